package constraints

import trackers.ConstraintTracker

/*
 * Stand-ins for WorkManager's constraint controller pieces under the renamed names the merged
 * dispatch lambda (app.core.lambdas.DispatchLambda, kind 18) unregisters with.
 */

/** Told when the constraint state its tracker follows changes. */
fun interface ConstraintListener {
    fun onConstraintChanged(value: Any?)
}

/** A controller over one constraint, read from [tracker]. */
class ConstraintController(val tracker: ConstraintTracker)
