package com.ixvevel.lg.CustomerService;

import android.os.Bundle;

import app.core.BaseActivity;

import com.live.raja.baji.R;

/**
 * The customer service screen.
 */
public class CustomerServiceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
