/*
 * Fills a titleless, transparent dialog from a JSON object at construction, so it is ready before
 * show(). A key that is missing from the object shows as empty text.
 */
package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.live.raja.baji.R;

import org.json.JSONObject;

/**
 * A payment option's details (its "title" and "content") with a close button.
 */
public class PaymentDetailsDialog extends Dialog {

    public PaymentDetailsDialog(Context context, JSONObject details) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_details);
        // The transparent window lets the layout's own background shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.detailsTitleTV)).setText(details.optString("title", ""));
        ((TextView) findViewById(R.id.detailsContentTV)).setText(details.optString("content", ""));
        // Closing only dismisses the dialog; no listener is told and the click is not tracked.
        findViewById(R.id.detailsCloseBtn).setOnClickListener(v -> dismiss());
    }
}
