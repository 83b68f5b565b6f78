/*
 * Routes an untyped callback value to its handler on the owner, with kind choosing the path. Kind
 * 0 takes a PushDevice, converts it with toDevice and passes the result to owner.onNewDevice.
 * Every other kind takes a permission status, logs it at INFO level when the logger's validator
 * allows that level for its tag, and then forwards it to owner.permissionHandler.
 */
package app.notifications

import logging.LogLevel
import permission.PermissionState as PermissionStatus
import io.getstream.android.push.PushDevice

private class DeviceEventHandler(private val owner: DeviceEventOwner, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The casts below throw ClassCastException when p1 does not match the type that kind
        // expects.
        when (kind) {
            0 -> {
                val pushDevice = p1 as PushDevice

                val deviceData = pushDevice.toDevice()

                owner.onNewDevice(deviceData)
            }
            else -> {
                val permission = p1 as PermissionStatus

                val logContext = owner.logger
                val validator = logContext.validator
                // Checking first means the message string is only built when INFO is loggable for
                // this tag.
                if (validator.isLoggable(LogLevel.INFO, logContext.tag)) {
                    val message = "[onPermissionStatus] status: $permission"
                    logContext.delegate.log(LogLevel.INFO, logContext.tag, message, null)
                }

                val callingPermissionService = owner.permissionHandler

                val status = permission
                callingPermissionService.onPermissionStatus(status)


            }
        }
    }
}
