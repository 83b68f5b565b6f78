package results

/** How one sync call of a local change ended: the chat call's own result, under the names the reaction helpers use. */
typealias SyncOutcome = result.CallResult

/** The sync call went through. */
typealias SyncSuccess = result.CallSuccess

/** The sync call failed with its error. */
typealias SyncFailure = result.CallFailure
