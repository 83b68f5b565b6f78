package app.nodes

/**
 * What a visitor gives back for a visited tree node.
 */
interface ResultNode
