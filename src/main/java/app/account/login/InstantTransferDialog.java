/*
 * Dialog that moves money from the user's wallet into a platform wallet in one step, then sends
 * the user onward. onCreate must run before submitTransfer or any click handler, because it fills
 * the url, redirect, screen, platform type, credentials and both wallet codes from the constructor
 * JSON and shows both balances. Handlers such as LoginClickListener and TransferClickListener read
 * those fields and report through ActionListener. submitTransfer posts the transfer. On success it
 * shows the server message and, for two wallet codes, launches a companion app or asks for it to
 * be installed through openOrInstallApp.
 */
package app.account.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.core.AppSettings;
import app.core.AppUtils;
import app.core.api.ApiClient;
import app.core.databinding.InstantTransferBinding;

import com.live.raja.baji.R;
import com.ixvevel.lg.Model.PlatformWalletTransfer;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstantTransferDialog extends BaseDialog {

    /**
     * Receives login and transfer requests from the button handlers. openOrInstallApp also calls
     * it when the target app is not installed.
     */
    public ActionListener listener;
    public Context context;
    public InstantTransferBinding binding;

    /**
     * url, redirect and screen are copied from the data in onCreate, default to empty strings, and
     * are passed unchanged to onTransfer.
     */
    public String redirect;
    public String screen;

    /**
     * The constructor JSON. onCreate reads the user and platform_wallet objects from it. If user
     * or its wallet object is missing, the chained optJSONObject calls fail with a
     * NullPointerException.
     */
    public JSONObject data;
    public String url;
    public String username;
    public String password;
    /**
     * walletCode is the source of the transfer and platformWalletCode its destination.
     * platformWalletCode also decides whether submitTransfer calls openOrInstallApp.
     */
    public String walletCode;
    public String platformWalletCode;
    /**
     * Empty, "app", or another value such as "h5". It picks which button row onCreate shows and
     * whether a successful transfer dismisses the dialog at once.
     */
    public String platformType;

    /**
     * Implemented by the host. onTransfer receives the destination values and onLogin receives the
     * credentials taken from the data.
     */
    public interface ActionListener {
        void onTransfer(String url, String redirect, String screen);
        void onLogin(String username, String password);
    }

    public InstantTransferDialog(Context context, ActionListener listener, JSONObject data) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.data = data;
    }

    // packages like com.mega888.Release
    public void openOrInstallApp(String packageName){
        // Installation is detected by whether getPackageInfo throws NameNotFoundException.
        PackageManager pm = this.context.getPackageManager();
        boolean appInstalled;

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        // If the app is installed but has no launch intent, nothing starts and the dialog stays
        // open.
        if (appInstalled) {
            Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                // NEW_TASK lets the start succeed when the stored context is not an Activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(launchIntent);
                dismiss();
            }
        } else {
            // When the app is missing, the user sees a message, the listener's onTransfer is used
            // instead, and the dialog closes.
            AppUtils.getInstance().showMessage(this.context, false, getContext().getResources().getString(R.string.install_app));
            listener.onTransfer(this.url, this.redirect, this.screen);
            dismiss();
        }
    }

    public final void submitTransfer() {
        // The loading state set here is cleared as the first step of both callbacks.
        setLoading(true);

        PlatformWalletTransfer body = new PlatformWalletTransfer(this.walletCode, this.platformWalletCode, false);

        ApiClient.getInstance().getService().transferWallet(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                setLoading(false);

                try {
                    int httpStatusCode = response.code();
                    // Only 200 through 203 count as success. A 204, for example, goes to
                    // handleHttpError.
                    if (httpStatusCode == 200 || httpStatusCode == 201 || httpStatusCode == 202 || httpStatusCode == 203) {

                        JSONObject responseJSON = new JSONObject(response.body().string());

                        // A success body without a message key only prints to standard output, and
                        // the dialog stays open.
                        if (responseJSON.has("message")) {

                            // For an empty or "h5" type the dialog closes now. For "app" or any
                            // other type it stays open, and only openOrInstallApp can close it
                            // later.
                            if (platformType.isEmpty()) {
                                dismiss();
                            } else if (platformType.equals("h5")) {
                                dismiss();
                            }

                            String message = responseJSON.optString("message", "");

                            AppUtils.getInstance().showMessage(getContext(),true, message);

                            // Only these two wallet codes lead to an app launch or install prompt.
                            // Any other code stops after the message.
                            if(platformWalletCode.equals("AVG2MEGA")){
                                openOrInstallApp("com.mega888.Release");
                            }else if(platformWalletCode.equals("PSY3PUSSY")){
                                openOrInstallApp("com.pussy888");
                            }

                        }else {
                            System.out.println("No message available");
                        }

                    } else if (httpStatusCode == 422) {
                        // A 422 shows the transfer error body and then has AppUtils restart the
                        // app.
                        AppUtils.getInstance().showTransferError(response.errorBody().string(), getContext());
                        AppUtils.getInstance().restartApp(getContext());
                    } else {
                        AppUtils.getInstance().handleHttpError(getContext(), response.errorBody(), httpStatusCode,
                                getContext().getResources().getString(R.string.platform_wallet_transfer_instant_server_error));
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing the body shows the error with the
                    // status code and exception text, then goes to the crash reporter.
                    AppUtils.getInstance().showMessage(getContext(), false,
                            getContext().getResources().getString(R.string.platform_wallet_transfer_instant_server_error) +
                                    getContext().getResources().getString(R.string.contact_cs) + "\n\n" + response.code() + "\n" + e);
                    CrashReporter.report(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                setLoading(false);
                AppUtils.getInstance().showFailure(getContext().getResources().getString(R.string.platform_wallet_transfer_instant_fail), getContext(), t);
            }
        });
    }

    // Looks up a view of the inflated layout and fails with its resource name when it is missing
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The resource name, rather than the numeric id, makes the missing view identifiable
            // in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppSettings appSettings = AppSettings.getInstance();

        // With transfer disabled, the dialog closes before inflating anything, so binding and
        // every data field stay null.
        if (!appSettings.walletTransferEnabled) {
            dismiss();
            return;
        }

        // Each view goes through requireView, so a layout missing any of them fails here before
        // binding is built.
        View root = getLayoutInflater().inflate(R.layout.dialog_instant_transfer, null, false);
        ImageView accessBtn = requireView(root, R.id.accessBtn);
        ImageView closeBtn = requireView(root, R.id.closeBtn);
        LinearLayout dialogBackground = requireView(root, R.id.dialogBackground);
        LinearLayout dialogCloseButton = requireView(root, R.id.dialog_close_button);
        ImageView directToGameBtn = requireView(root, R.id.directToGameBtn);
        ImageView directToGameBtn2 = requireView(root, R.id.directToGameBtn2);
        LinearLayout fromBalanceLayout = requireView(root, R.id.fromBalanceLayout);
        TextView fromPlatformBal = requireView(root, R.id.fromPlatformBal);
        TextView fromPlatformBalCurr = requireView(root, R.id.fromPlatformBalCurr);
        ImageView fromPlatformIV = requireView(root, R.id.fromPlatformIV);
        TextView fromPlatformTitle = requireView(root, R.id.fromPlatformTitle);
        TextView fromTV = requireView(root, R.id.fromTV);
        Guideline guideline1 = requireView(root, R.id.guideline1);
        LinearLayout mainContent = requireView(root, R.id.main_content);
        LinearLayout toBalanceLayout = requireView(root, R.id.toBalanceLayout);
        TextView toPlatformBal = requireView(root, R.id.toPlatformBal);
        TextView toPlatformBalCurr = requireView(root, R.id.toPlatformBalCurr);
        ImageView toPlatformIV = requireView(root, R.id.toPlatformIV);
        TextView toPlatformTitle = requireView(root, R.id.toPlatformTitle);
        TextView toTV = requireView(root, R.id.toTV);
        LinearLayout topBar = requireView(root, R.id.top_bar);
        ImageView transferBtn = requireView(root, R.id.transferBtn);
        ImageView transferBtn2 = requireView(root, R.id.transferBtn2);
        ImageView transferIV = requireView(root, R.id.transferIV);
        ConstraintLayout transferLayout = requireView(root, R.id.transferLayout);
        ConstraintLayout transferLayout1 = requireView(root, R.id.transferLayout1);
        ConstraintLayout transferLayout2 = requireView(root, R.id.transferLayout2);

        // This cast requires the layout root to be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new InstantTransferBinding(rootLayout, accessBtn, closeBtn, dialogBackground, dialogCloseButton,
                directToGameBtn, directToGameBtn2, fromBalanceLayout, fromPlatformBal, fromPlatformBalCurr,
                fromPlatformIV, fromPlatformTitle, fromTV, guideline1, mainContent, toBalanceLayout, toPlatformBal,
                toPlatformBalCurr, toPlatformIV, toPlatformTitle, toTV, topBar, transferBtn, transferBtn2, transferIV,
                transferLayout, transferLayout1, transferLayout2);
        setContentView(rootLayout);

        // dialogBackground must have a BitmapDrawable background. Its bitmap is handed to
        // setDialogBackground with 0.96.
        setDialogBackground(((BitmapDrawable) binding.dialogBackground.getBackground()).getBitmap(),0.96);

        JSONObject path_data = this.data;

        JSONObject user = path_data.optJSONObject("user");
        JSONObject platform_wallet = path_data.optJSONObject("platform_wallet");

        // Missing keys become empty strings, so the later equals and isEmpty checks on these
        // fields work once onCreate has run.
        this.url = path_data.optString("url", "");
        this.redirect = path_data.optString("redirect", "");
        this.screen = path_data.optString("screen", "");
        this.platformType = path_data.optString("platform_type", "");
        this.username = path_data.optString("username", "");
        this.password = path_data.optString("password", "");

        JSONObject wallet = user.optJSONObject("wallet");

        wallet.optString("balance_value","");
        binding.fromPlatformTitle.setText(wallet.optString("name", "").toUpperCase());
        binding.fromPlatformBal.setText(wallet.optString("balance", ""));
        binding.fromPlatformIV.setImageResource(R.drawable.coins_image);
        walletCode = wallet.optString("wallet_code", "");

        binding.toPlatformTitle.setText(platform_wallet.optString("name", "").toUpperCase());
        binding.toPlatformBal.setText(platform_wallet.optString("balance", ""));
        platformWalletCode = platform_wallet.optString("wallet_code", "");
        String imgUrl = platform_wallet.optString("img", "");

        // An empty image value falls back to the bundled logo drawable.
        if (imgUrl != null && !imgUrl.isEmpty()) {

            Context context = this.getContext();
            AppUtils.getInstance().loadImage(imgUrl, binding.toPlatformIV, context);

        } else {
            binding.toPlatformIV.setImageDrawable(getContext().getResources().getDrawable(R.drawable.logo, null));
        }
        // "app" shows transferLayout2 and hides transferLayout1. Any other non-empty type does the
        // reverse, and an empty type keeps the layout's own visibility.
        if (!platformType.isEmpty()) {
            if (platformType.equals("app")) {
                binding.transferLayout1.setVisibility(View.GONE);
                binding.transferLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.transferLayout1.setVisibility(View.VISIBLE);
                binding.transferLayout2.setVisibility(View.GONE);
            }
        }

        // CONFIGURE: BUTTONS
        // EVENT: when dialog close button is clicked
        binding.closeBtn.setOnClickListener(new DismissClickListener(this));

        // The two transfer buttons and the two direct-to-game buttons each get different handlers.
        // directToGameBtn2 calls onTransfer and dismisses without posting a transfer.
        binding.transferBtn.setOnClickListener(new TransferButtonClickListener(this));

        binding.transferBtn2.setOnClickListener(new SecondTransferButtonClickListener(this));
        binding.directToGameBtn.setOnClickListener(new DirectToGameClickListener(this));

        binding.directToGameBtn2.setOnClickListener(new TransferClickListener(this));

        binding.accessBtn.setOnClickListener(new LoginClickListener(this));

        // Both currency labels show the currency from the stored user object. A malformed stored
        // object leaves them unchanged and only prints a stack trace.
        try {
            String userObjectString = AppSettings.getInstance().getUserObject(this.context);
            JSONObject userObject = new JSONObject(userObjectString);
            String currency = userObject.optString("currency", "");
            binding.fromPlatformBalCurr.setText(currency);
            binding.toPlatformBalCurr.setText(currency);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
