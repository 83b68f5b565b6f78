/*
 * Record for one character's glyph: a list of glyph data, the character, its size, and the font
 * family and style.
 */
package app.render2;

import java.util.ArrayList;

import util.HashUtils;

public final class GlyphRecord {
    public final ArrayList glyphs;
    public final double size;
    public final String fontFamily;
    public final char character;
    public final String fontStyle;

    public GlyphRecord(ArrayList glyphs, char character, double size, String fontFamily, String fontStyle) {
        this.glyphs = glyphs;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    /**
     * Mixes the character times 31 with the style through HashUtils.mixHash, then adds the
     * family's hashCode. Size and the glyph list play no part, so records that differ only in
     * those hash the same, and a null family throws NullPointerException.
     */
    public static int hash(char character, String style, String family) {
        int partial = HashUtils.mixHash(character * 31, 31, style);
        return family.hashCode() + partial;
    }

    @Override
    public final int hashCode() {
        char character = this.character;
        String fontStyle = this.fontStyle;
        String fontFamily = this.fontFamily;
        return hash(character, fontStyle, fontFamily);
    }
}
