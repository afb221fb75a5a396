package com.ixvevel.lg.PersonalInfo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.BaseActivity;
import app.core.databinding.ActivityPersonalInfoBinding;
import app.core.ui.ClickTracker;
import app.wallet.ui.AddBankCardFragment;
import app.wallet.ui.BankCardListFragment;
import app.wallet.ui.PlatformSelectFragment;
import app.wallet.ui.WalletFragment;

import com.live.raja.baji.R;

/**
 * The personal info screen: a header with the user, and below it the page that from_activity
 * names: the wallets ("showWallet"), the bank cards ("withdraw", "deposit"), else the profile
 * page (avatar, VIP level, platform balances).
 */
public class PersonalInfoActivity extends BaseActivity implements AddBankCardFragment.Host, BankCardListFragment.BankCardHost {

    public ActivityPersonalInfoBinding binding;
    public String fromActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        binding = new ActivityPersonalInfoBinding((RelativeLayout) findViewById(R.id.headerLayout).getParent(),
                (LinearLayout) findViewById(R.id.headerLayout), (ImageView) findViewById(R.id.backIV),
                (ImageView) findViewById(R.id.avatarImage), (TextView) findViewById(R.id.nameText),
                (TextView) findViewById(R.id.balanceText), (FrameLayout) findViewById(R.id.fragmentContainer));
        fromActivity = getIntent().getStringExtra("from_activity");
        binding.backIV.setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            onBackPressed();
        });
        updateHeader();
        openPersonalInfo();
    }

    /** Shows the page this screen was opened for (again, after adding a card or going back). */
    public void openPersonalInfo() {
        Fragment page;
        if ("showWallet".equals(fromActivity)) {
            page = new WalletFragment();
        } else if ("withdraw".equals(fromActivity) || "deposit".equals(fromActivity)) {
            page = new BankCardListFragment(this);
        } else {
            page = new PlatformSelectFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), page).commit();
    }

    public void onBankCardAdded() {
        openPersonalInfo();
    }

    /** Closing the page closes the screen. */
    public void closeFragment() {
        finish();
    }

    public void updateHeader() {
        updateUserHeader(binding.nameText, binding.balanceText, binding.avatarImage);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
