package app.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.account.login.config.ConfigParser;
import app.core.ActivityHolder;
import app.core.api.ApiClient;
import app.core.databinding.LoginDialogBinding;
import app.core.ui.ClickTracker;
import app.util.StringUtils;

import com.ixvevel.lg.API.Device.RegisterDevice;
import com.ixvevel.lg.API.Login.LoginUserName;
import com.ixvevel.lg.AppDelegate;
import com.ixvevel.lg.Customs.TacEditText;
import com.ixvevel.lg.MainActivity;
import com.live.raja.baji.R;

import org.json.JSONObject;

/**
 * The login dialog: username and password (with the show/hide toggle), the chosen country, the
 * support link, the six code boxes, and the way to the signup dialog. A login goes to LoginCallback;
 * the device registration that follows it goes to LoginDeviceCallback, which tells the listener.
 */
public class LoginDialog extends BaseDialog {

    /** Told when the login, and the device registration after it, are over. */
    public interface LoginListener {
        void onComplete();
    }

    public LoginDialogBinding binding;
    public Context context;
    public LoginListener listener;
    /** The country chosen at the start (COUNTRYOBJECT). */
    public ConfigParser countryInfo;
    /** The main screen the dialog was opened over; null over any other screen. */
    public ActivityHolder activityHolder;

    /**
     * A screen that implements LoginListener hears of the completed login; any other screen is
     * recreated so that it shows the logged-in state.
     */
    public LoginDialog(Activity activity) {
        super(activity);
        this.context = activity;
        this.listener = activity instanceof LoginListener ? (LoginListener) activity : activity::recreate;
        this.activityHolder = activity instanceof MainActivity ? new ActivityHolder((MainActivity) activity) : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = getLayoutInflater().inflate(R.layout.dialog_login, null, false);
        this.binding = new LoginDialogBinding((RelativeLayout) v, v.findViewById(R.id.usernameInput), v.findViewById(R.id.passwordInput),
                v.findViewById(R.id.titleText), null, v.findViewById(R.id.subtitleText), v.findViewById(R.id.passwordToggleIcon), null,
                v.findViewById(R.id.labelText), v.findViewById(R.id.valueText), v.findViewById(R.id.row1Layout), v.findViewById(R.id.row2Layout),
                v.findViewById(R.id.row3Layout), v.findViewById(R.id.row4Layout), null, v.findViewById(R.id.row5Layout),
                v.findViewById(R.id.row6Layout), v.findViewById(R.id.hintText), v.findViewById(R.id.infoText), v.findViewById(R.id.footerLayout),
                v.findViewById(R.id.noteInput), null, v.findViewById(R.id.captionText), v.findViewById(R.id.detailText),
                v.findViewById(R.id.leftIcon), v.findViewById(R.id.rightIcon), v.findViewById(R.id.actionText), v.findViewById(R.id.linkText),
                v.findViewById(R.id.closeIcon), v.findViewById(R.id.firstCustomInput), v.findViewById(R.id.secondCustomInput),
                v.findViewById(R.id.thirdCustomInput), v.findViewById(R.id.fourthCustomInput), v.findViewById(R.id.fifthCustomInput),
                v.findViewById(R.id.sixthCustomInput), null, v.findViewById(R.id.summaryText), v.findViewById(R.id.totalText),
                v.findViewById(R.id.headerLayout), v.findViewById(R.id.footerText), v.findViewById(R.id.cancelText), null);
        setContentView(this.binding.rootLayout);

        this.countryInfo = ConfigParser.stored(this.context);
        this.binding.valueText.setText(this.countryInfo.countryName);

        this.binding.passwordToggleIcon.setOnClickListener(new PasswordVisibilityListener(this));
        this.binding.summaryText.setOnClickListener(new SupportOpenListener(this));
        TacEditText[] boxes = {this.binding.firstCustomInput, this.binding.secondCustomInput, this.binding.thirdCustomInput,
                this.binding.fourthCustomInput, this.binding.fifthCustomInput, this.binding.sixthCustomInput};
        for (int i = 0; i < boxes.length; i++) {
            // Steps count from 1, as BackspaceKeyListener reads them.
            boxes[i].setOnKeyEventListener(new BackspaceKeyListener(this, boxes[i], i + 1));
        }
        this.binding.actionText.setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            AppDelegate.playSound("click");
            login();
        });
        this.binding.linkText.setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            AppDelegate.playSound("click");
            dismiss();
            new RegisterDialog(this.context, this.listener::onComplete).show();
        });
        // Over the main screen, closing the login dialog swaps it for the home popup.
        this.binding.closeIcon.setOnClickListener(this.activityHolder != null ? new DialogOpenClickListener(this) : view -> {
            ClickTracker.getInstance().track(view);
            dismiss();
        });
    }

    /** POST /api/lin with the typed username and password; LoginCallback takes the answer. */
    public void login() {
        hideKeyboard(this.binding.actionText);
        setLoading(true);
        ApiClient.getInstance().getService()
                .loginWithUserName(new LoginUserName(StringUtils.textOf(this.binding.usernameInput), this.binding.passwordInput.getText().toString()))
                .enqueue(new LoginCallback(this));
    }

    /** Runs once the session is saved, before the device registration. */
    public void onLoginSuccess() {
        hideKeyboard(this.binding.usernameInput);
        AppDelegate.playSound("popup");
    }

    /** Registers this device (the phone object of sendDeviceInfo) for the new session. */
    public void handlePhone(JSONObject phoneObject) {
        setLoading(true);
        RegisterDevice device = new RegisterDevice(phoneObject.optString("uuid"), phoneObject.optString("device_token"),
                phoneObject.optString("onesignal_id"), phoneObject.optString("os"), phoneObject.optString("os_version"),
                phoneObject.optString("app_version"), phoneObject.optString("brand"), phoneObject.optString("model"));
        ApiClient.getInstance().getService().registerDevice(device).enqueue(new LoginDeviceCallback(this));
    }
}
