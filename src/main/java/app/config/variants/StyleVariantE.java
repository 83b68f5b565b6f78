/*
 * Stateless singleton variant; its INSTANCE is the third entry of StyleVariant.all.
 */
package app.config.variants;

public final class StyleVariantE extends StyleVariant {
    public static final StyleVariantE INSTANCE = new StyleVariantE();
}
