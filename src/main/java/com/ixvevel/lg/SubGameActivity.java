package com.ixvevel.lg;

import android.os.Bundle;

import app.core.BackClickListener;

import com.live.raja.baji.R;

/**
 * The games of one game type (extras mainCode, gameTypeId), a plain screen with its
 * title; back slides it out.
 */
public class SubGameActivity extends PlainScreenActivity {

    public String mainCode;
    public int gameTypeId;

    @Override
    public int screenTitle() {
        return R.string.title_sub_game;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainCode = getIntent().getStringExtra("mainCode");
        gameTypeId = getIntent().getIntExtra("gameTypeId", 0);
        findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
