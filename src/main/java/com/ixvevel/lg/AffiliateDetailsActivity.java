package com.ixvevel.lg;

import com.live.raja.baji.R;

/**
 * Stand-in: The affiliate details of the country passed as selectedCountryCode.
 */
public class AffiliateDetailsActivity extends PlainScreenActivity {

    @Override
    public int screenTitle() {
        return R.string.title_affiliate_details;
    }
}
