/*
 * Holds the one shared set of default camera controls: a CameraControls whose only change is an
 * empty title, with a private constructor so that INSTANCE is the only instance.
 */
package content;

import app.call.ui.CameraControls;

/**
 * The default camera controls, which the theme puts into ErrorContent.current when it starts.
 */
public final class DefaultCameraControls extends CameraControls {
    /**
     * Built when the class loads, so every reader gets the same object.
     */
    public static final DefaultCameraControls INSTANCE = new DefaultCameraControls();

    private DefaultCameraControls() {
    }

    /** The default controls carry no title of their own. */
    @Override
    public String getTitle() {
        return "";
    }
}
