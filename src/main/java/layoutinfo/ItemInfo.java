/*
 * Read-only accessors describing an item's position, geometry and label.
 */
package layoutinfo;

import android.graphics.Point;
import android.graphics.Rect;

public interface ItemInfo {

    int getIndex();

    int getCount();

    Rect getBounds();

    Point[] getCorners();

    String getLabel();
}
