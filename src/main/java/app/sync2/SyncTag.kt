package app.sync2

/** Log tag of the analytics SDK's batch sync (EventSyncHandler and the sync tasks). */
internal const val TAG = "Core_ReportsHandler"
