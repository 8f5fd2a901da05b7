/*
 * Recolours the start icon of a login input when its focus changes. Type 0 targets the phone field
 * layout and any other type targets the password layout. Gaining focus applies the primary colour
 * and losing it applies the entrance icon colour, set as a single-colour tint list.
 */
package obretor.core;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.wenyuai.top.R;

import com.google.android.material.textfield.TextInputLayout;
import com.obretor.activity.entrance.LoginActivity;

/**
 * 输入框获得焦点时图标用主题色, 失去焦点时恢复灰色.
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputLayout layout;
        switch (type) {
            case 0:
                layout = activity.binding.etPhoneLayout;
                break;
            // The default covers every non-zero type, so any value other than 0 acts as the
            // password field.
            default:
                layout = activity.binding.etPasswordLayout;
                break;
        }
        int color = ContextCompat.getColor(activity, hasFocus ? R.color.colorPrimary : R.color.entrance_icon_color);
        layout.setStartIconTintList(ColorStateList.valueOf(color));
    }
}
