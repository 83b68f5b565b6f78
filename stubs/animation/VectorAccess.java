package animation;

import androidx.compose.animation.core.AnimationVector;

/**
 * Reaches the element members of Compose's AnimationVector (size, get, set, newVector), which the
 * library keeps module-internal; Java sees them under their compiled names. The vectorized spec
 * merged into app.support2.ChatCampaignStore reads and writes vectors element by element.
 */
public final class VectorAccess {
    private VectorAccess() {
    }

    /** The number of elements of [vector]. */
    public static int size(AnimationVector vector) {
        return vector.getSize$androidx_compose_animation_animation_core();
    }

    /** Element [index] of [vector]. */
    public static float get(AnimationVector vector, int index) {
        return vector.get$androidx_compose_animation_animation_core(index);
    }

    /** Sets element [index] of [vector] to [value]. */
    public static void set(AnimationVector vector, int index, float value) {
        vector.set$androidx_compose_animation_animation_core(index, value);
    }

    /** A new zeroed vector of the same dimension as [vector]. */
    public static AnimationVector newVector(AnimationVector vector) {
        return vector.newVector$androidx_compose_animation_animation_core();
    }
}
