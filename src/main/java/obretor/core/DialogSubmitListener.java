/*
 * Handles a dialog button click by reading the EditText text, trimmed, and posting it with the
 * stored amount as a form through HttpUtil; blank input only shows a message and sends nothing.
 * The kind picks the variant: 0 sends a Long amount and passes a TaskHolder that also gets the
 * text, while any other kind sends a BigDecimal, adds a third constant entry and passes a
 * DeviceInfoProvider.
 */
package obretor.core;

import android.content.DialogInterface;
import android.widget.EditText;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;

import java.math.BigDecimal;
import java.util.HashMap;

public final class DialogSubmitListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final BaseActivity activity;
    public final EditText input;
    public final Number amount;

    public DialogSubmitListener(BaseActivity baseActivity, EditText editText, Number amount, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.input = editText;
        this.amount = amount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String s;
        switch (this.kind) {
            case 0:
                if (!StringUtils.isEmpty(s = this.input.getText().toString().trim())) {
                    HashMap<String, String> formBody = new HashMap<>();
                    // For kind 0 the amount must be a Long, otherwise this cast throws
                    // ClassCastException.
                    formBody.put(LogUtil.decode(""), ((Long) this.amount).toString());
                    formBody.put(LogUtil.decode(""), s);
                    HttpUtil.post(LogUtil.decode(""), formBody, new TaskHolder(10, this, s));
                    return;
                }
                Analytics.showMessage(LogUtil.decode(""));
                return;
            default:
                if (!StringUtils.isEmpty(s = this.input.getText().toString().trim())) {
                    HashMap<String, String> formBody = new HashMap<>();
                    // Likewise, any kind other than 0 needs a BigDecimal amount here.
                    formBody.put(LogUtil.decode(""), ((BigDecimal) this.amount).toString());
                    formBody.put(LogUtil.decode(""), s);
                    formBody.put(LogUtil.decode(""), LogUtil.decode(""));
                    HttpUtil.post(LogUtil.decode(""), formBody, new DeviceInfoProvider(15, this));
                    return;
                }
                Analytics.showMessage(LogUtil.decode(""));
        }
    }

}
