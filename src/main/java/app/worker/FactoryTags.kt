/*
 * Holds one log tag, built once from Logger.tagWithPrefix when the object is first used.
 */
package app.worker

object FactoryTags {
    val TAG: String = Logger.tagWithPrefix("WorkerFactory")
}
