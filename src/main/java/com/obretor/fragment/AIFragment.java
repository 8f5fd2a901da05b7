/*
 * Chat screen: onCreateView inflates the binding, and onViewCreated attaches the adapter and
 * requests history, which AIFragment$1 writes into the adapter. send shows the user's text plus a
 * reply message, then posts the text over SSE, and AIFragment$2 streams the reply into that
 * message. currentMsgId is shared with those listeners as a lock: send sets it, onViewClicked
 * refuses to send while it is non-null, and AIFragment$2 clears it. noticeKeybord moves the input
 * bar above the keyboard and restores the navigation padding when the keyboard closes. binding is
 * null after onDestroyView, so the async callbacks check it.
 */
package com.obretor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretor.MainActivity;
import com.obretor.adapter.AIChatAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.FragmentAiBinding;
import com.obretor.models.vo.user.ai.AIChatMessageVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import obretor.core.AppUiUtil;
import obretor.core.LogUtil;
import obretor.core.ThreadUtils;

public class AIFragment extends Fragment {

    /**
     * Starts empty. AIFragment$1 replaces it with the parsed history and hands that list to the
     * adapter.
     */
    List<AIChatMessageVO> messageList = new ArrayList<>();
    AIChatAdapter aiChatAdapter;
    /**
     * Non-null from send until AIFragment$2 clears it; while set, new sends are refused.
     */
    String currentMsgId = null;
    FragmentAiBinding binding;
    /**
     * Last keyboard height seen; repeated reports of the same height are ignored.
     */
    private int oldKeybordHeight = 0;
    /**
     * Height of the bottom navigation, reused as root padding whenever the keyboard closes.
     */
    private int bottomMargin = 0;

    /**
     * 发送消息
     */
    private synchronized void send() {
        // Trimmed input that is empty sends nothing and leaves the lock unset.
        String content = binding.inputEditText.getText().toString().trim();
        if (content.isEmpty()) return;
        Long dateTime = System.currentTimeMillis();
        AIChatMessageVO chatMessageVO = new AIChatMessageVO();
        chatMessageVO.setRole(LogUtil.decode(""));
        chatMessageVO.setTime(dateTime);
        chatMessageVO.setContent(content);
        aiChatAdapter.messages.add(chatMessageVO);//添加到RecyclerView
        aiChatAdapter.notifyItemRangeInserted(aiChatAdapter.messages.size() - 1, 1);
        binding.chatRecyclerView.scrollToPosition(aiChatAdapter.getItemCount() - 1);
        //发起请求
        String msgId = UUID.randomUUID().toString().replace(LogUtil.decode(""), "");
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put(LogUtil.decode(""), content);
        jsonParams.put(LogUtil.decode(""), msgId);
        // Set before the request starts, so a second tap during the stream is rejected by
        // onViewClicked.
        currentMsgId = msgId;//正因为使用了这个变量,所以不能发起二次请求
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(LogUtil.decode(""));
        if (imm != null && getView() != null)
            imm.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        binding.inputEditText.setText("");
        // A reply message sharing msgId and the send time. AIFragment$2 appends chunks to it while
        // it is still the last message.
        AIChatMessageVO chatMessage = new AIChatMessageVO();
        chatMessage.setRole(LogUtil.decode(""));
        chatMessage.setTime(dateTime);
        chatMessage.setMsgId(msgId);
        chatMessage.setContent(LogUtil.decode(""));
        aiChatAdapter.messages.add(chatMessage);
        aiChatAdapter.notifyItemRangeInserted(aiChatAdapter.messages.size() - 1, 1);
        // The 500 ms delay lets both inserts lay out before scrolling. binding is checked because
        // the view may be gone by then.
        ThreadUtils.postDelayed2(() -> {
            if (binding != null) binding.chatRecyclerView.scrollToPosition(aiChatAdapter.getItemCount() - 1);
        }, 500L);
        // The listener captures msgId so it only touches this exchange's reply.
        HttpUtil.postSSE(LogUtil.decode(""), jsonParams, new AIFragment$2(this, msgId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.decode("");
        binding = FragmentAiBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(3);
        binding.chatRecyclerView.setLayoutManager(layoutManager);
        return binding.rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here is why every delayed or async path checks binding for null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before queryHistory, since AIFragment$1 writes into
        // aiChatAdapter.
        aiChatAdapter = new AIChatAdapter(requireContext(), messageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short chat pinned to the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerView.setAdapter(aiChatAdapter);//设置适配器
        binding.chatRecyclerView.setLayoutManager(layoutManager);
        queryHistory();
        // With no item animator, the many notifyItemChanged calls from streaming redraw in place.
        binding.chatRecyclerView.setItemAnimator(null);
        setBottomMarginForNavigation();
        binding.sendButton.setOnClickListener(v -> onViewClicked(this, v));
    }

    /**
     * A positive height means the keyboard is showing. For example, a height of 800 clears the
     * root padding and sets the input bar margin from getSafeKeyboardMargin(800). A height of 0
     * restores the navigation padding and a 10 px input margin.
     */
    public void noticeKeybord(int i) {
        LogUtil.decode("");
        if (i == oldKeybordHeight) {
            LogUtil.decode("");
            return;
        }
        oldKeybordHeight = i;
        if (i > 0) {
            // The navigation height is computed lazily, only if setBottomMarginForNavigation left
            // it at zero.
            if (bottomMargin == 0)
                bottomMargin = getDynamicBottomNavigationHeight();
            binding.rootLayout.setPadding(0, 0, 0, 0);
            int safeMargin = getSafeKeyboardMargin(i);
            LinearLayout.LayoutParams chatLayoutParams = (LinearLayout.LayoutParams) binding.inputLayout.getLayoutParams();
            chatLayoutParams.bottomMargin = safeMargin;
            binding.inputLayout.setLayoutParams(chatLayoutParams);
            // The scroll is posted so it runs after the new layout params take effect.
            new Handler().post(this::scrollToBottomOnKeyboard);
        } else {
            LogUtil.decode("");
            binding.rootLayout.setPadding(0, 0, 0, bottomMargin);
            LinearLayout.LayoutParams chatLayoutParams = (LinearLayout.LayoutParams) binding.inputLayout.getLayoutParams();
            chatLayoutParams.bottomMargin = 10;
            binding.inputLayout.setLayoutParams(chatLayoutParams);
        }
    }

    /**
     * Does nothing when there is no layout manager, no adapter, or no items.
     */
    private void scrollToBottomOnKeyboard() {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.chatRecyclerView.getLayoutManager();
            if (layoutManager == null || aiChatAdapter == null) return;
            int itemCount = aiChatAdapter.getItemCount();
            if (itemCount <= 0) return;
            binding.chatRecyclerView.scrollToPosition(itemCount - 1);
        } catch (Exception e) {
            LogUtil.decode("");
            e.getMessage();
        }
    }

    /**
     * Uses the main activity's navigation height when that activity is registered. Otherwise, and
     * on any exception, it falls back to 58 dp converted to pixels.
     */
    private int getDynamicBottomNavigationHeight() {
        int size;
        try {
            if (AppUiUtil.mainActivity == null) {
                size = AppUiUtil.dp2px(requireContext(), 58);
                return size;
            }
            return AppUiUtil.mainActivity.getBottomNavigationHeight();
        } catch (Exception e) {
            LogUtil.decode("");
            e.getMessage();
            return AppUiUtil.dp2px(requireContext(), 58);
        }
    }

    private void setBottomMarginForNavigation() {
        int height = getDynamicBottomNavigationHeight();
        // A non-positive height leaves the padding and margins unchanged and bottomMargin at zero.
        if (height <= 0) return;
        bottomMargin = height;
        binding.rootLayout.setPadding(0, 0, 0, height);
        LinearLayout.LayoutParams chatLayoutParams = (LinearLayout.LayoutParams) binding.inputLayout.getLayoutParams();
        chatLayoutParams.bottomMargin = 10;
        binding.inputLayout.setLayoutParams(chatLayoutParams);
    }

    /**
     * Three cases decide the margin. A device needing a fixed offset gets keyboard height + 50.
     * Hidden navigation keys return the keyboard height alone. Otherwise the input bar height is
     * added, for example 800 + 120 = 920. Any exception gives keyboard height + 10.
     */
    private int getSafeKeyboardMargin(int off) {
        try {
            int inputLayoutHeight = getInputLayoutActualHeight();
            int safeMargin;

            boolean fixedOffset = MainActivity.needsFixedKeyboardOffset();
            boolean hasHidden = MainActivity.navigationKeysHidden;
            if (fixedOffset) {
                safeMargin = off + 50;
                LogUtil.decode("");
            } else if (hasHidden) {
                getHiddenKeysSafeGap();
                LogUtil.decode("");
                return off;
            } else {
                safeMargin = inputLayoutHeight + off;
                LogUtil.decode("");
            }
            return safeMargin;
        } catch (Exception e) {
            LogUtil.decode("");
            e.getMessage();
            return off + 10;
        }
    }

    /**
     * Returns the laid-out height when there is one. Otherwise the bar is measured at its own
     * width, or the screen width if unset, with an unbounded height. It returns 120 when binding
     * is null or measuring throws.
     */
    private int getInputLayoutActualHeight() {
        int height = 120;
        try {
            if (binding != null) {
                if (binding.inputLayout.getHeight() > 0) {
                    return binding.inputLayout.getHeight();
                }
                int width = binding.inputLayout.getWidth() > 0 ?
                        binding.inputLayout.getWidth() :
                        getResources().getDisplayMetrics().widthPixels;
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.inputLayout.measure(widthMeasureSpec, heightMeasureSpec);
                height = binding.inputLayout.getMeasuredHeight();
            }
            return height;
        } catch (Exception e) {
            LogUtil.decode("");
            e.getMessage();
            return 120;
        }
    }

    /**
     * 24 dp in pixels, for example 72 at a density of 3.0.
     */
    private int getHiddenKeysSafeGap() {
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (density * 24.0F);
        return gap;
    }

    /**
     * The history response is handled by AIFragment$1.
     */
    private void queryHistory() {
        HttpUtil.get(LogUtil.decode(""), new AIFragment$1(this));
    }

    // 发送按钮点击 (ClickHandler 0)
    public static void onViewClicked(AIFragment fragment, View v) {
        // Taps are ignored while a reply is still streaming.
        if (fragment.currentMsgId != null) return;
        fragment.send();
    }
}
