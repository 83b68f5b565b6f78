package j1;

/**
 * Plain stand-in for a shrunk-name class of the bundled Compose UI platform package (j1). Its
 * one user only keeps a reference in a field, which shows nothing of what it is.
 */
public class n_2 {
}
