package com.ixvevel.lg.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The floating round button of the main screen (the bindings hold it as a view).
 */
public class MovableFloatingActionBtn extends AppCompatImageButton {

    public MovableFloatingActionBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
