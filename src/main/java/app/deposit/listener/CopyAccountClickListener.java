/*
 * On tap, records the click, copies the account number that the fragment's binding currently shows
 * to the system clipboard, and then shows a copy-successful message. The text is read when the tap
 * happens, so it matches whatever the account number view displays at that moment.
 */
package app.deposit.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

import java.util.Objects;

public final class CopyAccountClickListener implements View.OnClickListener {
    public final CryptoPayFragment fragment;

    public CopyAccountClickListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
       
        CryptoPayFragment fragmentDeposit = this.fragment;
        Objects.requireNonNull(fragmentDeposit);
        ClickTracker.getInstance().track(view);
         ((ClipboardManager) fragmentDeposit.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("acc_no", fragmentDeposit.binding.accountNumberText.getText().toString()));
        // Runs after the clipboard write, so the message only follows a copy that did not throw;
        // the label acc_no is only the clip's description, not the copied text.
        AppUtils.getInstance().showMessage(fragmentDeposit.getContext(), Boolean.TRUE, fragmentDeposit.requireContext().getResources().getString(R.string.copy_successful));
    }
}
