/*
 * Transform that returns its input unchanged, NaN included.
 */
package scroll;

public final class IdentityFloatTransform implements FloatTransform {
    @Override
    public final float transform(float f) {
        return f;
    }
}
