/*
 * Lists the server's VIP levels as text rows: onCreate shows loading and sends the request, and
 * the anonymous callback either fills levels and sets an ArrayAdapter on vipListView or hides
 * loading and passes an error message on. Each row reads "VIP", the level and the name; level 2
 * named Gold gives "VIP 2 Gold".
 */
package com.ixvevel.lg.PersonalInfo;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.BaseActivity;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.core.ui.ClickTracker;
import app.crash.CrashReporter;

import com.live.raja.baji.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The VIP levels the server lists, one row each.
 */
public class VipLevel extends BaseActivity {

    public ListView vipListView;
    public final ArrayList<String> levels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_level);
        vipListView = findViewById(R.id.vipListView);
        findViewById(R.id.backIV).setOnClickListener(v -> {
            ClickTracker.getInstance().track(v);
            finish();
        });
        toggleLoading(true);
        ApiClient.getInstance().getService().getVpList().enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                try {
                    // results.vip_levels must exist; the get methods throw when a key is missing,
                    // so the catch reports it and no adapter is set.
                    JSONArray list = new JSONObject(response.body().string()).getJSONObject("results").getJSONArray("vip_levels");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject level = list.getJSONObject(i);
                        // optInt gives 0 when "level" is missing.
                        levels.add("VIP " + level.optInt("level") + " " + level.optString("name"));
                    }
                    vipListView.setAdapter(new ArrayAdapter<>(VipLevel.this, R.layout.dropdown_item, R.id.dropdownTV, levels));
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                // A null response means no HTTP reply came back, so the failure string is used;
                // otherwise the server-error string replaces the incoming message, and the title
                // passes through unchanged.
                super.handleError(call, t, response, title, getString(response == null
                        ? R.string.vip_level_fail : R.string.vip_level_server_error));
            }
        });
    }
}
