package coroutines2

import functions.Callback2

/*
 * Stand-ins for the rest of the coroutine context that the bundled copy (coroutines2) names but
 * the tree lacks: the empty context, the fold step that adds one element to a context, and the
 * context of two or more elements that the step builds.
 */

/** The context with no elements: adding one gives that one, and a fold gives its start back. */
object EmptyScopeContext : CoroutineContext {
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: ContextKey): CoroutineContext = this

    override fun get(key: ContextKey): ContextElement? = null

    override fun fold(initial: Any?, operation: Callback2): Any? = initial
}

/**
 * The fold step of adding a context: the element replaces any of its key in the context so far,
 * and an interceptor is kept last, so it is found first.
 */
object ContextCombiner : Callback2 {
    override fun invoke(acc: Any?, element: Any?): Any? {
        val sum = acc as CoroutineContext
        val added = element as ContextElement
        val removed = sum.minusKey(added.key)
        if (removed === EmptyScopeContext) return added
        val interceptor = removed.get(InterceptorKey)
        if (interceptor == null) return CombinedScopeContext(removed, added)
        val left = removed.minusKey(InterceptorKey)
        return if (left === EmptyScopeContext) {
            CombinedScopeContext(added, interceptor)
        } else {
            CombinedScopeContext(CombinedScopeContext(left, added), interceptor)
        }
    }
}

/** The key an interceptor is held under. */
object InterceptorKey : ContextKey

/** A context of the elements in [left] and then [element]. */
class CombinedScopeContext(
    private val left: CoroutineContext,
    private val element: ContextElement,
) : CoroutineContext {
    /**
     * Unlike Kotlin's CombinedContext, this class overrides no equals, hashCode or toString, so
     * two contexts holding the same elements compare unequal unless they are one object.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyScopeContext) this else context.fold(this, ContextCombiner) as CoroutineContext

    override fun minusKey(key: ContextKey): CoroutineContext {
        if (element.get(key) != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyScopeContext -> element
            else -> CombinedScopeContext(newLeft, element)
        }
    }

    override fun get(key: ContextKey): ContextElement? = element.get(key) ?: left.get(key)

    override fun fold(initial: Any?, operation: Callback2): Any? =
        operation.invoke(left.fold(initial, operation), element)
}
