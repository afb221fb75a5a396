package com.ixvevel.lg.Withdraw;

import android.os.Bundle;

import app.core.BaseActivity;

import com.live.raja.baji.R;

/**
 * The withdraw screen.
 */
public class WithdrawActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
