package Ai;

/**
 * Plain stand-in for a kotlinx.coroutines flow internal under its shrunk name, as its frame
 * ({@code Ai.b_2}) sees it: {@code f} is the suspending entry the frame re-enters on resume.
 */
public interface c_2 {
    Object f(Object value, Yg.c_2 continuation);
}
