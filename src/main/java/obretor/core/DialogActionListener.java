/*
 * Dialog button listener that dismisses the dialog for whichever button is pressed.
 */
package obretor.core;

import android.content.DialogInterface;

/**
 * 对话框按钮: 3 兑换码弹窗取消 (关闭).
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
