/* WorkManager's ListenableWorker under the name its renamed foreground job uses. */
package workcore

/** The worker whose foreground info is shown. */
typealias BackgroundWorker = androidx.work.ListenableWorker
