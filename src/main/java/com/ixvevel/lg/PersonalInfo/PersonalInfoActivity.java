package com.ixvevel.lg.PersonalInfo;

import android.os.Bundle;

import app.core.BaseActivity;

import com.live.raja.baji.R;

/**
 * The personal info screen.
 */
public class PersonalInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
