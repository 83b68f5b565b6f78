package descriptor;

/**
 * A described element; ConfigDescriptor describes one annotation.
 */
public interface Descriptor {
}
