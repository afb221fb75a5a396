/*
 * A plain screen with a back button, titled with the rebate title string.
 */
package com.ixvevel.lg.Rebate;

import com.ixvevel.lg.PlainScreenActivity;
import com.live.raja.baji.R;

/**
 * The rebate screen.
 */
public class RebateActivity extends PlainScreenActivity {

    @Override
    public int screenTitle() {
        return R.string.title_rebate;
    }
}
