/*
 * Keeps the splash screen's views in final fields set once: a GifImageView and a VideoView, the
 * logo image, a progress bar, and two text views with their percentLayout.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for activity_splash_screen.
 */
public final class ActivitySplashBinding {
    public final RelativeLayout rootView;
    public final GifImageView imgBackground;
    public final ImageView imgLogo;
    public final ProgressBar loadingBar;
    public final LinearLayout percentLayout;
    public final TextView percentTV1;
    public final TextView percentTV2;
    public final VideoView videoBackground;

    /**
     * Arguments map one to one onto the fields. percentTV1 and percentTV2 share a type, so
     * swapping them compiles and shows only at run time.
     */
    public ActivitySplashBinding(RelativeLayout rootView, GifImageView imgBackground, ImageView imgLogo,
                                 ProgressBar loadingBar, LinearLayout percentLayout, TextView percentTV1,
                                 TextView percentTV2, VideoView videoBackground) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgLogo = imgLogo;
        this.loadingBar = loadingBar;
        this.percentLayout = percentLayout;
        this.percentTV1 = percentTV1;
        this.percentTV2 = percentTV2;
        this.videoBackground = videoBackground;
    }
}
