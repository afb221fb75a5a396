/*
 * Sets up the whole avatar grid in the constructor. The user's stored avatar_id, which counts from
 * 1, becomes the zero-based selectedPosition. That position marks one of six drawable items handed
 * to AvatarAdapter, and the dialog itself is the adapter's pick listener. SaveAvatarClickListener
 * later reads selectedPosition and toggles the loading spinner while the update is sent.
 */
package app.account.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.core.AppSettings;
import app.core.ui.LoadingDialog;
import app.wallet.ui.AvatarAdapter;
import app.wallet.ui.AvatarItem;

import com.live.raja.baji.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The avatar choice: a grid of the avatars with the user's current one marked; save sends the
 * marked one (SaveAvatarClickListener), close returns to the page (DialogConfirmListener).
 */
public class SelectAvatarDialog extends Dialog implements AvatarAdapter.AvatarPickListener {

    /**
     * Avatars are looked up by name, from avatar_a1 to avatar_a6.
     */
    public static final int AVATAR_COUNT = 6;

    /** The page that opened the dialog (a PlatformSelectFragment). */
    public final Fragment platformFragment;
    public final ArrayList<AvatarItem> items = new ArrayList<>();
    public int selectedPosition;
    public final LoadingDialog loadingDialog;

    public SelectAvatarDialog(Context context, Fragment platformFragment) {
        super(context);
        this.platformFragment = platformFragment;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_avatar);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog = new LoadingDialog(context);
        try {
            // Converts from the 1-based id, so avatar_id 3 gives position 2. A user object without
            // the key gives the default 1, which is position 0.
            selectedPosition = new JSONObject(AppSettings.getInstance().getUserObject(context)).optInt("avatar_id", 1) - 1;
        } catch (Exception e) {
            // User data that cannot be parsed falls back to the first avatar.
            selectedPosition = 0;
        }
        for (int i = 0; i < AVATAR_COUNT; i++) {
            int res = context.getResources().getIdentifier("avatar_a" + (i + 1), "drawable", context.getPackageName());
            // An item is marked only when its index equals selectedPosition, so an id outside 1..6
            // leaves no item marked.
            items.add(new AvatarItem(res, i == selectedPosition));
        }
        ((GridView) findViewById(R.id.avatarGrid)).setAdapter(new AvatarAdapter(items, this));
        findViewById(R.id.saveBtn).setOnClickListener(new SaveAvatarClickListener(this));
        findViewById(R.id.closeBtn).setOnClickListener(new DialogConfirmListener(this));
    }

    /**
     * Shows or hides this dialog's own spinner.
     */
    public void toggleLoading(Boolean loading) {
        if (loading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }
}
