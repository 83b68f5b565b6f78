/*
 * Maps one float to another; the implementations shown are an identity and a direction-tracking
 * wrapper.
 */
package scroll;

public interface FloatTransform {
    public float transform(float f);
}
