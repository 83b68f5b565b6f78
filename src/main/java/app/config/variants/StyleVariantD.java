/*
 * Stateless singleton variant; its INSTANCE is the fourth entry of StyleVariant.all.
 */
package app.config.variants;

public final class StyleVariantD extends StyleVariant {
    public static final StyleVariantD INSTANCE = new StyleVariantD();
}
