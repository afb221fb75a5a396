/*
 * A plain screen with a back button, titled with the mission title string.
 */
package com.ixvevel.lg.Mission;

import com.ixvevel.lg.PlainScreenActivity;
import com.live.raja.baji.R;

/**
 * The mission screen.
 */
public class MissionActivity extends PlainScreenActivity {

    @Override
    public int screenTitle() {
        return R.string.title_mission;
    }
}
