/*
 * Single-method callback that receives the install or update status found for a launch.
 */
package install

import appstatus.InstallStatus

/**
 * Told by the analytics SDK's install/update task what it found for this launch: the first launch
 * of the app, the first of a newer version, or neither (null).
 */
fun interface InstallUpdateCallback {
    fun onInstallUpdateTracked(status: InstallStatus?)
}
