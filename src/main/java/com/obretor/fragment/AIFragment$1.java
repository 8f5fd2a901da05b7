/*
 * Loads the saved chat history: the response text is parsed as a JSON list of chat messages, and
 * entries missing content or time are dropped. The result is stored on the fragment, and the
 * adapter is then refreshed on the main thread. An empty response gives an empty list. The BaseVO
 * response is ignored.
 */
package com.obretor.fragment;

import com.obretor.adapter.AIChatAdapter;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.ai.AIChatMessageVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import obretor.core.ActionListener;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

class AIFragment$1
        implements ActionListener {
    final AIFragment fragment;

    public AIFragment$1(final AIFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps a message only when both its content and its time are non-null, so a message with
     * content but no time is dropped.
     */
    public static boolean isValidMessage(final AIChatMessageVO vo) {
        final Object content = vo.getContent();
        boolean valid = true;
        if (content == null) {
            valid = false;
        } else if (vo.getTime() == null) {
            valid = false;
        }
        return valid;
    }

    public static void refreshMessages(final AIFragment$1 listener) {
        final AIChatAdapter aiChatAdapter = listener.fragment.aiChatAdapter;
        Object list;
        // Falls back to an empty list so the adapter is never handed null.
        if ((list = listener.fragment.messageList) == null) {
            list = new ArrayList<AIChatMessageVO>();
        }
        aiChatAdapter.messages = (List<AIChatMessageVO>) list;
        aiChatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(final BaseVO baseVO) {
    }

    @Override
    public void onSuccess(final String s) {
        if (StringUtils.isEmpty(s)) {
            this.fragment.messageList = new ArrayList<AIChatMessageVO>();
        } else {
            this.fragment.messageList = GsonUtil.jsonToList(s, AIChatMessageVO.class);
            final AIFragment fragment = this.fragment;
            fragment.messageList = fragment.messageList.stream().filter(AIFragment$1::isValidMessage).collect(Collectors.toList());
        }
        // The adapter is updated and redrawn on the main thread because it drives views, while
        // this callback's thread is not fixed by the code.
        ThreadUtils.postOnMainThread(() -> refreshMessages(this));
    }
}
