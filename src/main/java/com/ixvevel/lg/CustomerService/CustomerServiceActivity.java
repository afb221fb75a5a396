package com.ixvevel.lg.CustomerService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.AppUtils;
import app.core.BaseActivity;
import app.support.BackClickListener;
import app.support.FaqFragment;
import app.support.LiveChatFragment;

import com.live.raja.baji.R;

import org.json.JSONObject;

/**
 * The customer service screen: the live-chat contacts grid above the FAQ page, both for the
 * country passed as selectedCountryCode.
 */
public class CustomerServiceActivity extends BaseActivity implements LiveChatFragment.ChatSelectionListener {

    public String selectedCountryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        selectedCountryCode = getIntent().getStringExtra("selectedCountryCode");
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener(this));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.liveChatContainer, new LiveChatFragment(this, selectedCountryCode))
                .replace(R.id.faqContainer, new FaqFragment(selectedCountryCode))
                .commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A non-empty redirect link takes priority over the contact number; with neither, the tap does
     * nothing.
     */
    @Override
    public void onChatSelected(JSONObject chat) {
        String redirectLink = AppUtils.OptStringOrNull(chat, "redirect_link");
        String contactNo = AppUtils.OptStringOrNull(chat, "contact_no");
        if (redirectLink != null && !redirectLink.isEmpty()) {
            openUrl(redirectLink, true);
        } else if (contactNo != null && !contactNo.isEmpty()) {
            // ACTION_DIAL only prefills the dialer, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + contactNo));
            startActivity(intent);
        }
    }
}
