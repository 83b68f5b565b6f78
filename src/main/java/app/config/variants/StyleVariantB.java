/*
 * Stateless singleton variant; its INSTANCE is the first entry of StyleVariant.all.
 */
package app.config.variants;

public final class StyleVariantB extends StyleVariant {
    public static final StyleVariantB INSTANCE = new StyleVariantB();
}
