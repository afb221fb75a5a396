/*
 * Handles selection in the bank-account spinner of BankDepositFragment. An entry with bankId 0 or
 * named "Select Bank" hides the account number and copy button and clears isBankAccountSet. Any
 * other entry shows them with its account number and sets the flag. Separately, a non-empty QR
 * code URL loads the QR image and wires two download listeners; otherwise the QR area is hidden.
 */
package app.deposit.bank;

import android.view.View;
import android.widget.AdapterView;

import app.core.AppUtils;
import app.wallet.ui.BankAccount;

public class BankSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BankDepositFragment owner;

    public BankSpinnerListener(BankDepositFragment depositFragment) {
        owner = depositFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The item is read with getSelectedItem rather than by position, so the spinner's adapter
        // must hold BankAccount items or this throws ClassCastException.
        BankAccount account = (BankAccount)parent.getSelectedItem();

        // The || short-circuits, so bankName is read only when bankId is non-zero, and it must
        // then be non-null.
        if(account.bankId==0||account.bankName.equals("Select Bank")){
            owner.binding.accountNumberLabel.setVisibility(View.INVISIBLE);
            owner.binding.accountNumberText.setVisibility(View.INVISIBLE);
            owner.binding.copyButton.setVisibility(View.INVISIBLE);
            owner.isBankAccountSet=false;
        }else{
            // bankLayout and bankLabel are made visible here but are not hidden in the branch
            // above, so once shown they stay shown.
            owner.binding.bankLayout.setVisibility(View.VISIBLE);
            owner.binding.bankLabel.setVisibility(View.VISIBLE);
            owner.binding.accountNumberLabel.setVisibility(View.VISIBLE);
            owner.binding.accountNumberText.setVisibility(View.VISIBLE);
            owner.binding.copyButton.setVisibility(View.VISIBLE);
            owner.isBankAccountSet=true;
            owner.binding.accountNumberText.setText(account.accountNumber);
        }


        // The QR check does not depend on the account check above, so an entry with bankId 0 that
        // carries a QR code still shows it.
        if(account.qrCode!=null&&!account.qrCode.isEmpty()) {
            try {

                String imageURL = account.qrCode;


                AppUtils.getInstance().loadImage(imageURL, owner.binding.qrImage, owner.getContext());
                // The button and the text both save the same URL, through different save threads:
                // the button's goes through this listener and the text's goes through the
                // fragment.
                owner.binding.qrDownloadButton.setOnClickListener(new BankImageDownloadClickListener(this,imageURL));
                owner.binding.qrDownloadText.setOnClickListener(new ImageDownloadClickListener(owner, imageURL));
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

    /**
     * With nothing selected, the current views and the flag stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
