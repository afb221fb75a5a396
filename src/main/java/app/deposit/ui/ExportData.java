package app.deposit.ui;

import org.json.JSONArray;

public class ExportData {
    public String fileName = "";
    public String owner = "";
    public JSONArray items = new JSONArray();

    /**
     * An empty method: no code, no quick amounts and no banks until the caller assigns them.
     */
    public ExportData() {

    }
}
