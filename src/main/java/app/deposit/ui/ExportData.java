package app.deposit.ui;

import org.json.JSONArray;

public class ExportData {
    public String fileName;
    public String owner;
    public JSONArray items;

    /**
     * All fields stay null until the caller assigns them.
     */
    public ExportData() {

    }
}
