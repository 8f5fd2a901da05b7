/*
 * Handles the forest page's clicks by kind. Back finishes with a slide transition, the two care
 * buttons pass their kind straight to playCollectAnimation, and any other kind opens the rules
 * dialog.
 */
package obretor.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.wenyuai.top.R;

import com.obretor.activity.user.ForestActivity;

/**
 * 森林页点击: 0 返回, 1 浇水, 2 施肥, 3 规则.
 */
public final class ForestClickListener implements View.OnClickListener {
    public final ForestActivity activity;
    public final int kind;

    public ForestClickListener(ForestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ForestActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                // This must come right after finish for the exit animation to take effect.
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
            case 2:
                activity.playCollectAnimation(this.kind);
                return;
            default: {
                // The layout is inflated without a parent because the dialog supplies the
                // container through setView.
                View ruleView = activity.getLayoutInflater().inflate(R.layout.dialog_rule_forest, null);
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(ruleView).create();
                // The layout's cancel button is wired to this dialog with DialogClickListener kind
                // 5.
                ruleView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogClickListener(dialog, 5));
                dialog.show();
            }
        }
    }
}
