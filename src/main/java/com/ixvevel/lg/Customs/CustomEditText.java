package com.ixvevel.lg.Customs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports taps on its compound drawables (for example a clear icon on the
 * right) to a DrawableClickListener.
 */
public class CustomEditText extends AppCompatEditText {

    public DrawableClickListener clickListener;

    public interface DrawableClickListener {
        /** The side tapped; RIGHT has ordinal 3. */
        enum DrawableSide {
            TOP, BOTTOM, LEFT, RIGHT
        }

        void onDrawableClick(DrawableSide target);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A touch released over the left or right drawable is reported to the listener and consumed;
     * any other touch is handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            Drawable right = drawables[2];
            if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                clickListener.onDrawableClick(DrawableClickListener.DrawableSide.RIGHT);
                return true;
            }
            Drawable left = drawables[0];
            if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
                clickListener.onDrawableClick(DrawableClickListener.DrawableSide.LEFT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
