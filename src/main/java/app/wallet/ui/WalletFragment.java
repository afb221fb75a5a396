/*
 * Shows the user's wallets in a two-column grid with a total balance, and lets the user pick a
 * source and a target wallet for a transfer. inflateContent binds every required view, starts the
 * wallet-index request with a WalletsCallback and wires the transfer, swap and close buttons.
 * populateWallets fills the grid from returned data. Taps on grid items arrive through
 * onWalletSelected, which routes them to selectFrom or selectTo; these keep fromWallet, toWallet
 * and the saved indexes in step with the item flags the adapter draws. Transfer controls are shown
 * only while AppSettings reports wallet transfer as enabled.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;
import app.core.BaseFragment;
import app.core.api.ApiClient;
import app.core.databinding.WalletFragmentBinding;

import com.live.raja.baji.R;
import com.ixvevel.lg.PersonalInfo.PersonalInfoActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends BaseFragment implements WalletAdapter.WalletAdapterListener {

    /**
     * Set in inflateContent; every method here that touches views needs it to be non-null.
     */
    public WalletFragmentBinding binding;

    /**
     * Null until populateWallets runs, so selectFrom and selectTo must not be called before that.
     */
    public ArrayList<WalletItem> wallets;
    public WalletAdapter walletAdapter;
    private JSONArray walletsArray = new JSONArray();


    public WalletItem fromWallet;
    public WalletItem toWallet;
    /**
     * These flags and indexes let populateWallets re-mark the chosen wallets after a reload; an
     * index counts only while its flag is true.
     */
    public boolean hasFromSelection = false;
    public boolean hasToSelection = false;
    public int fromSelectedIndex = 0;
    public int toSelectedIndex = 0;



    /**
     * Static and taking the fragment explicitly, it rebuilds the wallet list from data, updates
     * the total balance text and points the grid at an adapter holding the new list. It expects
     * data to carry a "wallets" array: optJSONArray returns null otherwise, and the length call
     * then throws NullPointerException.
     */
    public static void populateWallets(WalletFragment walletFragment, JSONObject data) {
        ArrayList<WalletItem> arrayPlatform = new ArrayList<>();
        // Two columns, vertical; a new layout manager is set on each call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(walletFragment.requireContext(), 2, GridLayoutManager.VERTICAL, false);
        walletFragment.binding.platformRecyclerView.setHasFixedSize(true);
        walletFragment.binding.platformRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        walletFragment.binding.platformRecyclerView.setLayoutManager(gridLayoutManager);
        // update total wallet balance
        String total = data.optString("total");
        // optString yields an empty string when "total" is missing, so the balance text is blanked
        // rather than left stale.
        walletFragment.binding.totalWalletTV.setText(total);
        walletFragment.wallets = new ArrayList<>();


        JSONArray walletsJSONArray = data.optJSONArray("wallets");
        arrayPlatform = new ArrayList<>(walletsJSONArray.length());
        for (int i = 0; i < walletsJSONArray.length(); i++) {
            JSONObject platformJSONObject = walletsJSONArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so list positions can differ from
            // array indexes.
            if (platformJSONObject == null) {
                continue;
            }
            WalletItem platform = new WalletItem();
            // Missing fields default to empty strings; walletCode is what onWalletSelected
            // compares, so two wallets with empty codes count as the same.
            platform.walletCode = platformJSONObject.optString("wallet_code", "");
            platform.imageUrl = platformJSONObject.optString("img", "");
            platform.name = platformJSONObject.optString("name", "");
            platform.balance = platformJSONObject.optString("balance", "");
            platformJSONObject.optString("balance_value", "");
            arrayPlatform.add(platform);
        }
        walletFragment.wallets = arrayPlatform;

        // Reusing the adapter keeps the RecyclerView attached to one adapter across reloads. Later
        // calls swap its list and refresh it, and hand it to a view made anew since.
        if (walletFragment.walletAdapter == null) {
            walletFragment.walletAdapter = new WalletAdapter(walletFragment.requireContext(), walletFragment.wallets,walletFragment);
            walletFragment.binding.platformRecyclerView.setAdapter(walletFragment.walletAdapter);
        } else {
            // Update existing adapter with new data
            walletFragment.walletAdapter.context = walletFragment.requireContext();
            walletFragment.walletAdapter.wallets = walletFragment.wallets;
            walletFragment.walletAdapter.notifyDataSetChanged();
            if (walletFragment.binding.platformRecyclerView.getAdapter() == null)
                walletFragment.binding.platformRecyclerView.setAdapter(walletFragment.walletAdapter);
        }


        // Selections are restored by position, not by wallet code. A stored index past the end of
        // the new list marks nothing.
        if (walletFragment.hasFromSelection && walletFragment.fromSelectedIndex < walletFragment.wallets.size()) {
            WalletItem walletItem = walletFragment.wallets.get(walletFragment.fromSelectedIndex);
            walletItem.isFromSelected = true;
        }

        if (walletFragment.hasToSelection && walletFragment.toSelectedIndex < walletFragment.wallets.size()) {
            WalletItem walletItem = walletFragment.wallets.get(walletFragment.toSelectedIndex);
            walletItem.isToSelected = true;
        }

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // On becoming visible, a disabled transfer setting closes the screen; otherwise the
        // transfer controls are shown or hidden again from the current setting.
        if (!AppSettings.getInstance().walletTransferEnabled) {
            // Remove the fragment if transfer not enabled.
            closeScreen();
        } else {
            updateVisibility();
        }
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Id of the first required view that is missing from the layout
        int missingId;
        // Each lookup first stores its id in missingId, so breaking out of this labeled block
        // leaves the id of the first absent view, which the code after the block turns into the
        // exception message. Only when every view is found does the block build the binding, start
        // loading and return.
        bind:
        {
            missingId = R.id.availRebateIV;
            ImageView availRebateIV = view.findViewById(missingId);
            if (availRebateIV == null) break bind;
            missingId = R.id.fromCloseBtn;
            ImageView fromCloseBtn = view.findViewById(missingId);
            if (fromCloseBtn == null) break bind;
            missingId = R.id.fromPlatformIV;
            ImageView fromPlatformIV = view.findViewById(missingId);
            if (fromPlatformIV == null) break bind;
            missingId = R.id.fromPlatformLayout;
            ConstraintLayout fromPlatformLayout = view.findViewById(missingId);
            if (fromPlatformLayout == null) break bind;
            missingId = R.id.fromPlatformTitle;
            TextView fromPlatformTitle = view.findViewById(missingId);
            if (fromPlatformTitle == null) break bind;
            missingId = R.id.fromTitle;
            TextView fromTitle = view.findViewById(missingId);
            if (fromTitle == null) break bind;
            missingId = R.id.platformLayout;
            LinearLayout platformLayout = view.findViewById(missingId);
            if (platformLayout == null) break bind;
            missingId = R.id.platformRecyclerView;
            RecyclerView platformRecyclerView = view.findViewById(missingId);
            if (platformRecyclerView == null) break bind;
            missingId = R.id.platformToPlatformLayout;
            LinearLayout platformToPlatformLayout = view.findViewById(missingId);
            if (platformToPlatformLayout == null) break bind;
            missingId = R.id.platformWalletBalTitle;
            TextView platformWalletBalTitle = view.findViewById(missingId);
            if (platformWalletBalTitle == null) break bind;
            missingId = R.id.platformWalletBalTitleLayout;
            ConstraintLayout platformWalletBalTitleLayout = view.findViewById(missingId);
            if (platformWalletBalTitleLayout == null) break bind;
            missingId = R.id.swapBtn;
            ImageView swapBtn = view.findViewById(missingId);
            if (swapBtn == null) break bind;
            missingId = R.id.swapLayout;
            LinearLayout swapLayout = view.findViewById(missingId);
            if (swapLayout == null) break bind;
            missingId = R.id.swapTitle;
            TextView swapTitle = view.findViewById(missingId);
            if (swapTitle == null) break bind;
            missingId = R.id.toCloseBtn;
            ImageView toCloseBtn = view.findViewById(missingId);
            if (toCloseBtn == null) break bind;
            missingId = R.id.toPlatformIV;
            ImageView toPlatformIV = view.findViewById(missingId);
            if (toPlatformIV == null) break bind;
            missingId = R.id.toPlatformLayout;
            ConstraintLayout toPlatformLayout = view.findViewById(missingId);
            if (toPlatformLayout == null) break bind;
            missingId = R.id.toPlatformTitle;
            TextView toPlatformTitle = view.findViewById(missingId);
            if (toPlatformTitle == null) break bind;
            missingId = R.id.toTitle;
            TextView toTitle = view.findViewById(missingId);
            if (toTitle == null) break bind;
            missingId = R.id.totalWalletTV;
            TextView totalWalletTV = view.findViewById(missingId);
            if (totalWalletTV == null) break bind;
            missingId = R.id.totalWalletTitle;
            TextView totalWalletTitle = view.findViewById(missingId);
            if (totalWalletTitle == null) break bind;
            missingId = R.id.totalWalletTitleLayout;
            ConstraintLayout totalWalletTitleLayout = view.findViewById(missingId);
            if (totalWalletTitleLayout == null) break bind;
            missingId = R.id.transferAllBtn;
            ImageView transferAllBtn = view.findViewById(missingId);
            if (transferAllBtn == null) break bind;
            missingId = R.id.transferIV;
            ImageView transferIV = view.findViewById(missingId);
            if (transferIV == null) break bind;
            missingId = R.id.transferTitle;
            TextView transferTitle = view.findViewById(missingId);
            if (transferTitle == null) break bind;
            missingId = R.id.transferTitleLayout;
            ConstraintLayout transferTitleLayout = view.findViewById(missingId);
            if (transferTitleLayout == null) break bind;

            binding = new WalletFragmentBinding((LinearLayout) view, availRebateIV, fromCloseBtn,
                    fromPlatformIV, fromPlatformLayout, fromPlatformTitle, fromTitle, platformLayout,
                    platformRecyclerView, platformToPlatformLayout, platformWalletBalTitle,
                    platformWalletBalTitleLayout, swapBtn, swapLayout, swapTitle, toCloseBtn,
                    toPlatformIV, toPlatformLayout, toPlatformTitle, toTitle, totalWalletTV,
                    totalWalletTitle, totalWalletTitleLayout, transferAllBtn, transferIV,
                    transferTitle, transferTitleLayout);
            // The request is sent only after binding exists, and WalletsCallback receives this
            // fragment to act on the reply.
            toggleLoading(true);
            ApiClient.getInstance().getService().getWalletIndex(false).enqueue(new WalletsCallback(this));
            // One bounce animation is loaded and shared by the transfer and swap listeners.
            Animation bounceAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
            binding.transferIV.setOnClickListener(new TransferClickListener(this, bounceAnimation));
            binding.transferAllBtn.setOnClickListener(new TransferAllClickListener(this));
            // Applies the current transfer setting to the controls as soon as they exist.
            updateVisibility();

            binding.fromCloseBtn.setOnClickListener(new FromCloseClickListener(this));
            binding.toCloseBtn.setOnClickListener(new ToCloseClickListener(this));
            binding.swapBtn.setOnClickListener(new AnimatedSwapClickListener(this, bounceAnimation));
            // The swap and transfer titles act as extra buttons: their listeners replay the tap on
            // swapBtn and transferIV, so both paths run the same action.
            binding.swapTitle.setOnClickListener(new ProxyClickListener(this));
            binding.transferTitle.setOnClickListener(new TransferButtonClickListener(this));

            try {
                String userObject = AppSettings.getInstance().getUserObject(requireContext());
                new JSONObject(userObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return binding.root;
        }
        // getResourceName gives the entry name of the missing id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Shows or hides the four transfer controls together from the global setting; with
     * walletTransferEnabled false they become GONE and take no layout space.
     */
    public final void updateVisibility() {
        int visibility = AppSettings.getInstance().walletTransferEnabled ? View.VISIBLE : View.GONE;
        binding.transferAllBtn.setVisibility(visibility);
        binding.transferTitleLayout.setVisibility(visibility);
        binding.platformToPlatformLayout.setVisibility(visibility);
        binding.transferIV.setVisibility(visibility);
    }



    /**
     * Inside a PersonalInfoActivity, only this fragment is closed, through closeFragment; under
     * any other activity the whole activity finishes, and with no activity attached nothing
     * happens.
     */
    public final void closeScreen(){
        if (getActivity() instanceof PersonalInfoActivity) {
            ((PersonalInfoActivity)getActivity()).closeFragment();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A tapped wallet becomes the source while none is chosen, else the target (the source itself
     * is ignored).
     */
    @Override
    public void onWalletSelected(WalletItem wallet, int position) {
        if (fromWallet == null) {
            selectFrom(wallet, position);
        } else if (!wallet.walletCode.equals(fromWallet.walletCode)) {
            selectTo(wallet, position);
        }
    }

    /** Makes wallet the transfer's source (null clears it) and shows it. */
    public void selectFrom(WalletItem wallet, int index) {
        // Clearing every flag first leaves only the new source marked.
        for (WalletItem w : wallets) {
            w.isFromSelected = false;
        }
        fromWallet = wallet;
        // Passing null clears the source; the index is still stored but ignored, since
        // hasFromSelection is false.
        hasFromSelection = wallet != null;
        fromSelectedIndex = index;
        if (wallet != null) {
            wallet.isFromSelected = true;
        }
        binding.fromPlatformTitle.setText(wallet == null ? "" : wallet.name);
        binding.fromCloseBtn.setVisibility(wallet == null ? View.INVISIBLE : View.VISIBLE);
        // walletAdapter must already exist, which holds only after populateWallets has run.
        walletAdapter.notifyDataSetChanged();
    }

    /** Makes wallet the transfer's target (null clears it) and shows it. */
    public void selectTo(WalletItem wallet, int index) {
        // Same steps as selectFrom, for the target side. Neither method checks the other's wallet,
        // so onWalletSelected is what keeps source and target apart.
        for (WalletItem w : wallets) {
            w.isToSelected = false;
        }
        toWallet = wallet;
        hasToSelection = wallet != null;
        toSelectedIndex = index;
        if (wallet != null) {
            wallet.isToSelected = true;
        }
        binding.toPlatformTitle.setText(wallet == null ? "" : wallet.name);
        binding.toCloseBtn.setVisibility(wallet == null ? View.INVISIBLE : View.VISIBLE);
        // Needs walletAdapter and wallets to be set, as selectFrom does.
        walletAdapter.notifyDataSetChanged();
    }

}
