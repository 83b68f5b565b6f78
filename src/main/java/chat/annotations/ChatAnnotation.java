package chat.annotations;

/**
 * An annotation as a ConfigDescriptor holds and prints it.
 */
public interface ChatAnnotation {
}
