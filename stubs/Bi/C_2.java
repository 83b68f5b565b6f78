package Bi;

/**
 * Plain stand-in for a kotlinx.coroutines internal under its shrunk name: the value that a flow
 * frame ({@code Ai.a_2}) keeps across a suspension; nothing shows more of it.
 */
public final class C_2 {
}
