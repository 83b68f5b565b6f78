package publishing;

/**
 * Stands in for a bundled library's result that a publishing.Publisher takes.
 */
public class Result {
}
