/*
 * Supplies the affiliate title string to PlainScreenActivity; all other behaviour comes from that
 * base class.
 */
package com.ixvevel.lg.Affiliate;

import com.ixvevel.lg.PlainScreenActivity;
import com.live.raja.baji.R;

/**
 * The affiliate screen.
 */
public class AffiliateActivity extends PlainScreenActivity {

    @Override
    public int screenTitle() {
        return R.string.title_affiliate;
    }
}
