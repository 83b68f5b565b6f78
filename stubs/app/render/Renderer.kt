/*
 * Plain stand-in for a renamed type that one state-update lambda's default branch stores; no
 * caller shows more of it than its name.
 */
package app.render

/** A value stored in a state by the default branch of app/home/StateUpdateLambda. */
interface Renderer
