package app.core;

/**
 * Marker type of a clipboard receiver. ClipboardPoller casts it to AppDelegate.ClipListener, so any
 * other implementation throws when a clip is found.
 */
public interface ClipCallback {
}
