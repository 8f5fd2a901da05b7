/*
 * Closes its stored dialog on click when kind is 2 or 5.
 */
package obretor.core;

import android.app.Dialog;
import android.view.View;

/**
 * 弹窗里的按钮点击: 2 礼品弹窗取消, 5 步数金币规则弹窗关闭.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Selects the action; only 2 and 5 have one.
     */
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2:
            case 5:
                this.dialog.dismiss();
                return;
            // Any other kind ends here, and the click does nothing.
            default:
        }
    }
}
