/*
 * Five public arrays of integer IDs grouped by name; within each array the values are listed in
 * ascending order.
 */
package app.resources;

public abstract class AttrIds {
    /**
     * final fixes only the array reference, so any code holding the array can still change its
     * entries, and every reader then sees the change.
     */
    public static final int[] ELEVATION_ATTRS = {
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118
    };

    /**
     * 16843173 appears both here and as the first entry of ICON_ATTRS.
     */
    public static final int[] COLOR_ATTRS = {
            16843173,
            16843551,
            16844359,
            2130968625,
            2130969230
    };

    public static final int[] SHAPE_ATTRS = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969109,
            2130969119,
            2130969120,
            2130969121,
            2130969893
    };

    public static final int[] TEXT_ATTRS = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] ICON_ATTRS = {
            16843173,
            16844052
    };
}
