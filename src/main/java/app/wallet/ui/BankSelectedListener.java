/*
 * Reacts to a spinner choice by showing the chosen bank's icon at the left of the account-number
 * field and storing its code in the fragment's selectedBankCode.
 */
package app.wallet.ui;

import android.view.View;
import android.widget.AdapterView;

import app.core.base.widget.BankIconDrawable;

public class BankSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddBankCardFragment fragment;

    public BankSelectedListener(AddBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.binding.bankAccountNumberET.setCompoundDrawablesWithIntrinsicBounds(
                new BankIconDrawable(fragment.banks.get(i).code,fragment.getContext()),
                null, null, null);
        // Padding grows by 17 px per code character, so a three-character code gives 51 px.
        fragment.binding.bankAccountNumberET.setCompoundDrawablePadding(fragment.banks.get(i).code.length() * 17);

        if(fragment.banks.get(i).code.isEmpty() || fragment.banks.get(i).code == null){
            fragment.selectedBankCode = "";
        }else{
            fragment.selectedBankCode = fragment.banks.get(i).code;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
