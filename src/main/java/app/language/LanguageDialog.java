package app.language;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppSettings;
import app.core.BaseActivity;
import app.core.api.ApiClient;
import app.core.databinding.ListContainerBinding;
import app.crash.CrashReporter;

import com.live.raja.baji.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * The language list of the version check (the screen's "languageData" extra). The language
 * tapped becomes the app's locale and, for a logged-in user, the account's locale on the server,
 * whose answer goes to callback.
 */
public class LanguageDialog extends Dialog implements LanguageAdapter.OnLanguageSelectedListener {

    public BaseActivity activity;
    public Callback<ResponseBody> callback;
    public ListContainerBinding binding;
    public LanguageAdapter adapter;

    public LanguageDialog(BaseActivity activity, Callback<ResponseBody> callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null, false);
        binding = new ListContainerBinding((ConstraintLayout) root, (ListView) root.findViewById(R.id.languageLV));
        setContentView(binding.root);
        ArrayList<LanguageItem> items = new ArrayList<>();
        try {
            JSONArray languages = new JSONArray(activity.getIntent().getStringExtra("languageData"));
            for (int i = 0; i < languages.length(); i++) {
                JSONObject language = languages.getJSONObject(i);
                LanguageItem item = new LanguageItem();
                item.code = language.optString("code");
                item.title = language.optString("title");
                items.add(item);
            }
        } catch (Exception e) {
            CrashReporter.report(e);
        }
        adapter = new LanguageAdapter(items, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * The locale is kept at once and the chosen item left in activity.adapterHolder. A logged-in
     * user's locale goes to the server; a guest's screen is recreated in the new locale.
     */
    @Override
    public void onLanguageSelected(LanguageItem item, int position) {
        dismiss();
        activity.adapterHolder = item;
        AppSettings.getInstance().saveLanguageLocale(item.code, activity);
        if (AppSettings.getInstance().isLoggedIn(activity)) {
            activity.toggleLoading(true);
            ApiClient.getInstance().getService().updateLocale(item.code).enqueue(callback);
        } else {
            activity.recreate();
        }
    }
}
