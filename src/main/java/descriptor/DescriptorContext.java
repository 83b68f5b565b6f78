package descriptor;

/**
 * The context a Descriptor is built in.
 */
public interface DescriptorContext {
}
