/*
 * WorkManager's Logger under the name its renamed foreground helpers use.
 */
package workcore

/** WorkManager's Logger. */
typealias WorkLogger = androidx.work.Logger
