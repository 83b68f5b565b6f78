/*
 * Groups UI and platform helpers used across the app. The terms screen stacks a header row with a
 * back button, a one-dp divider, a WebView showing the model's HTML or an empty weighted filler,
 * and a bottom element wired to ChatFragmentLambda. TncScreenWithEffects sets the dark status bar
 * style on entering composition and then draws that screen. The array helpers each return a fresh
 * array instead of changing the source. The instant-app check caches its answer in object-level
 * fields tied to one application context.
 */
package app.ui.support

import N2.F_2
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.audiocall.b
import app.audiocall.d
import app.audiocall.e
import app.call.ui2.l0
import app.chatroom.internal.NavigationLambda
import app.ui.messages.ChatFragmentLambda
import com.renbevan.apo.R
import com.renbevan.apo.data.model.TncChatModel
import logging.LogLevel
import logging.LogRegistry
import notifications.NotificationChannelSpec
import theme.ColorTokens
import theme.TextSizes

internal object UiHelpers {

    /**
     * The application context that the cached instant-app answer belongs to; isInstantApp compares
     * it by identity.
     */
    private var appContext: Context? = null
    /**
     * Cached isInstantApp result; null means it has not been computed for the current appContext.
     */
    private var instantAppCache: Boolean? = null

    @Composable
    fun TncScreen(navController: F_2, tncChatModel: TncChatModel?) {
        Box(
            modifier = c0.d_2.l(Modifier.fillMaxSize())
                .background(ColorTokens.screenBackground)
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(dimensionResource(2131166053))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131166064)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = NavigationLambda(navController, 4)) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(
                        stringResource(id = R.string.title_tnc),
                        color = Q0.v_2.b,
                        fontSize = e6.j4_2.d(TextSizes.title),
                        fontWeight = w1.w_2.l0
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Q0.v_2.d)
                )

                // The WebView appears only when there is non-empty HTML; otherwise an empty box
                // takes the same weighted space, so the bottom element stays at the bottom.
                if (tncChatModel != null && tncChatModel.data.isNotEmpty()) {
                    // AndroidView runs factory when it creates the view and no update block is
                    // given, so HTML in a later tncChatModel is not reloaded into an existing
                    // WebView.
                    AndroidView(
                        modifier = Modifier.weight(1f),
                        factory = { context ->
                            WebView(context).apply {
                                // Both the base URL and the history URL are null, and the string
                                // is loaded as UTF-8 HTML.
                                loadDataWithBaseURL(
                                    null,
                                    tncChatModel.data,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                        },
                    )
                } else {
                    Box(modifier = Modifier.weight(1f).fillMaxWidth())
                }
                t0.d0_2.e(
                    Modifier.fillMaxWidth(),
                    RectangleShape,
                    t0.d0_2.m(Q0.v_2.e),
                    t0.d0_2.n(62, 8),
                    ChatFragmentLambda(1, navController)
                )
            }
        }
    }

    @Composable
    fun TncScreenWithEffects(navController: F_2, tncChatModel: TncChatModel?) {
        val context = LocalContext.current
        val view = LocalView.current

        // Keyed on Unit, so the style is applied once each time this enters composition; onDispose
        // does not restore the previous style.
        DisposableEffect(Unit) {
            // Casts LocalContext to Activity to reach its window; any other context type throws
            // ClassCastException.
            applyStatusBarStyle(false, (context as Activity).window, view)
            onDispose { }
        }

        TncScreen(navController = navController, tncChatModel = tncChatModel)
    }

    /**
     * Returns a new array two slots longer, with id and detail at index and index + 1 and later
     * entries shifted right. For example, [a, b] with index 1 gives [a, id, detail, b]. index must
     * be in 0..source.size.
     */
    fun insertPair(
        source: Array<Any?>,
        index: Int,
        id: Any?,
        detail: Any?
    ): Array<Any?> {
        val result = arrayOfNulls<Any>(source.size + 2)
        source.copyInto(result, 0, 0, index)
        source.copyInto(result, index + 2, index, source.size)
        result[index] = id
        result[index + 1] = detail
        return result
    }

    /**
     * Returns a copy two slots shorter, without the entries at index and index + 1. For example,
     * [a, x, y, b] with index 1 gives [a, b]. It needs index + 2 <= source.size, or copyInto
     * throws.
     */
    fun removePair(
        index: Int,
        source: Array<Any?>
    ): Array<Any?> {
        val result = arrayOfNulls<Any>(source.size - 2)
        source.copyInto(result, 0, 0, index)
        source.copyInto(result, index, index + 2, source.size)
        return result
    }

    /**
     * Single-entry counterpart of removePair: [a, x, b] with index 1 gives [a, b].
     */
    fun removeAt(index: Int, source: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(source.size - 1)
        source.copyInto(result, 0, 0, index)
        source.copyInto(result, index, index + 1, source.size)
        return result
    }


    /**
     * Builds a channel from the spec with the default notification sound, a badge, and no lights
     * or vibration, then registers it on API 26 and above; on older versions nothing is
     * registered. Any exception is caught and only logged under the SafeCall tag when ERROR is
     * loggable.
     */
    fun createNotificationChannel(channelSpec: NotificationChannelSpec, notificationManager: NotificationManagerCompat) {
        try {
            val id = channelSpec.id
            val importance = channelSpec.importance

            // Channel configuration
            val soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
            val usage = Notification.AUDIO_ATTRIBUTES_DEFAULT

            val name = channelSpec.name
            val description = channelSpec.description

            // Notification channels exist only on API 26+
            val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel(id, name, importance).apply {
                    this.description = description
                    group = null
                    setShowBadge(true)
                    setSound(soundUri, usage)
                    enableLights(false)
                    lightColor = 0
                    vibrationPattern = null
                    enableVibration(false)
                }
            } else {
                null
            }

            // Register channel with system if available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The non-null assertion holds because channel was built under the same SDK check
                // just above.
                notificationManager.createNotificationChannel(channel!!)
            }

        } catch (e: Exception) {
            if (LogRegistry.loggableFilter.isLoggable(LogLevel.ERROR, "SafeCall")) {
                LogRegistry.logger.log(LogLevel.ERROR, "SafeCall", "Exception occurred: ${e.message}", e)
            }
        }
    }

    /**
     * Resolves the text, description and id string resources, so getString throws if any resource
     * id is missing. The values are passed to NotificationChannelSpec in the order importance,
     * text, description, id.
     */
    fun buildChannelSpec(context: Context, textRes: Int, descRes: Int, idRes: Int, importance: Int): NotificationChannelSpec {
        val textString = context.getString(textRes)
        val msgString = context.getString(descRes)
        val idString = context.getString(idRes)

        return NotificationChannelSpec(
            importance,
            textString,
            msgString,
            idString
        )
    }

    /**
     * Returns the 5-bit field that starts at bit shift. For example, data 864 (0b1101100000) with
     * shift 5 gives 0b11011, which is 27.
     */
    fun extractBits(data: Int, shift: Int): Int {
        return (data shr shift) and 0x1F
    }

    /**
     * Synchronized because both cache fields are read and written together. A cached answer is
     * reused only while the same application context instance is passed in.
     */
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val appContext = context.applicationContext
        if (this.appContext != null && instantAppCache != null && this.appContext === appContext) {
            return instantAppCache!!
        }
        // Cleared first, so a different application context forces a fresh lookup.
        instantAppCache = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            instantAppCache = appContext.packageManager.isInstantApp
        } else {
            // Below API 26 there is no isInstantApp property, so whether the instant apps runtime
            // class can be loaded is taken as the answer.
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                instantAppCache = true
            } catch (e: ClassNotFoundException) {
                instantAppCache = false
            }
        }
        this.appContext = appContext
        return instantAppCache!!
    }

    /**
     * With isLight true, the light color is used and the status bar gets light appearance (dark
     * icons); with false, the dark color is used with light icons.
     */
    fun applyStatusBarStyle(isLight: Boolean, window: Window, view: View) {
        window.statusBarColor = if (isLight) ColorTokens.statusBarLight.toArgb() else ColorTokens.statusBarDark.toArgb()
        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.isAppearanceLightStatusBars = isLight
    }
}
