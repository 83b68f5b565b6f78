/*
 * Base type whose all list gathers the six singleton variants, in the order B, C, E, D, A, F.
 */
package app.config.variants;

import collections.CollectionUtils;

import java.util.List;

public abstract class StyleVariant {

    public static final List all = CollectionUtils.listOf(new StyleVariant[]{
            StyleVariantB.INSTANCE, StyleVariantC.INSTANCE,
            StyleVariantE.INSTANCE, StyleVariantD.INSTANCE,
            StyleVariantA.INSTANCE, StyleVariantF.INSTANCE
    });
}
