package Eh;

/**
 * Plain stand-in under a shrunk name for the shared object that app.util.Singletons holds;
 * nothing in the tree shows its members.
 */
public class e_2 {
}
