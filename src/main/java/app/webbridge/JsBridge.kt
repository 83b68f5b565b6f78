/*
 * Lets JavaScript in the web page call into the app: each method marked @JavascriptInterface turns
 * a call into work on HomeViewModel, shared preferences or an Android system service. Answers to
 * the page go through viewModel.setPendingRequest as resolve, reject or navigate commands, keyed
 * by the handler id the page passed in. Actions that need runtime permissions run only inside the
 * permissionRequester callback. Trip and shipment state is read from and written to AppPrefsUtil
 * trip information, and the trip id check decides whether a write happens.
 */
package app.webbridge

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import app.bridge.NavigateCommand
import app.bridge.RejectPromiseCommand
import app.bridge.ResolvePromiseCommand
import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.StoreInfo
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import com.renbevan.apo.presentation.main.MainActivity
import dialog.DialogConfig
import dialog.showDialog
import app.home.UnitCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import masterproduct.MasterProductStore
import org.json.JSONObject
import java.io.File
import app.permissions.ui.PermissionUtils
import app.prefs.AppPrefsUtil
import app.service2.StreamVideoManager
import app.ui.StringResource
import java.util.Locale

/**
 * context is used for preferences and auth data, and activity is used for system services, trip
 * information and view model calls that need an Activity.
 */
class JsBridge(
    val context: Context,
    val viewModel: HomeViewModel,
    val scope: CoroutineScope,
    val activity: MainActivity,
) {

    @JavascriptInterface
    fun barcodeScanner(scannerMode: String, callback: String) {
        // The scanner opens only after camera permissions are handled, and the page's callback
        // name goes to the view model so it can report the scan result.
        viewModel.permissionRequester.requestPermissions(PermissionUtils.cameraPermissions) {
            viewModel.openBarcodeScanner(callback, scannerMode)
        }
    }

    @JavascriptInterface
    fun downloadFile(callHandlerID: String, fileUrl: String, fileName: String){
        var downloadId = 0L
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val fileNameTmp = fileName
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // A name such as "../a.txt" resolves to the parent of Downloads and is rejected before any
        // download starts. An empty name resolves to Downloads itself and is also rejected,
        // because no separator follows the base path.
        if (!isInsideFolder(downloadsDir, File(downloadsDir, fileNameTmp))) {
            viewModel.setPendingRequest(RejectPromiseCommand(callHandlerID, "Invalid file name"))
            return
        }
        val uri = Uri.parse(fileUrl)

        val downloadRequest = DownloadManager.Request(uri)
            .setTitle(fileNameTmp)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameTmp)

        viewModel.permissionRequester.requestPermissions(
            when {
                // API 33 and up asks for media read permissions, API 29 to 32 asks for
                // READ_EXTERNAL_STORAGE, and older versions use
                // PermissionUtils.storagePermissions.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                else -> PermissionUtils.storagePermissions
            }
        ) {
            // The download is enqueued only from the permission callback, and observeDownload gets
            // the id and the handler id so it can settle the page's promise.
            downloadId = manager.enqueue(downloadRequest)
            viewModel.observeDownload(manager, downloadId, callHandlerID)
        }
    }

    private fun isInsideFolder(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // The separator is appended so that a sibling such as "/Download2/x" is not taken as
        // inside "/Download".
        return targetPath.startsWith(basePath + File.separator)
    }

    @JavascriptInterface
    fun endShipment(tripId: String, shipmentNumber: String) {
        val cfg = with(AppPrefsUtil) { activity.tripInformation }
        val newCfg = cfg.copy(shipmentActive = "")
        // The active shipment is cleared only when the stored trip id equals the given one. Any
        // other trip id leaves the stored data unchanged.
        if (cfg.tripId == tripId) {
            with(AppPrefsUtil) { activity.saveTripInformation(newCfg) }
        }
    }

    @JavascriptInterface
    fun endTrip(tripId: String, shipmentNumber: String, endOdometer: String?) {
        // blank, "null" and "undefined" from the web page mean no value
        val cleanOdometer = endOdometer?.trim()?.takeIf { it.isNotEmpty() && it.lowercase(Locale.ROOT) != "null" && it.lowercase(Locale.ROOT) != "undefined" }
        // The cleaned odometer goes in as tripStatus. For example, " 120 " becomes "120", while "
        // Null " and "" become null.
        viewModel.stopTripIfActive(
            tip = tripId,
            shipmentActive = shipmentNumber,
            tripStatus = cleanOdometer,
            context = activity,
            onComplete = UnitCallback.CALLBACK_2
        )
    }

    @JavascriptInterface
    fun getAppVersion(callHandlerId: String) {
        try {
            // The version code is wrapped as {"appVersion": ...}, and any exception while reading
            // it rejects the promise with the exception message.
            viewModel.setPendingRequest(
                ResolvePromiseCommand(
                    callHandlerId,
                    JSONObject(mapOf("appVersion" to with(AppPrefsUtil) { context.getAppVersionCode }))
                )
            )
        } catch (e: Exception) {
            viewModel.setPendingRequest(RejectPromiseCommand(callHandlerId, e.message.toString()))
        }
    }

    @JavascriptInterface
    fun getChatHealthStatus(callHandlerID: String) {
        // report whether chat has a connected user; asking does not change it
        val status = viewModel.streamInitHelper.chatClient.getCurrentUser() != null
        // chatStatus is true only when the chat client has a current user.
        val result = JSONObject(mapOf("chatStatus" to status))
        viewModel.setPendingRequest(ResolvePromiseCommand(callHandlerID, result))
    }

    @JavascriptInterface
    fun getCurrentLocation(callHandlerID: String, route: String, swipe: String) {
        // The current location is sent for the given route and swipe value only after location
        // permissions are handled.
        viewModel.permissionRequester.requestPermissions(PermissionUtils.locationPermissions) {
            viewModel.sendCurrentLocation(activity, route, callHandlerID, swipe)
        }
    }

    @JavascriptInterface
    fun getTotalUnread(callHandlerId: String) {
        // sendTotalUnread runs inside a coroutine started in the bridge's scope, and it answers
        // the page with callHandlerId.
        scope.launch {
            viewModel.sendTotalUnread(callHandlerId)
        }
    }

    @JavascriptInterface
    fun goToChatDetail(channelId: String, shipmentNo: String, endDateChat: String) {
        // A channel id without ':' shows the pending-chat warning dialog instead of opening the
        // chat room.
        if(!channelId.contains(":")){
            viewModel.dialogState.showDialog(
                DialogConfig(
                    R.drawable.ic_warning,
                    StringResource(R.string.chat_pending_title),
                    StringResource(R.string.sync_state_9),
                    R.string.cta_close,
                    R.string.cta_cancel
                )
            )
        }else{
            viewModel.setPendingRequest(NavigateCommand("chat_room/$channelId?shipmentNo=$shipmentNo"))
        }
    }

    @JavascriptInterface
    fun goToChatList() {
        viewModel.setPendingRequest(NavigateCommand("chat_list"))
    }

    @JavascriptInterface
    fun logout(callHandlerId: String, tripId: String) {
        // Any earlier logout job is cancelled before the new one is stored, so viewModel.job
        // tracks only the latest logout.
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch {
            viewModel.logout(activity, callHandlerId, tripId)
        }
    }

    @JavascriptInterface
    fun masterProductScanner(
        storeCode: String,
        storeName: String,
        storeAddress: String,
        companyCode: String,
        storeDc: String,
        isSuperUser: String,
        isChangedStore: String
    ) {
        // Only "T" counts as true, trimmed and in any case. For example, " t " gives true, and "F"
        // or "yes" gives false.
        val isChangedStoreBool = isChangedStore.trim().equals("T", ignoreCase = true)
        val isSuperBool = isSuperUser.trim().equals("T", ignoreCase = true)

        // The store info is published before navigating, so the scanner screen can read the parsed
        // booleans from MasterProductStore.
        MasterProductStore.storeInfo.value = StoreInfo(
            storeCode,
            storeName,
            storeAddress,
            companyCode,
            storeDc,
            isSuperBool,
            isChangedStoreBool
        )

        val encodedCode = Uri.encode(storeCode)
        val encodedName = Uri.encode(storeName)

        // Build route with encoded values
        var route = "scan_master_product/$encodedCode/$encodedName"

        // Each value is percent-encoded as its own path segment. For example, the store name "A/B"
        // becomes "A%2FB", which keeps the route at nine segments. The raw flag strings are used
        // here, not the booleans.
        route += "/${Uri.encode(storeAddress)}/${Uri.encode(companyCode)}/${Uri.encode(storeDc)}/${Uri.encode(isSuperUser)}/${Uri.encode(isChangedStore)}"
        //set current pending request to scan master product with params
        viewModel.setPendingRequest(NavigateCommand(route))

        // The view model is told the master product scanner was opened, in its own scope after the
        // navigate request is set.
        viewModel.viewModelScope.launch {
            viewModel.onMasterProductScannerOpened()
        }
    }

    @JavascriptInterface
    fun startShipment(tripId: String, shipmentNumber: String) {
        val cfg = with(AppPrefsUtil) { activity.tripInformation }
        // The new shipment number is saved only when the stored trip id matches the given one.
        val newCfg = cfg.copy(shipmentActive = shipmentNumber)
        if (cfg.tripId == tripId) {
            with(AppPrefsUtil) { activity.saveTripInformation(newCfg) }
        }
    }

    @JavascriptInterface
    fun startTrip(tripId: String, shipmentNumber: String, event: String) {
        // While the tracking service is running, the call returns before any permission prompt.
        if (LiveTrackingLocationService.isRunning) {
            //skip if service is running
            return
        }

        viewModel.permissionRequester.requestPermissions(PermissionUtils.locationPermissions) {
            viewModel.startLiveTracking(event, tripId, shipmentNumber, activity)
        }
    }

    @JavascriptInterface
    fun subscribeMasterModule(chat: Boolean, call: Boolean) {

        // apply() writes the flags to the "environments" preferences asynchronously.
        context.getSharedPreferences("environments", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("master_module_chat", chat)
            .putBoolean("master_module_call", call)
            .apply()

        viewModel.streamInitHelper.run {
            // chat module turned off
            if (!chat) {
                // The socket disconnects only when chat is turned off. A true flag does not
                // reconnect it here.
                chatClient.disconnectSocket().enqueue()
            }

            // call module turned off
            if (!call) {
                // The video client is released only when calls are turned off.
                StreamVideoManager.releaseVideoClient()
            }
        }
    }

    @JavascriptInterface
    fun unreadChat(channelId: String, callback: String) {
        val map = channelId.contains(":")

        // Ids without ':' do nothing, so the page's callback is never invoked for them.
        if(map == true){
            viewModel.viewModelScope.launch {
                viewModel.sendUnreadChat(channelId, callback)
            }
        }
    }

    @JavascriptInterface
    fun updateToken(
        token: String,
        accessTokenExpAt: Long,
        refreshToken: String,
        refreshTokenExpAt: Long
    ) {
        val oldData = AppPrefsUtil.getAuthData(context)
        // Only the tokens and their expiry times change. Store, employee, trip and shipment fields
        // are copied from the stored auth data.
        val newData = AuthDataPayloadResponseModel(
            token = token,
            tokenExpired = accessTokenExpAt,
            refreshToken = refreshToken,
            refreshTokenExpired = refreshTokenExpAt,
            storeCode = oldData.storeCode,
            nik = oldData.nik,
            topic = oldData.topic,
            storeName = oldData.storeName,
            employeName = oldData.employeName,
            company = oldData.company,
            branchCode = oldData.branchCode,
            tripId = oldData.tripId,
            shipmentActive = oldData.shipmentActive
        )
        with(AppPrefsUtil) { context.saveAuthData(newData) }
        // Cookies are synced from newData after it is saved, so the web view gets the new tokens.
        viewModel.syncWebCookies(context, newData)
    }
}
