package handler

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/**
 * Stands in for a renamed DataStore type: the corruption handler of a preferences DataStore
 * (AndroidX DataStore's `ReplaceFileCorruptionHandler<Preferences>`).
 */
typealias EntryHandler = ReplaceFileCorruptionHandler<Preferences>
