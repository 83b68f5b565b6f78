/*
 * Groups three kinds of helper under one abstract type: an instance method that enqueues a single
 * request as unique work, Compose helpers that build buttons on BaseButton, and static storage
 * helpers driven by an SdkInstance's encryption settings. The button helpers build on one another:
 * TextItem wraps ClickableItem, and both toggles go through ToggleContent, which picks one of two
 * composables from the current ToggleableState. Each button helper passes one interaction source,
 * by default a remembered one, to both the button and its content.
 */
package app.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.call.ui.BaseButton
import app.core.utils.CoreValueFactory
import security.CryptoUtils as StorageCrypto
import crypto.EncryptionAlgorithm
import app.instance.InstanceMeta
import app.session.UserSessionManager
import app.storage.StorageKeyProvider
import androidx.compose.ui.graphics.painter.Painter
import app.serialization.rememberButtonState as rememberInteractionState
import app.call.ui2.ComposeSupport as CoreDateTimeFormatter
import app.work2.UniqueWorkContinuation
import app.work2.WorkHelperImpl
import com.moengage.core.config.StorageEncryptionConfig
import com.moengage.core.config.StorageSecurityConfig
import com.moengage.core.internal.initialisation.InitConfig
import core.model.serializers.SdkInstance
import dialog.style.DialogSpec as ButtonStyle
import dialog.style.Scope
import sdk.logging.NonFatalLogger
import sdk.logging.SdkLogWriter
import sdk.logging.log
import java.util.UUID

abstract class WorkHelper {

    /**
     * Wraps the single request in a list and hands it to a UniqueWorkContinuation, which is
     * enqueued at once. The receiver must be a WorkHelperImpl, because any other subclass makes
     * the cast throw ClassCastException.
     */
    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: Int, workRequest: WorkRequest) {
        CoreDateTimeFormatter.checkNotNull(existingWorkPolicy, "existingWorkPolicy")
        val requests = listOf(workRequest)
        val manager = this as WorkHelperImpl
        UniqueWorkContinuation(manager, uniqueWorkName, existingWorkPolicy, requests).enqueue()
    }

    companion object {

        @JvmStatic
        @Composable
        fun ClickableItem(
            modifier: Modifier,
            onClick: () -> Unit,
            enabled: Boolean,
            style: ButtonStyle,
            interactionSource: MutableInteractionSource,
            content: @Composable () -> Unit
        ) {
            // Passes the style's shape, colors, border and padding through unchanged; the fifth
            // argument is always null here.
            BaseButton(
                onClick,
                modifier,
                enabled,
                interactionSource,
                null,
                style.shape,
                style.colors,
                style.border,
                style.contentPadding,
                content
            )
        }

        /**
         * Draws inside one Box and picks the content from the toggle's current value. Only On
         * selects onContent; Off and Indeterminate both go to fallbackListener. Both branches get
         * the same onClick callback.
         */
        @JvmStatic
        @Composable
        fun ToggleContent(
            modifier: Modifier,
            toggle: State<ToggleableState>,
            onClick: (ToggleableState) -> Unit,
            onContent: @Composable BoxScope.((ToggleableState) -> Unit) -> Unit,
            fallbackListener: @Composable BoxScope.((ToggleableState) -> Unit) -> Unit
        ) {
            Box(modifier) {
                if (toggle.value == ToggleableState.On) {
                    onContent(onClick)
                } else {
                    fallbackListener(onClick)
                }
            }
        }

        /**
         * Text button built on ClickableItem; the same interactionSource goes to both the button
         * and TextButtonContent, so both see the same interactions.
         */
        @JvmStatic
        @Composable
        fun TextItem(
            modifier: Modifier = Modifier,
            text: String,
            maxLines: Int = 1,
            minLines: Int = 1,
            enabled: Boolean = true,
            style: ButtonStyle,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            onClick: () -> Unit
        ) {
            ClickableItem(modifier, onClick, enabled, style, interactionSource) {
                TextButtonContent(interactionSource, enabled, style, text, maxLines, minLines)
            }
        }

        /**
         * Icon button whose look depends on interaction. The style's appearance is resolved
         * against the remembered interaction state, and that appearance's content padding, not a
         * style field, is what BaseButton gets. The button is always enabled.
         */
        @JvmStatic
        @Composable
        fun IconItem(
            modifier: Modifier = Modifier,
            icon: Painter,
            style: Scope,
            onClick: () -> Unit,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        ) {
            val interactionState = rememberInteractionState(interactionSource, true)
            val appearance = style.appearance.resolve(interactionState).value
            val height = style.height
            val sizedModifier = androidx.compose.foundation.layout.c_2.l(modifier, height)
            val width = style.width
            // Keep the icon button at the style's width-to-height ratio
            val iconModifier = androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.c_2.h(sizedModifier, width),
                width / height,
                false
            )
            BaseButton(
                onClick,
                iconModifier,
                true,
                interactionSource,
                null,
                style.shape,
                style.colors,
                style.border,
                appearance.contentPadding
            ) {
                IconButtonContent(appearance, icon, false)
            }
        }

        /**
         * Both icon variants share one state and interactionSource. ToggleContent shows the on
         * icon with onStyle only when the state is On and the off pair otherwise, and it passes
         * callback through as onClick.
         */
        @JvmStatic
        @Composable
        fun IconToggle(
            modifier: Modifier,
            state: MutableState<ToggleableState>,
            onIcon: Painter,
            offIcon: Painter,
            onStyle: Scope,
            offStyle: Scope,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            callback: (ToggleableState) -> Unit
        ) {
            ToggleContent(
                modifier,
                state,
                callback,
                { onClick -> ToggleIconButton(onIcon, onStyle, state, interactionSource, onClick) },
                { onClick -> ToggleIconButton(offIcon, offStyle, state, interactionSource, onClick) }
            )
        }

        /**
         * Works like IconToggle but for text buttons. offIcon defaults to onIcon, so if it is left
         * out the same icon shows in both states and only the text and style change.
         */
        @JvmStatic
        @Composable
        fun TextToggle(
            modifier: Modifier,
            state: MutableState<ToggleableState>,
            onText: String,
            offText: String,
            onIcon: Painter,
            offIcon: Painter = onIcon,
            onTextStyle: ButtonStyle,
            offTextStyle: ButtonStyle,
            enabled: Boolean = true,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            callback: (ToggleableState) -> Unit
        ) {
            ToggleContent(
                modifier,
                state,
                callback,
                { onClick ->
                    ToggleTextButton(state, enabled, onTextStyle, interactionSource, onIcon, onText, onClick)
                },
                { onClick ->
                    ToggleTextButton(state, enabled, offTextStyle, interactionSource, offIcon, offText, onClick)
                }
            )
        }

        @JvmStatic
        fun loadEncryptedData(context: Context, key: String?, sdkInstance: SdkInstance) {
            // Nothing happens unless storage encryption is enabled in the instance's init config.
            if (!sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled) {
                return
            }
            val secret = StorageKeyProvider.getEncryptionKey(context, sdkInstance).toByteArray()
            StorageCrypto.decrypt(key, secret)
            // decrypt does not complete normally
            throw NullPointerException()
        }

        /**
         * Deletes the MOEInteractions_Encrypted database and logs before and after through the SDK
         * instance's logger. Before deleting, it builds a separate InitConfig with encryption
         * turned on, a logger that writes with that config's log settings, and a
         * UserSessionManager under a new instance name.
         */
        @JvmStatic
        fun resetInteractionsDatabase(context: Context, sdkInstance: SdkInstance) {
            try {
                NonFatalLogger.log(sdkInstance.logger, 0, null, null, CoreValueFactory(13), 7)

                val initConfig = InitConfig("YOUR_APP_ID")
                val encryptionConfig = StorageEncryptionConfig(true)
                initConfig.storageSecurityConfig = StorageSecurityConfig(encryptionConfig)

                val logger = NonFatalLogger(setOf(SdkLogWriter(initConfig.log)))
                val uuid: String = UUID.randomUUID().toString()
                // The name is the prefix plus the random UUID with its dashes removed and its
                // letters uppercased, so 123e4567-e89b-… becomes MoEngage-Instance-123E4567E89B….
                val instanceName = "MoEngage-Instance-" + uuid.replace("-", "", false).uppercase()
                UserSessionManager(logger, InstanceMeta(instanceName, 1))
                // Context.deleteDatabase returns false when no such database exists; the result is
                // ignored, so a missing database is not treated as a failure.
                context.deleteDatabase("MOEInteractions_Encrypted")

                NonFatalLogger.log(sdkInstance.logger, 0, null, null, CoreValueFactory(14), 7)
            } catch (e: Throwable) {
                // Any Throwable, Errors included, is caught and logged with the exception, so no
                // failure from this method reaches the caller.
                NonFatalLogger.log(sdkInstance.logger, 1, e, null, CoreValueFactory(15), 4)
            }
        }

        @JvmStatic
        fun storeEncryptedData(context: Context, data: String, sdkInstance: SdkInstance) {
            // Same guard as loadEncryptedData: an instance without storage encryption returns
            // before any key is fetched.
            if (!sdkInstance.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled) {
                return
            }
            val algorithm = EncryptionAlgorithm.AES_256_GCM
            val secret = StorageKeyProvider.getEncryptionKey(context, sdkInstance).toByteArray()
            StorageCrypto.encrypt(algorithm, secret, data)
            // encrypt does not complete normally
            throw NullPointerException()
        }

        /**
         * Mode 0 is Context.MODE_PRIVATE, which keeps the named preferences file private to the
         * app.
         */
        @JvmStatic
        fun getPreferences(context: Context, name: String): SharedPreferences {
            return context.getSharedPreferences(name, 0)
        }
    }
}
