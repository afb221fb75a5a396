package com.ixvevel.lg;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import app.core.AppSettings;
import app.core.ClipCallback;

/**
 * The Application: holds the one app-wide context and plays the interface sounds.
 */
public class AppDelegate extends Application {

    public static AppDelegate instance;
    public static Context appContext;
    public static Context context;

    /**
     * Receives the text found on the clipboard by ClipboardPoller.
     */
    public interface ClipListener extends ClipCallback {
        void onClipText(String text);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
    }

    /**
     * Plays the sound of an interface event ("click", "popup", ...) unless everything is muted.
     */
    public static void playSound(String event) {
        if (appContext == null || AppSettings.getInstance().isAllMuted(appContext)) {
            return;
        }
        AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            float volume = AppSettings.getInstance().getMusicVolume(appContext) / 100f;
            audio.playSoundEffect("popup".equals(event) ? AudioManager.FX_KEYPRESS_RETURN : AudioManager.FX_KEY_CLICK, volume);
        }
    }
}
