package types.substitution;

/**
 * Plain stand-in under a shrunk name for the value that app.descriptors' element lists hold
 * (one attribute of a type); nothing in the tree shows its members.
 */
public class h_2 {
}
