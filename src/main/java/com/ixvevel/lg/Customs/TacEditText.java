package com.ixvevel.lg.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One box of a stepped code entry: hands every key event to its listener before the field
 * handles it.
 */
public class TacEditText extends AppCompatEditText {

    /** Told of each key event the box receives. */
    public interface OnKeyEventListener {
        void dispatchKeyEvent(KeyEvent keyEvent);
    }

    public OnKeyEventListener onKeyEventListener;

    public TacEditText(Context context) {
        super(context);
    }

    public TacEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyEventListener(OnKeyEventListener listener) {
        this.onKeyEventListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (onKeyEventListener != null) {
            onKeyEventListener.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
