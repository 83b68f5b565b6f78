/*
 * Empty abstract base type that the quality-level classes in this package extend.
 */
package call.state;

abstract public class CallQuality {
}
