package video

/** The installed Stream Video client (Ef.O1_2) under the renamed name that Kotlin callers import. */
typealias CallSessionImpl = Ef.O1_2
