package com.ixvevel.lg;

import android.os.Bundle;

import app.core.BaseActivity;

import com.live.raja.baji.R;

/**
 * The in-app browser.
 */
public class InAppBrowserActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
