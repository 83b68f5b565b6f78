/*
 * A single-method visitor, so a lambda can serve as one; its results are untyped.
 */
package app.tree

/**
 * Walks a tree of [Node]s and gives back a result for each node it visits.
 */
fun interface NodeVisitor {
    fun visit(node: Node): Any?
}
