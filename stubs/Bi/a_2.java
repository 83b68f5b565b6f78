package Bi;

/**
 * Plain stand-in for the bundled kotlinx.coroutines shared-flow base under its obfuscated name:
 * the owner whose collector slots ({@link c_2}) are taken and freed.
 */
public abstract class a_2 {
}
