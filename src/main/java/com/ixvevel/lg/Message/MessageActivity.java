package com.ixvevel.lg.Message;

import android.os.Bundle;

import app.core.BaseActivity;

import c.f.a.inbox.InboxFragment;

import com.live.raja.baji.R;

/**
 * The inbox screen: hosts InboxFragment and, on leaving, hands resultCode back to the screen that
 * opened it (MainActivity's request 10).
 */
public class MessageActivity extends BaseActivity {

    /** RESULT_OK (-1) once a message was marked read, else RESULT_CANCELED (0). */
    public int resultCode = RESULT_CANCELED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        getSupportFragmentManager().beginTransaction().replace(R.id.inboxContainer, new InboxFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(resultCode);
        finish();
    }
}
