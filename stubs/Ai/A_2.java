package Ai;

/**
 * Plain stand-in for a bundled kotlinx.coroutines flow operator under its shrunk name, whose body
 * the tree lacks: its suspend entry {@code a}, which the operator's frame re-enters on resume.
 */
public interface A_2 {
    Object a(Object value, Wg.d_2 continuation);
}
