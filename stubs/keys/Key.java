package keys;

/**
 * Plain stand-in under a renamed name for the key that a chat connection callback is registered
 * by; nothing in the tree shows its members, and callers only compare keys by equals and hashCode.
 */
public interface Key {
}
