/*
 * Double-dispatch entry: a node calls the visitor and passes its result back.
 */
package app.tree

/**
 * A node of a tree that a [NodeVisitor] walks: the node hands itself to the visitor and returns
 * what the visitor made of it.
 */
fun interface Node {
    fun accept(visitor: NodeVisitor): Any?
}
