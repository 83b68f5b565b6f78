/*
 * Stands in for CameraX's internal camera info under its obfuscated name: {@link #c} is the id of
 * the camera it describes.
 */
package E;

import androidx.camera.core.CameraInfo;

public interface q_2 {
    String c();

    /** The served camera info it stands for, which a camera selector filters. */
    CameraInfo cameraInfo();
}
