/*
 * Packs several single-argument function bodies into one class and picks the body by the id given
 * at construction. Id 1 visits drag-and-drop nodes during a traversal. Id 2 logs a stopped call,
 * and id 3 accepts every FilterItem. Id 0 calls a builder, and any other id fails. The receiver
 * constructor argument is not kept.
 */
package app.serialization

import activity.ActivityLogging
import call.Call
import com.squareup.wire.g_2
import com.squareup.wire.j_2
import dragdrop.DragDropNode
import filter.FilterItem
import kotlin.jvm.internal.Lambda
import logging.LogLevel
import node.TraversalAction
import util.Unsupported

/**
 * Single-argument function whose behaviour is chosen by [id].
 */
class SwitchLambda(val id: Int, receiver: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val builder = arg as j_2
                return (builder as g_2).b(null)
            }
            1 -> {
                val dragDropNode = arg as DragDropNode
                // A detached node has its whole subtree skipped. An attached node gets its active
                // child cleared, and traversal continues into it.
                return if (!dragDropNode.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    dragDropNode.activeChild = null
                    TraversalAction.ContinueTraversal
                }
            }
            2 -> {
                val call = arg as Call
                val logger = ActivityLogging.logger()
                val validator = logger.validator
                val level = LogLevel.DEBUG
                val tag = logger.tag
                // The message string is built and logged only when the validator accepts DEBUG for
                // this tag, so there is no formatting cost otherwise.
                if (validator.isLoggable(level, tag)) {
                    logger.delegate.log(level, tag, "Default activity - stopped (call -> $call)", null)
                }
                return Unit
            }
            3 -> {
                arg as FilterItem
                return true
            }
            else -> {
                Unsupported.fail(arg)
                throw NullPointerException()
            }
        }
    }
}
