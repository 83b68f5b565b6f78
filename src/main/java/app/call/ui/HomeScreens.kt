/*
 * HomeScreen reads the view model's UI state and, for each non-null value or true flag, shows a
 * dialog, an overlay or a camera route, navigates, or restarts the activity; the checks run in a
 * fixed order and several can apply in one pass. Permission prompts are built as DialogConfig
 * objects and handed to viewModel.timer, while the GPS prompt goes to showActionButtonDialog with
 * the session manager. WebViewContent hosts a WebView through AndroidView, building it with a
 * CompositeLambda factory and padding it away from system insets. toChannel turns a stored channel
 * entity into a chat SDK Channel, resolving users and the last message through the suspend mappers
 * it is given.
 */
package app.call.ui

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.compose.navigation.ActivityLauncherAction
import app.compose6.ButtonStyle
import app.home.HomeActionLambda
import app.home.HomeWebViewLambda
import app.home.UnitCallback
import app.mapping.toMember
import app.mapping.toChannelUserRead
import app.maps.MarkerDelegate
import app.navigation.Routes
import app.presentation.compose.DialogConfig
import app.ui.StringResource
import app.ui.content.ActionButtonConfig
import app.ui.content.showActionButtonDialog
import chat.flow.ChannelEntity as ChannelStateEntity
import app.video.render.CompositeLambda
import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

object HomeScreens {

    @JvmField
    var sharedHandler: MarkerDelegate? = null

    @Composable
    fun HomeScreen(
        viewModel: HomeViewModel,
        context: Context,
        activity: MainActivity,
        navController: NavController,
        homeWebView: WebView
    ) {
        // The state is read once here, and every branch below works from this same snapshot.
        val state = viewModel.uiState.value
        val filePickerData = state.filePickerData

        if (filePickerData != null) {
            // closeFilePicker is passed as a method reference, so the dialog clears filePickerData
            // in the view model when it closes.
            FilePickerDialog(filePickerData = filePickerData, onClose = viewModel::closeFilePicker)
        }

        val cameraMode = state.cameraMode

        if (cameraMode != null) {
            cameraModeRoute(cameraMode = cameraMode)
        }

        val navigateTo = state.navigateTo

        if (navigateTo != null) {
            // Restart is matched by equality against Routes.Restart, and every other destination
            // is handed to the NavController by its route string.
            if (navigateTo == Routes.Restart) {
                // Restart the main activity instead of navigating inside it
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } else {
                navController.navigate(navigateTo.route)
            }
        }

        if (state.shouldShowAlertConfirmWebViewNotFound) {
            ConfirmDialog(viewModel = viewModel, context = context)
        }

        if (state.shouldShowLoadingWebView) {
            LoadingOverlay()
        }

        // Each permission branch below sends its DialogConfig to this same object, in the order
        // storage, location, camera.
        val alertStateManager2 = viewModel.timer

        if (state.shouldShowAlertRequiredStoragePermission) {
            val el2 = UnitCallback.CALLBACK_0
            val el3 = ActivityLauncherAction(context = context, caseId = 5)
            val el4 = HomeActionLambda(viewModel, 4)
            val z = DialogConfig(
                title = R.string.storage_permission_denied,
                text = R.string.storage_permission_denied_page,
                dismissAction = el2,
                confirmAction = el3,
                onDismissRequest = el4
            )
            alertStateManager2.setState(z)
        }

        if (state.shouldShowAlertRequiredLocationPermission) {
            // Unlike the storage and camera prompts, this config has no confirmAction, so the
            // launcher action is wired as the dismissAction.
            val el2 = ActivityLauncherAction(context = context, caseId = 6)
            val el4 = HomeActionLambda(viewModel, 5)
            val z = DialogConfig(
                title = R.string.location_permission_denied,
                text = R.string.location_permission_denied_page,
                dismissAction = el2,
                onDismissRequest = el4
            )
            alertStateManager2.setState(z)
        }

        if (state.shouldShowAlertRequiredCameraPermission) {
            val el2 = UnitCallback.CALLBACK_1
            val el3 = ActivityLauncherAction(context = context, caseId = 3)
            val el4 = HomeActionLambda(viewModel, 3)
            val z = DialogConfig(
                title = R.string.camera_permission_denied,
                text = R.string.camera_permission_denied_page,
                dismissAction = el2,
                confirmAction = el3,
                onDismissRequest = el4
            )
            alertStateManager2.setState(z)
        }

        if (state.shouldShowAlertActivateGPS) {
            val el1 = R.drawable.ic_gps
            val el2 = StringResource(id = R.string.allow_the_app_to_access_location)
            val el3 = StringResource(id = R.string.enable_gps)
            // Width and height come from the same dimension resource, so the GPS icon is drawn
            // square.
            val el8 = dimensionResource(id = R.dimen._20sdp)
            val el9 = dimensionResource(id = R.dimen._20sdp)
            val buttonConf = ButtonStyle.OUTLINED_BUTTON
            val actionBtnConf = ActionButtonConfig(
                icon = el1,
                title = el2,
                description = el3,
                negativeText = R.string.later,
                positiveText = R.string.allow,
                iconWidth = el8,
                iconHeight = el9,
                negativeAction = ActivityLauncherAction(
                    context = context,
                    caseId = 4
                ),
                positiveAction = HomeWebViewLambda(
                    viewModel = viewModel,
                    webView = homeWebView,
                    caseIndex = 1
                ),
                onClose = null
            )
            // This dialog gets the view model's sessionManager, not the timer used by the
            // permission prompts above.
            showActionButtonDialog(viewModel.sessionManager, actionBtnConf)
        }
    }

    @Composable
    fun ConfirmDialog(viewModel: HomeViewModel, context: Context) {
        // The titles are read with stringResource at composition time, so they follow the current
        // locale and configuration.
        ConfirmPopup(
            title = stringResource(R.string.popup_confirm_title),
            desc = stringResource(R.string.popup_confirm_desc),
            dismissAction = ActivityLauncherAction(context = context, caseId = 7),
            confirmAction = HomeActionLambda(
                viewModel = viewModel,
                caseIndex = 6
            )
        )
    }

    @Composable
    fun WebViewContent(
        model: AuthDataPayloadResponseModel,
        url: String,
        webView: WebView,
        viewModel: HomeViewModel,
        activity: MainActivity
    ) {
        // This scope is tied to the composition and is cancelled when WebViewContent leaves it; it
        // is passed to the factory so work started there shares that lifetime.
        val scope = rememberCoroutineScope()

        val qualifier = Modifier.fillMaxSize(1.0f)

        // Despite its name, this is a Modifier: fill the whole space first, then inset by
        // safeDrawing so the WebView stays clear of system bars and cutouts.
        val paddingValues = qualifier.windowInsetsPadding(WindowInsets.safeDrawing)

        val factory = CompositeLambda(
                webView,
                viewModel,
                scope,
                activity,
                model,
                url
            )
        // AndroidView calls the factory only when it creates the view, and there is no update
        // block, so recompositions do not rebuild or reconfigure the WebView; the cast throws if
        // the factory returns something that is not a WebView.
        AndroidView(
            factory = { context -> factory(context) as WebView },
            modifier = paddingValues
        )
    }

    suspend fun toChannel(
        channelStateEntity: ChannelStateEntity,
        threadMapper: suspend (String) -> User,
        messageMapper: suspend (String) -> Message?
    ): Channel {
        val cooldownDuration = channelStateEntity.cooldown
        // The map is copied, so the Channel gets its own mutable map and does not share the
        // entity's instance.
        val extraData = channelStateEntity.extraData.toMutableMap()
        val members = channelStateEntity.members
        // Members come from the map's values, so their order follows the map's iteration order,
        // and each one resolves its user through threadMapper.
        val convertedMembers = members.values.map { it.toMember(threadMapper) }
        val latestMessageIdValue = channelStateEntity.lastMessageId
        // messageMapper runs only when lastMessageId is non-null.
        val message =
            latestMessageIdValue?.let { messageMapper(it) }


        // With an id that maps to a message, this gives a one-element list; a null id or a null
        // mapper result gives an empty list.
        val latestMessages = listOfNotNull(message)
        val reads = channelStateEntity.reads
        val converterReads = reads.values.map { it.toChannelUserRead(threadMapper) }
        val createdByUserId = channelStateEntity.createdByUserId
        // The creator is looked up through threadMapper, which must return a User.
        val creator = threadMapper(createdByUserId)
        val members2: List<String> = channelStateEntity.watcherIds
        val watchers: List<String> = members2
        // Watcher ids are resolved one after another, so three ids mean three suspend calls in
        // sequence.
        val convertedWatchers = watchers.map { threadMapper(it) }
        val membershipEntity = channelStateEntity.membership
        // A missing membership stays null, and a present one is converted the same way as the
        // members above.
        val membership = if (membershipEntity != null) {
            membershipEntity.toMember(threadMapper)
        } else null


        val channel = Channel(
            id = channelStateEntity.channelId,
            type = channelStateEntity.type,
            name = channelStateEntity.name,
            image = channelStateEntity.image,
            watcherCount = channelStateEntity.watcherCount,
            frozen = channelStateEntity.frozen,
            createdAt = channelStateEntity.createdAt,
            deletedAt = channelStateEntity.deletedAt,
            updatedAt = channelStateEntity.updatedAt,
            syncStatus = channelStateEntity.syncStatus,
            memberCount = channelStateEntity.memberCount,
            messages = latestMessages,
            members = convertedMembers,
            watchers = convertedWatchers,
            read = converterReads,
            createdBy = creator,
            team = channelStateEntity.team,
            hidden = channelStateEntity.hidden,
            hiddenMessagesBefore = channelStateEntity.hideMessagesBefore,
            cooldown = cooldownDuration,
            ownCapabilities = channelStateEntity.ownCapabilities,
            membership = membership,
            lastMessageAt = channelStateEntity.lastMessageAt,
            extraData = extraData
        )

        // The Channel is returned through normalizeChannel rather than as built.
        return normalizeChannel(channel)
    }

}
