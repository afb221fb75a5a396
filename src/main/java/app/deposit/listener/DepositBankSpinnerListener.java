/*
 * Handles selection in CryptoPayFragment's bank-account spinner. An entry with bankId 0 or named
 * "Select Bank" hides the account number and copy button and clears bankSelectEnabled, which
 * DepositClickListener checks before submitting. Any other entry shows them with its account
 * number and sets the flag. A non-empty QR code URL loads the QR image and wires two download
 * listeners; otherwise the QR area is hidden.
 */
package app.deposit.listener;

import android.view.View;
import android.widget.AdapterView;

import app.core.AppUtils;
import app.wallet.ui.BankAccount;

public class DepositBankSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final CryptoPayFragment owner;

    public DepositBankSpinnerListener(CryptoPayFragment depositFragment) {
        owner = depositFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The spinner's adapter must hold BankAccount items, or this cast throws
        // ClassCastException.
        BankAccount account = (BankAccount)parent.getSelectedItem();

        // bankName is read only when bankId is non-zero, thanks to the short-circuit, and must
        // then be non-null.
        if(account.bankId==0||account.bankName.equals("Select Bank")){
            owner.binding.accountNumberLabel.setVisibility(View.INVISIBLE);
            owner.binding.accountNumberText.setVisibility(View.INVISIBLE);
            owner.binding.copyButton.setVisibility(View.INVISIBLE);
            owner.bankSelectEnabled =false;
        }else{
            // bankLayout and bankLabel are shown here but never hidden in the other branch, so
            // they stay visible once shown.
            owner.binding.bankLayout.setVisibility(View.VISIBLE);
            owner.binding.bankLabel.setVisibility(View.VISIBLE);
            owner.binding.accountNumberLabel.setVisibility(View.VISIBLE);
            owner.binding.accountNumberText.setVisibility(View.VISIBLE);
            owner.binding.copyButton.setVisibility(View.VISIBLE);
            owner.bankSelectEnabled =true;
            owner.binding.accountNumberText.setText(account.accountNumber);
        }


        // Checked separately from the account test, so an entry with bankId 0 that has a QR code
        // still shows the QR area.
        if(account.qrCode!=null&&!account.qrCode.isEmpty()) {
            try {

                String imageURL = account.qrCode;


                AppUtils.getInstance().loadImage(imageURL, owner.binding.qrImage, owner.getContext());
                // The button and the text both save the same URL; the button's handler is built
                // from this listener, and the text's from the fragment.
                owner.binding.qrDownloadButton.setOnClickListener(new ThreadStartClickListener(this,imageURL));
                owner.binding.qrDownloadText.setOnClickListener(new DownloadClickListener(owner, imageURL));
            }catch (Exception e){
                e.printStackTrace();
            }

            owner.binding.qrLayout.setVisibility(View.VISIBLE);
            owner.binding.qrDownloadText.setVisibility(View.VISIBLE);
        }else{
            owner.binding.qrLayout.setVisibility(View.GONE);
            owner.binding.qrDownloadText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
