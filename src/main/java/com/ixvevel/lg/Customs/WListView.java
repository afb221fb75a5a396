package com.ixvevel.lg.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A plain ListView under the name the layouts of ListPanelBinding use.
 */
public class WListView extends ListView {

    public WListView(Context context) {
        super(context);
    }

    public WListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
