package util

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/** Stands in for WorkManager's work id helper under its renamed name, handed on to WorkManager. */
object WorkIds {

    /** The id and generation of [spec]. */
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
