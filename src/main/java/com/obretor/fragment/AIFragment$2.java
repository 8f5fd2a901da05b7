/*
 * Handles the streamed reply to one sent message, identified by msgId. Text chunks are applied on
 * the main thread: either a new reply message is appended, or the text is added to the last
 * message when that message carries the same msgId. A failure code or a null chunk clears the
 * fragment's currentMsgId, which lets the user send again. On a failure that comes with a message,
 * a trailing message with a given role is removed and the text is shown.
 */
package com.obretor.fragment;

import com.obretor.adapter.AIChatAdapter;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.ai.AIChatMessageVO;

import obretor.core.ActionListener;
import obretor.core.Analytics;
import obretor.core.LogUtil;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

class AIFragment$2
        implements ActionListener {
    final AIFragment fragment;
    final String msgId;

    public AIFragment$2(final AIFragment fragment, final String msgId) {
        this.fragment = fragment;
        this.msgId = msgId;
    }

    /**
     * Looks only at the last adapter message, so at least one message must exist. If that message
     * has the given role, it is removed and its one row is notified. The input field then loses
     * focus, but only while the view binding exists.
     */
    public static void clearPendingReply(final AIFragment$2 listener) {
        final AIChatAdapter aiChatAdapter = listener.fragment.aiChatAdapter;
        final int index = aiChatAdapter.messages.size() - 1;
        final AIChatMessageVO aiChatMessageVO = aiChatAdapter.messages.get(index);
        if (aiChatMessageVO.getRole().equals(LogUtil.decode(""))) {
            aiChatAdapter.messages.remove(aiChatMessageVO);
            aiChatAdapter.notifyItemRangeRemoved(index, 1);
        }
        if (listener.fragment.binding != null) {
            listener.fragment.binding.inputEditText.clearFocus();
        }
    }

    @Override
    public void onResponse(final BaseVO baseVO) {
        // A non-zero code counts as failure and unlocks sending. List cleanup and the notice run
        // only when the response text is non-empty.
        if (baseVO.getCode() != 0) {
            this.fragment.currentMsgId = null;
            if (!StringUtils.isEmpty(baseVO.getMsg())) {
                ThreadUtils.postOnMainThread(() -> clearPendingReply(this));
                Analytics.showMessage(baseVO.getMsg());
            }
        }
    }

    @Override
    public void onSuccess(final String s) {
        // A null chunk ends the exchange by clearing currentMsgId, while blank chunks are skipped
        // and leave it set.
        if (s == null) {
            this.fragment.currentMsgId = null;
            return;
        }
        if (s.trim().isEmpty()) {
            return;
        }
        LogUtil.decode("");
        // Chunks that arrive after currentMsgId was cleared are dropped.
        if (this.fragment.currentMsgId == null) {
            return;
        }
        ThreadUtils.postOnMainThread(() -> {
            final AIChatAdapter aiChatAdapter = this.fragment.aiChatAdapter;
            final int i = aiChatAdapter.messages.size() - 1;
            final AIChatMessageVO aiChatMessageVO = aiChatAdapter.messages.get(i);
            // When the last message has this role, the chunk starts a new message tagged with
            // msgId and timestamped now. The list then scrolls to it if the view still exists.
            if (aiChatMessageVO.getRole().equals(LogUtil.decode(""))) {
                final Long value = System.currentTimeMillis();
                final AIChatMessageVO aiChatMessageVO2 = new AIChatMessageVO();
                aiChatMessageVO2.setRole(LogUtil.decode(""));
                aiChatMessageVO2.setTime(value);
                aiChatMessageVO2.setMsgId(this.msgId);
                aiChatMessageVO2.setContent(s);
                aiChatAdapter.messages.add(aiChatMessageVO2);
                aiChatAdapter.notifyItemRangeInserted(aiChatAdapter.messages.size() - 1, 1);
                if (this.fragment.binding != null) {
                    this.fragment.binding.chatRecyclerView.scrollToPosition(this.fragment.aiChatAdapter.getItemCount() - 1);
                }
            } else if (this.msgId.equals(aiChatMessageVO.getMsgId())) {
                // Content equal to a fixed marker string is emptied first, so the first chunk
                // replaces the marker instead of following it.
                if (LogUtil.decode("").equals(aiChatMessageVO.getContent())) {
                    aiChatMessageVO.setContent("");
                }
                // Chunks accumulate in order, for example "Hel" plus "lo" gives "Hello", and only
                // that row is redrawn.
                aiChatMessageVO.setContent(aiChatMessageVO.getContent() + s);
                aiChatAdapter.notifyItemChanged(i);
            }
        });
    }
}
