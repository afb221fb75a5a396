/*
 * Input filter that accepts an insertion only when every inserted character is a letter or digit,
 * shared through one static instance.
 */
package app.deposit.bank;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericInputFilter implements InputFilter {
    public static final AlphanumericInputFilter instance = new AlphanumericInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // null keeps the typed text, "" drops it
        String result = null;
        // A single bad character drops the whole insertion: pasting "ab-1" stops at '-' and
        // nothing is inserted. An empty insertion (start equal to end) keeps null.
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                result = "";
                break;
            }
        }

        return result;
    }
}
