/*
 * Font description whose family, style and full name are fixed at construction, with a typeface
 * field that stays null until some caller assigns it.
 */
package app.render2;

import android.graphics.Typeface;

public final class FontSpec {
    public final String family;
    public final String fullName;
    public Typeface typeface;
    public final String style;

    public FontSpec(String family, String style, String fullName) {
        this.family = family;
        this.style = style;
        this.fullName = fullName;
    }
}
