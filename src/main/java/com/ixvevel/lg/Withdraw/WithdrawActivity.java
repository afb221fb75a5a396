/*
 * Builds the withdraw screen. It sets the layout, wraps the found views in a binding, reads the
 * stored country into a ConfigParser, attaches click listeners to the header and wallet views,
 * fills the user header and places a WithdrawFragment in the container. The listeners and the
 * fragment all receive this activity as their host, and the fragment also receives the parsed
 * country. That is why the country is read before the fragment transaction runs.
 */
package com.ixvevel.lg.Withdraw;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.account.login.config.ConfigParser;
import app.core.AppSettings;
import app.core.BaseActivity;
import app.core.databinding.ActivityWithdrawBinding;
import app.withdraw.listener.BackClickListener;
import app.withdraw.listener.RefreshBalanceClickListener;
import app.withdraw.listener.PersonalInfoClickListener;
import app.withdraw.listener.PlatformWalletAltClickListener;
import app.withdraw.listener.PlatformWalletClickListener;
import app.withdraw.listener.WithdrawFragment;

import com.live.raja.baji.R;

/**
 * The withdraw screen: a header with the user, the wallet balance (tap the icon to refresh it),
 * personal info and platform wallet shortcuts, and the WithdrawFragment below it.
 */
public class WithdrawActivity extends BaseActivity implements WithdrawFragment.WithdrawHost {

    public ActivityWithdrawBinding binding;
    /** The country chosen at start; its code goes to customer service. */
    public ConfigParser selectedCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // The binding is assembled by hand from findViewById lookups. Its root is the parent of
        // the header layout, so the header must stay a direct child of a RelativeLayout, or the
        // cast throws.
        binding = new ActivityWithdrawBinding((RelativeLayout) findViewById(R.id.headerLayout).getParent(),
                (LinearLayout) findViewById(R.id.headerLayout), (ImageView) findViewById(R.id.backIV),
                (ImageView) findViewById(R.id.avatarImage), (TextView) findViewById(R.id.nameText),
                (LinearLayout) findViewById(R.id.walletLayout), (TextView) findViewById(R.id.balanceText),
                (ImageView) findViewById(R.id.refreshIcon), (ImageView) findViewById(R.id.personalInfoIV),
                (ImageView) findViewById(R.id.platformWalletIV), (FrameLayout) findViewById(R.id.fragmentContainer));
        try {
            // Any failure, from a malformed stored country string to a parse error, falls back to
            // a default ConfigParser. After onCreate, selectedCountry is therefore never null when
            // the fragment receives it.
            selectedCountry = ConfigParser.parse(new JSONObject(AppSettings.getInstance().getCountryObject(this)), true);
        } catch (Exception e) {
            selectedCountry = new ConfigParser();
        }

        binding.backIV.setOnClickListener(new BackClickListener(this));
        binding.refreshIcon.setOnClickListener(new RefreshBalanceClickListener(this));
        binding.personalInfoIV.setOnClickListener(new PersonalInfoClickListener(this));
        binding.platformWalletIV.setOnClickListener(new PlatformWalletClickListener(this));
        binding.walletLayout.setOnClickListener(new PlatformWalletAltClickListener(this));
        // Runs once the listeners are attached and passes the name, balance and avatar views to
        // the inherited BaseActivity helper.
        updateUserHeader(binding.nameText, binding.balanceText, binding.avatarImage);

        // replace removes whatever fragment the container already holds, so a recreated activity
        // does not end up with two pages stacked in it.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), new WithdrawFragment(this, selectedCountry))
                .commit();
    }

    /** Back closes the screen. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
