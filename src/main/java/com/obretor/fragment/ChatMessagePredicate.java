/*
 * Wraps AIFragment$1.isValidMessage as a Predicate, so AIChatMessageVO lists can be filtered with
 * it.
 */
package com.obretor.fragment;

import com.obretor.models.vo.user.ai.AIChatMessageVO;

import java.util.function.Predicate;

public final class ChatMessagePredicate implements Predicate<AIChatMessageVO> {
    @Override
    public boolean test(AIChatMessageVO msg) {
        return AIFragment$1.isValidMessage(msg);
    }
}
