/*
 * Shows the user's saved bank cards, fetched from the server when the view is built. The add
 * button is wired to AddBankCardClickListener. The response's "results" supplies the card list and
 * the bank_card_limit, and the cards go into a simple list adapter. Loading is shown during the
 * request and hidden on both outcomes.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.BaseFragment;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.crash.CrashReporter;

import com.live.raja.baji.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's saved bank cards and the add button, which opens AddBankCardFragment while the
 * server's card limit allows another card.
 */
public class BankCardListFragment extends BaseFragment {

    /**
     * An empty type: it declares no methods for a host to implement.
     */
    public interface BankCardHost {
    }

    /**
     * This stays null when the no-argument constructor is used.
     */
    public BankCardHost host;
    public ArrayList<BankAccount> cardList = new ArrayList<>();
    /**
     * The limit stays 0 until a successful response sets it.
     */
    public int cardLimit;
    public ListView cardListView;

    public BankCardListFragment() {
    }

    public BankCardListFragment(BankCardHost host) {
        this.host = host;
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_card_list, container, false);
        cardListView = view.findViewById(R.id.cardListView);
        view.findViewById(R.id.addCardBtn).setOnClickListener(new AddBankCardClickListener(this));
        // Loading is switched on before the request; onSuccess and handleError each switch it off
        // first.
        toggleLoading(true);
        ApiClient.getInstance().getService().getUserBankCode().enqueue(new ApiCallback<ResponseBody>(requireContext()) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                try {
                    // If "results" is missing, the list, limit and adapter are left as they were.
                    JSONObject results = new JSONObject(response.body().string()).optJSONObject("results");
                    if (results != null) {
                        JSONArray cards = results.optJSONArray("user_bank_cards");
                        // A missing "user_bank_cards" array parses as an empty list, which gives
                        // an empty card list rather than an exception.
                        cardList = BankAccount.parseList(cards == null ? new JSONArray() : cards, false, true);
                        // A missing limit reads as 0.
                        cardLimit = results.optInt("bank_card_limit", 0);
                        // The ArrayAdapter shows each BankAccount's toString in the dropdownTV of
                        // a dropdown_item row.
                        cardListView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, R.id.dropdownTV, cardList));
                    }
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                // A null response means no HTTP answer came back, so the failure message is used;
                // otherwise the server-error message replaces the incoming one.
                super.handleError(call, t, response, title, getString(response == null
                        ? R.string.bank_card_list_fail : R.string.bank_card_list_server_error));
            }
        });
        return view;
    }
}
