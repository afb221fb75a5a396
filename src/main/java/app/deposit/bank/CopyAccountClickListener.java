/*
 * Copies the account number currently shown in the deposit screen to the system clipboard, as
 * plain text labelled "acc_no". It then shows the copy_successful message. Whatever text the view
 * holds is copied as it is, including an empty string.
 */
package app.deposit.bank;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.core.AppUtils;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

public final class CopyAccountClickListener implements View.OnClickListener {
    public final BankDepositFragment fragment;

    public CopyAccountClickListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onClick(View view) {
        BankDepositFragment bankDepositFragment = this.fragment;
        ClickTracker.getInstance().track(view);
        ((ClipboardManager) bankDepositFragment.requireContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("acc_no", bankDepositFragment.binding.accountNumberText.getText().toString()));
        // TRUE is passed here, while the deposit screen's validation messages in the submit
        // listener pass FALSE.
        AppUtils.getInstance().showMessage(bankDepositFragment.requireContext(), Boolean.TRUE, bankDepositFragment.getContext().getResources().getString(R.string.copy_successful));
    }
}
