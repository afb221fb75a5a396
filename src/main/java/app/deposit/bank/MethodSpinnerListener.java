/*
 * Reacts to a payment method chosen in the spinner. It rebuilds the fragment's bank list from that
 * method's accounts array and records the method code. It installs a fresh horizontal adapter over
 * the new list. It then preselects the first bank, as if that row had been tapped.
 */
package app.deposit.bank;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

public class MethodSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BankDepositFragment fragment;

    public MethodSpinnerListener(BankDepositFragment bankDepositFragment) {
        this.fragment = bankDepositFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The accounts come from the spinner's selected item, but the code below comes from
        // methodList at index i. The two agree only while methodList has the same order as the
        // spinner's items.
        JSONArray accounts = ((PaymentMethod) adapterView.getSelectedItem()).accounts;
        BankDepositFragment bankDepositFragment = this.fragment;
        bankDepositFragment.bankList = BankInfo.parseList(accounts);
        PaymentMethod paymentMethod = this.fragment.methodList.get(i);
        BankDepositFragment bankDepositFragment2 = this.fragment;
        bankDepositFragment2.selectedMethodCode = paymentMethod.code;
        // Reset to 0 to match the preselection of bankList.get(0) below.
        bankDepositFragment2.selectedBankIndex = 0;
        // A new adapter is built for every selection, replacing the previous method's one.
        bankDepositFragment2.bankAdapter = new BankListAdapter(bankDepositFragment2.requireContext(), this.fragment.bankList, this.fragment);
        this.fragment.binding.bankRecycler.setAdapter(this.fragment.bankAdapter);
        // The list is not reversed.
        this.fragment.binding.bankRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), RecyclerView.HORIZONTAL, false));
        // Preselect the first bank of the chosen method
        BankDepositFragment bankDepositFragment3 = this.fragment;
        // Requires at least one bank. If the accounts array yields an empty list, get(0) throws.
        bankDepositFragment3.selectedBankCode = bankDepositFragment3.bankList.get(0).bankCode;
        BankDepositFragment bankDepositFragment4 = this.fragment;
        bankDepositFragment4.selectedBankId = bankDepositFragment4.bankList.get(0).bankId;
        this.fragment.onBankSelected(this.fragment.bankList.get(0), 0);
    }

    /**
     * With nothing selected, the fragment keeps the previous method's bank list and codes.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
