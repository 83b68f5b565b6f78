package H3;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Coil's SizeResolver under its obfuscated name: {@code t} is its suspending size
 * call, and the library's own {@code size} hands on to it, so a shrunk resolver is a real one.
 */
public interface h_2 extends coil.size.SizeResolver {
    /** The size to load the image at; may suspend until it is known. */
    Object t(Continuation continuation);

    @Override
    default Object size(Continuation<? super coil.size.Size> continuation) {
        return t(continuation);
    }
}
