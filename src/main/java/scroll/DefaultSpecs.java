/*
 * Singleton bundle of overscroll defaults: a spring spec from AnimationSpecs.spring(7, null),
 * which OverscrollSpec.getSpec returns by default, and an OverscrollSpecHolder.
 */
package scroll;

import app.animation.AnimationSpecs;
import androidx.compose.animation.core.SpringSpec;

public final class DefaultSpecs {
    public static final DefaultSpecs INSTANCE;
    public static final SpringSpec overscrollSpec;
    public static final OverscrollSpecHolder overscrollSpecHolder;

    static {
        INSTANCE = new DefaultSpecs();
        overscrollSpec = AnimationSpecs.spring(7, null);
        overscrollSpecHolder = new OverscrollSpecHolder();
    }
}
