package obretor.core;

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
                withdrawHolder.activity.binding.noCardLayout.setVisibility(0);
                return;
            default:
                withdrawHolder.getClass();
                WithdrawActivity withdrawActivity = withdrawHolder.activity;
                if (withdrawActivity.hasBankCard()) {
                    withdrawActivity.binding.cardLayout.setVisibility(0);
                    withdrawActivity.binding.noCardLayout.setVisibility(8);
                    withdrawActivity.binding.bankNameText.setText(withdrawActivity.bankInfo.getBankName());
                    withdrawActivity.binding.receiverText.setText(withdrawActivity.bankInfo.getReceiver());
                    withdrawActivity.binding.cardNoText.setText(withdrawActivity.bankInfo.getCardNo());
                    return;
                }
                return;
        }
    }
}
