/*
 * Clears focus from the amount input when the keyboard's Done action fires.
 */
package app.deposit.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final  class EditorActionListener implements TextView.OnEditorActionListener {
    public final  CryptoPayFragment fragment;

    public EditorActionListener(CryptoPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CryptoPayFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Other actions leave the focus where it is.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.binding.amountInput.clearFocus();
        }
        // Returning false reports the action as not consumed, so the TextView's own handling of it
        // still runs.
        return false;
    }
}
