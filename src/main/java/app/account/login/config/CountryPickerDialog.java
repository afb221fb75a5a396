/*
 * Shows each country's name in a list and, on a tap, closes and hands the matching JSON object to
 * CountryPickListener. A row is tied to its object only by sharing the same index in the array.
 */
package app.account.login.config;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.live.raja.baji.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the countries the server offers; the one tapped goes to the listener.
 */
public class CountryPickerDialog extends Dialog {

    public interface CountryPickListener {
        void onCountryPicked(JSONObject country);
    }

    public CountryPickerDialog(Activity activity, CountryPickListener listener, JSONArray countries) {
        super(activity);
        setContentView(R.layout.dialog_country_picker);
        // Back and outside taps do not close it, so a country must be picked.
        setCancelable(false);
        List<String> names = new ArrayList<>();
        // A null array gives an empty list.
        JSONArray list = countries == null ? new JSONArray() : countries;
        for (int i = 0; i < list.length(); i++) {
            // A country without a "name" shows as an empty row.
            names.add(list.optJSONObject(i).optString("name"));
        }
        ListView listView = findViewById(R.id.countryList);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onCountryPicked(list.optJSONObject(position));
        });
    }
}
