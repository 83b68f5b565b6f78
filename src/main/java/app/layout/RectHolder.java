/*
 * Captures an item's bounds once, at construction, and keeps the source info beside them.
 */
package app.layout;

import android.graphics.Rect;

import layoutinfo.ItemInfo;

public final class RectHolder {
    public final ItemInfo source;
    public final Rect bounds;

    public RectHolder(ItemInfo info) {
        this.source = info;
        this.bounds = info.getBounds();
        info.getCorners();
    }
}
