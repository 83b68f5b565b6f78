package animation;

import android.view.View;

/**
 * Stands in for the list animator's view holder: the view being animated.
 */
public class ViewSnapshot {
    public View view;
}
