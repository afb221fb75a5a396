/*
 * When a provider is chosen, rebuilds the bank list from that provider's accounts and installs a
 * new horizontal CryptoBankAdapter. It then resets bankIndex to 0 and selects the first bank
 * through onBankSelected.
 */
package app.deposit.listener;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BankPickerListener implements AdapterView.OnItemSelectedListener {

    public final CryptoPayFragment owner;

    public BankPickerListener(CryptoPayFragment depositFragment) {
        owner = depositFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AccountDetails selectedProvider = (AccountDetails)parent.getSelectedItem();

        owner.bankList = CryptoBankItem.parseList(selectedProvider.accounts);
        // accounts come from getSelectedItem but the code comes from paymentMethods.get(position),
        // so the spinner's items must be in the same order as paymentMethods.
        AccountDetails selectedProvider1 = owner.paymentMethods.get(position);
        owner.selectedProvider = selectedProvider1.code;
        owner.bankIndex=0;
        owner.bankAdapter = new CryptoBankAdapter(owner.getContext(), owner.bankList, owner);
        owner.binding.bankRecycler.setAdapter(owner.bankAdapter);
        // A new layout manager and adapter are created on each selection, replacing the previous
        // ones.
        owner.binding.bankRecycler.setLayoutManager(new LinearLayoutManager(owner.getContext(), RecyclerView.HORIZONTAL, false));
        // The provider must have at least one account, because index 0 is read here with no check.
        owner.selectedBankCode=owner.bankList.get(0).bankCode;
        owner.selectedBankId=owner.bankList.get(0).bankId;
        owner.onBankSelected(owner.bankList.get(0),0);


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
