/*
 * Routes text changes to the view or activity held in target, chosen by mode; only onTextChanged
 * acts, and the before and after callbacks are empty. Mode 0 forwards to an androidx SearchView, 1
 * shows or hides a Material SearchView's clear button, and any other mode reports typing state for
 * a ServiceActivity.
 */
package obretor.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.WsUtil;

import java.lang.reflect.Method;

/**
 * @noinspection DataFlowIssue
 */
public final class TextChangeListener implements TextWatcher {
    public final int mode;
    public final KeyEvent.Callback target;

    public TextChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void ignoreBeforeChange(int var1, int var2, int var3, CharSequence var4) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private void ignoreOnChange(int var1, int var2, int var3, CharSequence var4) {
    }

    private void ignoreAfterChange(int var1, int var2, int var3, CharSequence var4) {
    }

    private void ignoreServiceEdit(Editable var1) {
    }

    private void ignoreMaterialSearchEdit(Editable var1) {
    }

    private void ignoreSearchEdit(Editable var1) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                SearchView searchView = (SearchView) target;
                // 即 SearchView.onTextChanged(s): 记下查询文字, 更新提交/语音/清除按钮 (库里只包内可见, 成员是私有的)
                try {
                    // Any reflective failure is swallowed, and the search view is then left
                    // without the update.
                    Method onTextChanged = SearchView.class.getDeclaredMethod("onTextChanged", CharSequence.class);
                    onTextChanged.setAccessible(true);
                    onTextChanged.invoke(searchView, s);
                } catch (ReflectiveOperationException ignored) {
                }
                break;
            case 1:
                com.google.android.material.search.SearchView searchView1 = (com.google.android.material.search.SearchView) target;
                // The clear button is shown for any non-empty text and set to GONE when the text
                // is empty.
                searchView1.findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                boolean hasText = !StringUtils.isBlank(s.toString());

                ServiceActivity serviceActivity = (ServiceActivity) target;
                // Only a change between blank and non-blank text, as judged by
                // StringUtils.isBlank, updates isTyping and sends a report. Further keystrokes
                // that keep the same state send nothing.
                if (hasText != serviceActivity.isTyping) {
                    serviceActivity.isTyping = hasText;
                    WsUtil.reportServiceChatTyping(serviceActivity.serviceId, hasText);
                }
        }
    }

}
