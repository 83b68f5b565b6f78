/*
 * Immutable record of the width and height measured for a string; the constructor takes width
 * before height.
 */
package app.render2;

public final class TextMetrics {
    public final String text;
    public final float height;
    public final float width;

    public TextMetrics(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
