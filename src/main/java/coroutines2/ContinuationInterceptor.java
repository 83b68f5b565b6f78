/*
 * A context-element subtype that adds no members beyond getKey.
 */
package coroutines2;

public interface ContinuationInterceptor extends ContextElement {}
