/*
 * WorkManager's generational work id under the name its renamed start/stop token uses.
 */
package app.core2

/** WorkManager's WorkGenerationalId (the work spec id and its generation). */
typealias Copy = androidx.work.impl.model.WorkGenerationalId
