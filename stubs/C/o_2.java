/*
 * Stands in for CameraX's camera selector under its obfuscated name; it hands on to the served
 * CameraSelector.
 */
package C;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public final CameraSelector selector;

    public o_2(CameraSelector selector) {
        this.selector = selector;
    }

    /** The lens facing the selector asks for, or null when it asks for none. */
    public Integer c() {
        return selector.getLensFacing();
    }

    /** The camera infos (E.q_2) of {@code cameraInfos} that the selector keeps, in their order. */
    public List<E.q_2> a(List<E.q_2> cameraInfos) {
        List<CameraInfo> served = new ArrayList<>();
        for (E.q_2 info : cameraInfos) {
            served.add(info.cameraInfo());
        }
        List<CameraInfo> kept = selector.filter(served);
        List<E.q_2> result = new ArrayList<>();
        for (E.q_2 info : cameraInfos) {
            if (kept.contains(info.cameraInfo())) {
                result.add(info);
            }
        }
        return result;
    }
}
