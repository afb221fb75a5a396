package app.core.filter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A payment method tab (name, code, selected) or, for the history list, the kind of row (type).
 */
public class DepositFilter {
    public String code, name;
    public int type;
    public boolean selected;

    /**
     * Entries that are not objects are skipped; index 0 starts selected.
     */
    public static ArrayList<DepositFilter> parseList(JSONArray array) {
        ArrayList<DepositFilter> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) continue;
            DepositFilter filter = new DepositFilter();
            filter.code = object.optString("code", "");
            filter.name = object.optString("name", "");
            filter.selected = i == 0;
            list.add(filter);
        }
        return list;
    }
}
