/*
 * Shared default SpecProvider and a single TweenOverscroll overscroll effect.
 */
package scroll;

import app.compose.SpecProvider;

public abstract class OverscrollDefaults {
    public static final SpecProvider defaults = new SpecProvider();
    public static final TweenOverscroll overscrollEffect = new TweenOverscroll();
}
