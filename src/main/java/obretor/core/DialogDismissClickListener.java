/*
 * Click listener that dismisses the dialog it was given. The stored mode picks a switch branch,
 * but every branch, including default, does the same dismiss, so any mode value gives the same
 * result.
 */
package obretor.core;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
