package app.core;

/**
 * Empty marker type. ClipboardPoller casts it to AppDelegate$ClipListener, so any other
 * implementation throws when a clip is found.
 */
public interface ClipCallback {
}
