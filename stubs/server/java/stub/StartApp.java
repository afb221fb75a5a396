/*
 * The app's start on its host here: Robolectric stands in for the Android device. Launches the
 * launcher activity against the stand-in server, runs the main looper until the main screen has
 * opened, and prints each activity reached with its visible texts.
 */
package stub;

import android.app.Activity;

import com.ixvevel.lg.MainActivity;
import com.ixvevel.lg.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppFlow;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppFlow.freshStart();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(splash);
        MainActivity main = AppFlow.startToMain();
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : AppFlow.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
