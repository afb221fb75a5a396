/*
 * Lists collected rewards in a dialog. The constructor keeps the JSON array. onCreate inflates the
 * layout, checks that each expected child view exists and binds them. It then passes the
 * background bitmap to the base dialog, wires the close button, and fills a ListView through
 * RewardAdapter with one row per array element. A missing view ends onCreate with a
 * NullPointerException naming that view's resource.
 */
package app.account.login;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.core.adapters.RewardAdapter;
import app.core.adapters.RewardEntry;
import app.core.databinding.RewardBoxResultBinding;

import com.live.raja.baji.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardBoxDialog extends BaseDialog {
    public RewardBoxResultBinding binding;
    /**
     * Each element is read as an object with datetime and amount keys. Absent keys become empty
     * strings through optString.
     */
    public JSONArray rewards;

    public RewardBoxDialog(Context context, JSONArray rewards) {
        super(context);
        this.rewards = rewards;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_reward_box_result, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.dialogBackground;
        LinearLayout dialogBackground = (LinearLayout) view.findViewById(R.id.dialogBackground);
        // The checks nest one inside another. Each level sets missingId before its lookup, so
        // falling out at any level reports the view that lookup failed to find.
        if (dialogBackground != null) {
            missingId = R.id.dialogCloseButton;
            ImageView closeButton = (ImageView) view.findViewById(R.id.dialogCloseButton);
            if (closeButton != null) {
                missingId = R.id.dialogTitleTV;
                TextView titleView = (TextView) view.findViewById(R.id.dialogTitleTV);
                if (titleView != null) {
                    missingId = R.id.guideline1;
                    Guideline guideline1 = (Guideline) view.findViewById(R.id.guideline1);
                    if (guideline1 != null) {
                        missingId = R.id.guideline2;
                        Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
                        if (guideline2 != null) {
                            missingId = R.id.guideline3;
                            Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline3);
                            if (guideline3 != null) {
                                missingId = R.id.headerLayout;
                                LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
                                if (headerLayout != null) {
                                    missingId = R.id.rewardCollectedLV;
                                    ListView rewardList = (ListView) view.findViewById(R.id.rewardCollectedLV);
                                    if (rewardList != null) {
                                        missingId = R.id.text1;
                                        TextView text1 = (TextView) view.findViewById(R.id.text1);
                                        if (text1 != null) {
                                            missingId = R.id.text2;
                                            TextView text2 = (TextView) view.findViewById(R.id.text2);
                                            if (text2 != null) {
                                                missingId = R.id.top_bar;
                                                ConstraintLayout topBar = (ConstraintLayout) view.findViewById(R.id.top_bar);
                                                if (topBar != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's top element must be one.
                                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                                    this.binding = new RewardBoxResultBinding(relativeLayout, dialogBackground,
                                                            closeButton, titleView, guideline1, guideline2, guideline3,
                                                            headerLayout, rewardList, text1, text2, topBar);
                                                    setContentView(relativeLayout);
                                                    // The background drawable must be a BitmapDrawable
                                                    // for this cast. Its bitmap and the 0.96 factor are
                                                    // handed to BaseDialog.setDialogBackground.
                                                    setDialogBackground(((BitmapDrawable) this.binding.dialogBackground.getBackground()).getBitmap(), 0.96d);
                                                    // The close listener is built with this dialog
                                                    // instance.
                                                    this.binding.dialogCloseButton.setOnClickListener(new RewardCloseClickListener(this));
                                                    ArrayList<RewardEntry> entries = new ArrayList<>();
                                                    // Builds one RewardEntry per array element, in array
                                                    // order, and an empty array leaves the list empty.
                                                    // For [{"datetime":"d1","amount":"50"}], the list
                                                    // gets one entry holding d1 and 50.
                                                    for (int i = 0; i < this.rewards.length(); i++) {
                                                        // optJSONObject returns null for an element that is
                                                        // not an object, so every element is expected to be
                                                        // an object.
                                                        JSONObject reward = this.rewards.optJSONObject(i);
                                                        String dateTime = reward.optString("datetime");
                                                        String amount = reward.optString("amount");
                                                        entries.add(new RewardEntry(dateTime, amount));
                                                    }
                                                    Context context = this.binding.rootView.getContext();
                                                    RewardAdapter rewardAdapter = new RewardAdapter(context, entries);
                                                    // The list is filled only after the content view and
                                                    // close button are in place.
                                                    this.binding.rewardCollectedLV.setAdapter(rewardAdapter);
                                                    // Reached only when all eleven child lookups
                                                    // succeeded; returning skips the throw below.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the full package:type/name
        // form of that id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
