package content;

import app.call.ui.CameraControls;

/**
 * The shared camera controls that the theme's start-up effect (ThemeSetupLambda) sets to the
 * default ones. Null until a theme has run.
 */
public final class ErrorContent {
    public static CameraControls current;

    private ErrorContent() {
    }
}
