/*
 * Holds direct references to the views of the registration screen layout so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout from its
 * resource and hands the new root to bind, or calls bind on a root it already has. bind looks up
 * each required id in a fixed order inside a labeled block. The first id that is not found exits
 * the block and becomes a NullPointerException naming that resource, so each looked-up view in a
 * returned binding is non-null. Every field is final and is set once in the constructor.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wenyuai.top.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	注册Binding 数据绑定
 */
public final class ActivityEntranceRegisterBinding {

    /**
     * Set by bind from the view it was given, cast to LinearLayout, so it is the same object the
     * caller passed in.
     */
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView btnBack;

    @NonNull public final Button btnLogin;

    @NonNull public final TextView btnSendCode;

    @NonNull public final CheckBox cbAgreeTerms;

    @NonNull public final TextInputEditText etCode;

    @NonNull public final TextInputLayout etCodeLayout;

    @NonNull public final TextInputEditText etInviteTel;

    @NonNull public final TextInputLayout etInviteTelLayout;

    @NonNull public final TextInputEditText etPassword;

    @NonNull public final TextInputLayout etPasswordLayout;

    @NonNull public final TextInputEditText etPhone;

    @NonNull public final TextInputLayout etPhoneLayout;

    @NonNull public final TextInputEditText etRepassword;

    @NonNull public final TextInputLayout etRepasswordLayout;

    @NonNull public final LinearLayout layoutAgreeTerms;

    @NonNull public final TextView tvAgreeTerms;

    /**
     * Stores each view exactly as given and checks nothing itself. The guarantee that the lookups
     * succeeded comes from bind, so code that calls this constructor directly must supply non-null
     * views on its own.
     */
    public ActivityEntranceRegisterBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull Button btnLogin,
            @NonNull TextView btnSendCode,
            @NonNull CheckBox cbAgreeTerms,
            @NonNull TextInputEditText etCode,
            @NonNull TextInputLayout etCodeLayout,
            @NonNull TextInputEditText etInviteTel,
            @NonNull TextInputLayout etInviteTelLayout,
            @NonNull TextInputEditText etPassword,
            @NonNull TextInputLayout etPasswordLayout,
            @NonNull TextInputEditText etPhone,
            @NonNull TextInputLayout etPhoneLayout,
            @NonNull TextInputEditText etRepassword,
            @NonNull TextInputLayout etRepasswordLayout,
            @NonNull LinearLayout layoutAgreeTerms,
            @NonNull TextView tvAgreeTerms) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.cbAgreeTerms = cbAgreeTerms;
        this.etCode = etCode;
        this.etCodeLayout = etCodeLayout;
        this.etInviteTel = etInviteTel;
        this.etInviteTelLayout = etInviteTelLayout;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.etRepassword = etRepassword;
        this.etRepasswordLayout = etRepasswordLayout;
        this.layoutAgreeTerms = layoutAgreeTerms;
        this.tvAgreeTerms = tvAgreeTerms;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root gets no
     * layout params from any container.
     */
    @NonNull
    public static ActivityEntranceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, and that root is what bind needs. Attaching, when asked for, is done afterwards
     * by addView.
     */
    @NonNull
    public static ActivityEntranceRegisterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; with false the view is not yet added
        // to it.
        View root = inflater.inflate(R.layout.activity_entrance_register, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id into id before searching, so a break leaves id holding exactly the
     * view that was missing. For example, if btn_login is absent, btn_back is found, id becomes
     * R.id.btn_login, the check fails, and the exception names btn_login's resource. Lookups run
     * in the order written and stop at the first failure, so later ids are never checked in that
     * case.
     */
    @NonNull
    public static ActivityEntranceRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) Preconditions.findView(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = (Button) Preconditions.findView(id, rootView);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            TextView btnSendCode = (TextView) Preconditions.findView(id, rootView);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.cb_agree_terms;
            CheckBox cbAgreeTerms = (CheckBox) Preconditions.findView(id, rootView);
            if (cbAgreeTerms == null) {
                break missingId;
            }

            id = R.id.et_code;
            TextInputEditText etCode = (TextInputEditText) Preconditions.findView(id, rootView);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_code_layout;
            TextInputLayout etCodeLayout = (TextInputLayout) Preconditions.findView(id, rootView);
            if (etCodeLayout == null) {
                break missingId;
            }

            id = R.id.et_invite_tel;
            TextInputEditText etInviteTel = (TextInputEditText) Preconditions.findView(id, rootView);
            if (etInviteTel == null) {
                break missingId;
            }

            id = R.id.et_invite_tel_layout;
            TextInputLayout etInviteTelLayout = (TextInputLayout) Preconditions.findView(id, rootView);
            if (etInviteTelLayout == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextInputEditText etPassword = (TextInputEditText) Preconditions.findView(id, rootView);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_layout;
            TextInputLayout etPasswordLayout = (TextInputLayout) Preconditions.findView(id, rootView);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_phone;
            TextInputEditText etPhone = (TextInputEditText) Preconditions.findView(id, rootView);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_phone_layout;
            TextInputLayout etPhoneLayout = (TextInputLayout) Preconditions.findView(id, rootView);
            if (etPhoneLayout == null) {
                break missingId;
            }

            id = R.id.et_repassword;
            TextInputEditText etRepassword = (TextInputEditText) Preconditions.findView(id, rootView);
            if (etRepassword == null) {
                break missingId;
            }

            id = R.id.et_repassword_layout;
            TextInputLayout etRepasswordLayout = (TextInputLayout) Preconditions.findView(id, rootView);
            if (etRepasswordLayout == null) {
                break missingId;
            }

            id = R.id.layout_agree_terms;
            LinearLayout layoutAgreeTerms = (LinearLayout) Preconditions.findView(id, rootView);
            if (layoutAgreeTerms == null) {
                break missingId;
            }
            // The root layout is stored for both the root and the agree-terms layout
            LinearLayout root = (LinearLayout) rootView;

            // By this point rootView has already been cast to LinearLayout, so a root of another
            // type fails with ClassCastException before tv_agree_terms is searched.
            id = R.id.tv_agree_terms;
            TextView tvAgreeTerms = (TextView) Preconditions.findView(id, rootView);
            if (tvAgreeTerms == null) {
                break missingId;
            }

            return new ActivityEntranceRegisterBinding(root, btnBack, btnLogin,
                    btnSendCode, cbAgreeTerms, etCode, etCodeLayout, etInviteTel,
                    etInviteTelLayout, etPassword, etPasswordLayout, etPhone, etPhoneLayout,
                    etRepassword, etRepasswordLayout, root, tvAgreeTerms);
        }
        // Reached only through a break. getResourceName returns the full package:type/entry name
        // of the missing id, and that name is appended to the string LogUtil.withPrefix returns to
        // form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
