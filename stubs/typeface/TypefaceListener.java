package typeface;

import android.graphics.Typeface;

/**
 * Stands in for a bundled font loader's callback: it gets the loaded typeface.
 */
public interface TypefaceListener {
    void onLoaded(Typeface typeface);
}
