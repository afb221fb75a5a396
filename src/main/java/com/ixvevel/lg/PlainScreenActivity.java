package com.ixvevel.lg;

import android.os.Bundle;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

/**
 * The tree holds no screen of its own for the menu entries that open this kind of
 * screen, so each is a plain screen of the app with its title and a back button.
 */
public abstract class PlainScreenActivity extends BaseActivity {

    /** The title string of the screen. */
    public abstract int screenTitle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_screen);
        ((TextView) findViewById(R.id.screenTitle)).setText(screenTitle());
        findViewById(R.id.backButton).setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            finish();
        });
    }
}
