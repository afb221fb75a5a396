package com.ixvevel.lg;

import com.live.raja.baji.R;

/**
 * The affiliate details of the country passed as selectedCountryCode.
 */
public class AffiliateDetailsActivity extends PlainScreenActivity {

    @Override
    public int screenTitle() {
        return R.string.title_affiliate_details;
    }
}
