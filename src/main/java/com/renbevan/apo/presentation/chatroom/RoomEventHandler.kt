/*
 * Bridges the call button's runtime permission request: a hands the permissions to
 * permissionRequester and maps its grant and refusal outcomes onto the caller's
 * permission.PermissionCallback.
 */
package com.renbevan.apo.presentation.chatroom

import app.permissions.ui.PermissionCallback
import app.permissions.ui.PermissionRequester
import callbacks.ErrorCallbacks

/**
 * The chat room's event handler: its error callbacks, and the runtime permission request of the
 * room's call button, which the room's screen launches (PermissionUtils.requestMissingPermissions).
 */
class RoomEventHandler : ErrorCallbacks() {

    /** The pending permission request of the call button. */
    val permissionRequester = PermissionRequester()

    /**
     * Asks for [permissions]; once all are granted the call is placed ([permission.PermissionCallback.onCallClick]),
     * and a refusal shows the call's permission rationale with the category refused.
     */
    fun a(permissions: Array<String>, callback: permission.PermissionCallback) {
        // A fresh listener is built for every call, so each request reports only to the callback
        // passed with it.
        permissionRequester.request(permissions, object : PermissionCallback {
            override fun onGranted() = callback.onCallClick()

            override fun onMissing(category: String) = callback.showPermissionRationale(category)
        })
    }
}
