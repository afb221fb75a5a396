package com.ixvevel.lg.Funds;

import android.os.Bundle;

import app.core.BaseActivity;

import com.live.raja.baji.R;

/**
 * The funds screen.
 */
public class FundsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
