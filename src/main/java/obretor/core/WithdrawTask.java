/*
 * A runnable that updates the withdraw screen's card views through the owner's WithdrawActivity
 * binding. Kind 0 only reveals the bind-card layout. Any other kind shows the saved bank card's
 * details when one exists.
 */
package obretor.core;

import android.view.View;
import com.obretor.activity.user.withdraw.WithdrawActivity;

public final class WithdrawTask implements Runnable {
    public final int kind;
    public final WithdrawHolder owner;

    public WithdrawTask(WithdrawHolder withdrawHolder, int i) {
        this.kind = i;
        this.owner = withdrawHolder;
    }

    @Override
    public final void run() {
        WithdrawHolder withdrawHolder = this.owner;
        switch (this.kind) {
            case 0:
                withdrawHolder.activity.binding.bindCardLayout.setVisibility(View.VISIBLE);
                return;
            default:
                withdrawHolder.getClass();
                WithdrawActivity withdrawActivity = withdrawHolder.activity;
                // Without a bank card nothing changes, so the bind-card layout keeps its current
                // visibility. With a card, the card layout replaces it and shows the bank name,
                // receiver and card number.
                if (withdrawActivity.hasBankCard()) {
                    withdrawActivity.binding.cardLayout.setVisibility(View.VISIBLE);
                    withdrawActivity.binding.bindCardLayout.setVisibility(View.GONE);
                    withdrawActivity.binding.cardBankname.setText(withdrawActivity.bankcard.getBankName());
                    withdrawActivity.binding.cardUsername.setText(withdrawActivity.bankcard.getReceiver());
                    withdrawActivity.binding.cardCardno.setText(withdrawActivity.bankcard.getCardNo());
                    return;
                }
                return;
        }
    }
}
