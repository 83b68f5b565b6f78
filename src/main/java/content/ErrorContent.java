/*
 * Holds the process-wide camera controls slot and the date that undated messages sort at; the
 * class only holds static fields and is never instantiated.
 */
package content;

import app.call.ui.CameraControls;

/**
 * The shared camera controls that the theme's start-up effect (ThemeSetupLambda) sets to the
 * default ones. Null until a theme has run.
 */
public final class ErrorContent {
    /**
     * Public and writable from anywhere, so readers must cope with null and with the value being
     * replaced.
     */
    public static CameraControls current;

    /** The date that a message without any creation time sorts at: the epoch. */
    public static final java.util.Date FALLBACK_DATE = new java.util.Date(0L);

    private ErrorContent() {
    }
}
