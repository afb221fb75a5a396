/*
 * Base dialog that inflates one shared layout and fills its title and text from two abstract
 * methods that each subclass supplies.
 */
package app.core.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.ui.ClickTracker;

import com.live.raja.baji.R;

/**
 * The common look of the home dialogs (announcement, bonus, settings): a title, a text
 * and a close button.
 */
public abstract class HomeDialogFragment extends DialogFragment {

    /**
     * Called on every onCreateView, and the result is set on the title view unchanged.
     */
    public abstract String title();

    public abstract String text();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the DialogFragment attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.dialog_home, container, false);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(title());
        ((TextView) view.findViewById(R.id.dialogText)).setText(text());
        // A click on the close view is first passed to the shared ClickTracker, then dismisses the
        // dialog.
        view.findViewById(R.id.closeBtn).setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            dismiss();
        });
        return view;
    }
}
