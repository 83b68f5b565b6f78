package zi;

/**
 * Plain stand-in, under its obfuscated name, for the flow that a scoped run keeps across its
 * suspension (the field of app.platform.compat.ScopedContinuation); nothing in the tree shows more
 * of it.
 */
public final class c_2 {
}
