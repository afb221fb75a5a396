/*
 * Builds the profile page of personal info and loads the platform wallet balances. Its binding is
 * put together by hand from the layout's views. The avatar label goes to
 * PlatformButtonClickListener and the platform button opens SelectAvatarDialog for this fragment.
 * The VIP level button goes to VipLevelClickListener. The wallet index request fills the balance
 * list through PlatformBalanceAdapter, and onConfirm refreshes the PersonalInfoActivity header.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.login.SelectAvatarDialog;
import app.balance.adapter.PlatformBalanceAdapter;
import app.core.BaseFragment;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.core.databinding.FragmentPlatformSelectBinding;
import app.crash.CrashReporter;

import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;
import com.live.raja.baji.R;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The profile page of personal info: choose the avatar (SelectAvatarDialog), open the VIP levels, and
 * the list of platform wallet balances.
 */
public class PlatformSelectFragment extends BaseFragment {

    /**
     * This is set in inflateContent and used by the request callback, so the callback needs the
     * view to have been built.
     */
    public FragmentPlatformSelectBinding binding;

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform_select, container, false);
        // The root must be a LinearLayout, and the four ids must exist in the layout, or the cast
        // or the binding fails.
        binding = new FragmentPlatformSelectBinding((LinearLayout) view, view.findViewById(R.id.avatarLabel),
                view.findViewById(R.id.platformButton), view.findViewById(R.id.vipLevelBtn),
                view.findViewById(R.id.balanceRecyclerView));
        binding.avatarLabel.setOnClickListener(new PlatformButtonClickListener(this));
        // The dialog is given this fragment as well as the context; trackClick records the tap
        // with the label "click".
        binding.platformButton.setOnClickListener(v -> {
            trackClick(v, "click");
            new SelectAvatarDialog(requireContext(), this).show();
        });
        binding.vipLevelBtn.setOnClickListener(new VipLevelClickListener(this));
        binding.balanceRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // No loading indicator is toggled here, unlike the bank card list; the list simply stays
        // empty until the response arrives.
        ApiClient.getInstance().getService().getWalletIndex(false).enqueue(new ApiCallback<ResponseBody>(requireContext()) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // getJSONObject throws when "results" or the inner "wallets" object is
                    // missing, so the error is reported and the list gets no adapter.
                    JSONObject wallets = new JSONObject(response.body().string()).getJSONObject("results").getJSONObject("wallets");
                    // A missing "wallets" array inside the wallets object gives an empty list
                    // instead of an error.
                    JSONArray list = wallets.optJSONArray("wallets");
                    binding.balanceRecyclerView.setAdapter(new PlatformBalanceAdapter(list == null ? new JSONArray() : list));
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                // A null response means no HTTP answer came back and gives the failure message;
                // any response gives the server-error message.
                super.handleError(call, t, response, title, getString(response == null
                        ? R.string.platform_wallet_fail : R.string.platform_wallet_server_error));
            }
        });
        return view;
    }

    /** After the avatar dialog: the header shows the saved avatar. */
    public void onConfirm() {
        // When the host is any other activity, nothing happens.
        if (getActivity() instanceof PersonalInfoActivity) {
            ((PersonalInfoActivity) getActivity()).updateHeader();
        }
    }
}
