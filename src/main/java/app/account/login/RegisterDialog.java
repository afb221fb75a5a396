package app.account.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.account.login.config.ConfigParser;
import app.core.ClipboardPoller;
import app.core.api.ApiClient;
import app.core.databinding.RegisterDialogBinding;
import app.core.ui.ClickTracker;
import app.util.StringUtils;

import com.ixvevel.lg.API.Device.RegisterDevice;
import com.ixvevel.lg.API.Register.RegisterModel;
import com.ixvevel.lg.AppDelegate;
import com.live.raja.baji.R;

import org.json.JSONObject;

/**
 * The signup dialog. A signup goes to SignupCallback, the device registration after it to
 * SilentRequestCallback. While it is open, the clipboard is read once (ClipboardPoller) and its
 * text checked as a referral code (AffiliateVerifyCallback), which fills the affiliate field.
 */
public class RegisterDialog extends BaseDialog implements AppDelegate.ClipListener {

    /** Told when the signup, and the device registration after it, are over. */
    public interface RegisterListener {
        void proceed();
    }

    /** Wait before the clipboard is read, so the dialog's window has focus. */
    public static final long CLIPBOARD_DELAY_MS = 300;

    public RegisterDialogBinding binding;
    public Context ownerContext;
    public RegisterListener fallbackCallback;
    public ConfigParser countryInfo;
    /** The pending clipboard read; cleared when the signup succeeds. */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;

    public RegisterDialog(Context context, RegisterListener fallbackCallback) {
        super(context);
        this.ownerContext = context;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = getLayoutInflater().inflate(R.layout.dialog_register, null, false);
        this.binding = new RegisterDialogBinding((LinearLayout) v, v.findViewById(R.id.closeIcon), v.findViewById(R.id.usernameInput),
                v.findViewById(R.id.usernameError), v.findViewById(R.id.passwordInput), v.findViewById(R.id.passwordError),
                v.findViewById(R.id.confirmPasswordInput), v.findViewById(R.id.confirmPasswordError), v.findViewById(R.id.affiliateCode),
                v.findViewById(R.id.registerButton));
        setContentView(this.binding.rootLayout);

        this.countryInfo = ConfigParser.stored(this.ownerContext);

        this.binding.registerButton.setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            AppDelegate.playSound("click");
            register();
        });
        this.binding.closeIcon.setOnClickListener(view -> {
            ClickTracker.getInstance().track(view);
            dismiss();
        });

        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new ClipboardPoller(this.ownerContext, this.timeoutHandler, this);
        this.timeoutHandler.postDelayed(this.timeoutRunnable, CLIPBOARD_DELAY_MS);
    }

    /** POST /api/rr with the typed fields; SignupCallback takes the answer. */
    public void register() {
        hideKeyboard(this.binding.registerButton);
        this.binding.usernameError.setText("");
        this.binding.passwordError.setText("");
        this.binding.confirmPasswordError.setText("");
        setLoading(Boolean.TRUE);
        RegisterModel model = new RegisterModel(StringUtils.textOf(this.binding.usernameInput), this.binding.passwordInput.getText().toString(),
                this.binding.confirmPasswordInput.getText().toString(), StringUtils.textOf(this.binding.affiliateCode), this.countryInfo.countryCode);
        ApiClient.getInstance().getService().register(model).enqueue(new SignupCallback(this));
    }

    /** The clipboard's text is checked as a referral code (POST /api/ae/vy). */
    @Override
    public void onClipText(String text) {
        setLoading(Boolean.TRUE);
        ApiClient.getInstance().getService().verifyReferralCode(text).enqueue(new AffiliateVerifyCallback(this, text));
    }

    /** Runs once the session is saved, before the device registration. */
    public void onRegistered() {
        hideKeyboard(this.binding.usernameInput);
        AppDelegate.playSound("popup");
    }

    /** Registers this device (the phone object of sendDeviceInfo) for the new session. */
    public void applyPhoneObject(JSONObject phoneObject) {
        setLoading(Boolean.TRUE);
        RegisterDevice device = new RegisterDevice(phoneObject.optString("uuid"), phoneObject.optString("device_token"),
                phoneObject.optString("onesignal_id"), phoneObject.optString("os"), phoneObject.optString("os_version"),
                phoneObject.optString("app_version"), phoneObject.optString("brand"), phoneObject.optString("model"));
        ApiClient.getInstance().getService().registerDevice(device).enqueue(new SilentRequestCallback(this));
    }
}
