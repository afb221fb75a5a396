/*
 * Draws a code string as accent-colored 14sp text in a drawable sized exactly to that text. A null
 * code draws nothing and measures zero wide.
 */
package app.core.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.live.raja.baji.R;

/**
 * Draws a bank's code (its account number prefix) as text, to sit at the start of the account
 * number field.
 */
public class BankIconDrawable extends Drawable {

    public final String code;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BankIconDrawable(String code, Context context) {
        this.code = code == null ? "" : code;
        paint.setColor(context.getResources().getColor(R.color.accent, null));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        // Runs after the text size is set, since both measurements read the paint. This lets the
        // drawable be placed without further sizing.
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // The baseline sits one descent above the bottom, so descenders stay inside the bounds.
        canvas.drawText(code, getBounds().left, getBounds().bottom - paint.descent(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(code));
    }

    @Override
    public int getIntrinsicHeight() {
        // Ascent is negative, so an ascent of -13 and a descent of 3.5 give 16.5, rounded up to
        // 17.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
