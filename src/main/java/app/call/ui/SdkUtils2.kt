/*
 * Builds two kinds of SDK support pieces: Compose bottom-sheet layouts, and the parts of a network
 * call (base URI, interceptor chain, device payloads). On the UI side, renderSheetSurface wraps
 * renderBottomSheet in a rounded white surface. renderBottomSheet draws the close button, icon,
 * title and HTML description, then hands the sheet data and dismiss callback to a content slot,
 * which by default is renderSheetHeader. On the network side, buildInterceptorHandlers produces
 * the map that buildNetworkRequest reads back by the same two string keys, and buildBaseUri picks
 * the host from the data center. buildDeviceAttributes and buildDeviceParams write the same device
 * fields into two different payload types, with the same opt-out and advertising-id rules.
 */
package app.call.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.auth.nav.AdvertisingHelper
import app.core2.htmlToAnnotated
import app.network.AuthorityHandler
import app.network.HttpMethod
import app.network.RequestBuilder
import app.push.InstanceCache
import app.support.JsonParams
import app.support4.PayloadBuilder
import app.ui.buttons.SecondaryButton
import app.ui.content.BottomSheetHandler
import app.ui.content.BottomSheetData as DataSectionContentLambda
import app.ui.model.ButtonType
import app.ui.text.TextView
import app.ui.text.appFontFamily
import app.ui.text.darkTextStyle
import app.ui.text.darkTextStyleSmall
import app.ui.text.lightTextStyle
import app.ui.text.lightTextStyleSmall
import app.worker.DeviceIdentity
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.model.IntegrationMeta
import core.model.serializers.SdkInstance
import core.rest.auth.AuthorizationHandler
import security.EncryptionKey
import core.rest.interceptor.CallServerInterceptor
import core.rest.interceptor.CompositeRestInterceptor
import core.rest.interceptor.RestInterceptor
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

/**
 * Stateless holder: every function reads its inputs and shared caches but keeps no fields of its
 * own, so calls may come in any order.
 */
object SdkUtils2 {

    /**
     * Lays out a single-line paragraph of [text] within the given constraints
     */
    @JvmStatic
    @JvmName("createStyledText")
    fun createStyledText(
        text: String,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        maxLines: Int,
        flags: Int
    ): Paragraph {
        // Measures and lays out immediately, with no span styles or placeholders, so the whole
        // text gets one style; width comes from the constraints, and text past maxLines is clipped
        // rather than ellipsized.
        return Paragraph(
            text = text,
            style = style,
            constraints = constraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            spanStyles = emptyList(),
            placeholders = emptyList(),
            maxLines = maxLines,
            overflow = TextOverflow.Clip
        )
    }

    // Helper: Render bottom sheet content
    @Composable
    fun renderBottomSheet(
        sheetData: DataSectionContentLambda,
        modifier: Modifier = Modifier,
        iconWidth: Dp = dimensionResource(2131165348),
        iconHeight: Dp = dimensionResource(2131165348),
        onDismiss: () -> Unit,
        content: @Composable ColumnScope.(DataSectionContentLambda, () -> Unit) -> Unit = { data, dismiss ->
            renderSheetHeader(Modifier, data, dismiss)
        }
    ) {
        // Children stack top to bottom: close row, optional icon, spacer, title, spacer,
        // description, spacer, then the caller's content; all are centred horizontally, and the
        // bottom padding clears the navigation bar.
        Column(
            modifier = modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(dimensionResource(2131166053)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // When showCloseButton is false the header Row stays empty, so the icon moves up
                // to the top edge; the button's only action is onDismiss.
                if (sheetData.showCloseButton) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        IconButton(onClick = { onDismiss() }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
            }

            // Icon / Image, sized by the sheet data or the given defaults
            sheetData.icon?.let { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(sheetData.iconWidth ?: iconWidth)
                        .height(sheetData.iconHeight ?: iconHeight),
                    contentScale = ContentScale.Fit
                )
            }
            // This spacer is always added, even when sheetData.icon is null; an icon's size comes
            // from the sheet data per axis, falling back to the iconWidth/iconHeight parameters.
            Spacer(modifier = Modifier.height(dimensionResource(2131166068)))

            // Title
            TextView(
                text = sheetData.title.asString(),
                textStyle = TextStyle(fontWeight = FontWeight.Bold, fontFamily = appFontFamily),
                textStyle2 = lightTextStyle,
                textStyle3 = lightTextStyleSmall,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131166055))
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131166053)))

            // Description
            TextView(
                text = sheetData.message.asString().htmlToAnnotated(),
                textStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                textStyle2 = darkTextStyle,
                textStyle3 = darkTextStyleSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131166055))
            )
            // The description above is passed through htmlToAnnotated first, so markup in the
            // message becomes styling; the content slot below gets the same sheetData and
            // onDismiss, and its default draws the stacked buttons from renderSheetHeader.
            Spacer(modifier = Modifier.height(dimensionResource(2131166055)))

            // Buttons at bottom
            content(sheetData, onDismiss)
        }
    }

    // Helper: Render sheet surface
    @Composable
    fun renderSheetSurface(
        sheetData: DataSectionContentLambda,
        modifier: Modifier = Modifier,
        handler: BottomSheetHandler,
        content: @Composable () -> Unit = {}
    ) {
        // Only the top corners are rounded, which suits a sheet anchored to the bottom edge; tonal
        // and shadow elevation come from separate dimension resources.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(
                topStart = dimensionResource(2131166057),
                topEnd = dimensionResource(2131166057)
            ),
            color = Color.White,
            tonalElevation = dimensionResource(2131166051),
            shadowElevation = dimensionResource(2131166069)
        ) {
            // Uses renderBottomSheet's default content, so the stacked buttons always appear;
            // handler.onDismiss is the single dismiss path for both the close icon and every
            // button.
            renderBottomSheet(sheetData = sheetData, onDismiss = { handler.onDismiss() })
            // The extra content is emitted inside the same Surface, after the full sheet column
            // rather than within it.
            content()
        }
    }

    // Helper: Render sheet buttons stacked vertically
    @Composable
    fun ColumnScope.renderSheetHeader(
        modifier: Modifier = Modifier,
        sheetData: DataSectionContentLambda,
        onDismiss: () -> Unit
    ) {
        // One modifier is shared by both buttons so they get equal width and the same side inset.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131166068))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166069))
        ) {
            // The secondary button goes first, so it sits above the primary one; a null text
            // resource skips that button entirely.
            sheetData.secondaryButtonText?.let { content ->
                SecondaryButton(
                    modifier = buttonModifier,
                    text = stringResource(content),
                    onClick = { onDismiss() },
                    contentPadding = PaddingValues(vertical = dimensionResource(2131166068))
                )
            }

            // Unlike the side-by-side variant, the primary button's style here comes from
            // sheetData.primaryButtonType.
            sheetData.primaryButtonText?.let { content ->
                CustomHtmlButtonView(
                    modifier = buttonModifier,
                    text = stringResource(content),
                    action = { onDismiss() },
                    buttonType = sheetData.primaryButtonType,
                    contentPadding = PaddingValues(vertical = dimensionResource(2131166068))
                )
            }
        }
    }

    // Helper: Render sheet buttons side by side
    @Composable
    fun ColumnScope.renderSheetButtons(
        modifier: Modifier = Modifier,
        sheetData: DataSectionContentLambda,
        onDismiss: () -> Unit
    ) {
        // Each present button gets weight(1f), so two buttons split the row evenly and a single
        // one fills it; here primary is placed left of secondary.
        Row(modifier = modifier) {
            sheetData.primaryButtonText?.let {
                // The primary button is always FILLED_BUTTON here, whatever the sheet data says.
                CustomHtmlButtonView(
                    modifier = Modifier.padding(4.dp).weight(1f),
                    text = stringResource(it),
                    action = { onDismiss() },
                    buttonType = ButtonType.FILLED_BUTTON,
                    contentPadding = PaddingValues(vertical = dimensionResource(2131166068))
                )
            }

            sheetData.secondaryButtonText?.let {
                SecondaryButton(
                    modifier = Modifier.padding(4.dp).weight(1f),
                    text = stringResource(it),
                    onClick = { onDismiss() },
                    contentPadding = PaddingValues(vertical = dimensionResource(2131166068))
                )
            }
        }
    }

    /**
     * Builds a POST request to baseUri whose interceptor list runs in insertion order: optional
     * auth and encryption steps, the fixed steps, the server call, then any after-call steps.
     * Preconditions: a non-blank app id, and both handler map entries present with the expected
     * types; otherwise it throws before building anything.
     */
    internal fun buildNetworkRequest(
        baseUri: Uri,
        sdkInstance: SdkInstance,
        networkDataEncryptionKey: EncryptionKey,
        interceptorHandlers: Map<String, Any>,
        requiresAuth: Boolean
    ): RequestBuilder {

        val method = HttpMethod.POST

        val config = sdkInstance.initConfig
        val appId = config.appId

        // A blank app id means init never supplied one, so the request is refused instead of being
        // sent without MOE-APPKEY.
        if (appId.isBlank()) {
            throw SdkNotInitializedException("App ID has not been set")
        }

        // Handlers
        val authInterceptor = interceptorHandlers["AuthorizationInterceptorRequestHandler"] as? AuthorizationHandler

        val authority = interceptorHandlers["AuthorityInterceptorRequestHandler"] as? AuthorityHandler

        // The safe casts turn a missing key and a wrong type into the same null, so both fail here
        // with IllegalArgumentException.
        if (authInterceptor == null || authority == null) {
            throw IllegalArgumentException("Required interceptor request handler not available")
        }

        // -----------------------------
        // BUILD BASE REQUEST
        // -----------------------------
        val requestBuilder = RequestBuilder(baseUri, method).apply {
            // Every request carries the app id as MOE-APPKEY, whatever the config flags are.
            addHeader("MOE-APPKEY", appId)
        }

        // -----------------------------
        // BUILD INTERCEPTORS LIST
        // -----------------------------
        val interceptors = mutableListOf<app.network.Interceptor>()

        // Auth 0
        if (config.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            // The JWT flag adds two auth steps, one before and one after the optional encryption
            // step. For example, with JWT on and encryption off the list is Composite(0,auth),
            // Composite(1,auth), Rest(2), Composite(2,authority).
            interceptors += CompositeRestInterceptor(0, authInterceptor)
        }

        if (config.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled) {
            interceptors += RestInterceptor(1)
        }

        // Auth 1
        if (config.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            interceptors += CompositeRestInterceptor(1, authInterceptor)
        }

        // Rest(2) and the authority step are added unconditionally, so with both flags off the
        // chain is just these two plus the server call.
        interceptors += RestInterceptor(2)

        interceptors += CompositeRestInterceptor(2, authority)
        requestBuilder.interceptors.addAll(interceptors)

        // Final call
        val callServerInterceptor = CallServerInterceptor()
        // The server call is appended after all pre-call interceptors; moving it earlier would
        // skip any step added after it.
        requestBuilder.interceptors.add(callServerInterceptor)


        // -----------------------------
        // BUILD AFTER-CALL INTERCEPTORS
        // -----------------------------
        val postInterceptors = mutableListOf<app.network.Interceptor>()

        // The after-call step goes into the same list behind the server call, so with JWT and
        // encryption both on the list holds seven entries.
        if (config.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled) {
            postInterceptors += RestInterceptor(0)
        }

        requestBuilder.interceptors.addAll(postInterceptors)

        // -----------------------------
        // ADD ENCRYPTION KEY + FLAGS
        // -----------------------------

        requestBuilder.networkDataEncryptionKey = networkDataEncryptionKey
        // The key and auth flag are stored on the builder for the interceptors to read when the
        // request runs; building the request does not use them.
        requestBuilder.shouldAuthenticateRequest = requiresAuth

        return requestBuilder
    }

    /**
     * Returns a builder with only scheme and authority set, so callers append path and query
     * themselves.
     */
    fun buildBaseUri(sdkInstance: SdkInstance): Uri.Builder {

        val uriBuilder = Uri.Builder()
            .scheme("https")

        val config = sdkInstance.initConfig

        // The host is chosen by the enum's ordinal, not its name, so reordering or inserting data
        // center constants changes which host each one maps to; any ordinal above 5 throws.
        val dc = config.dataCenter
        ContextUtils.isTestEnvironment(config.environmentConfig.environment)

        // Host per data center, by its position in the enum
        val host = when (dc.ordinal) {
            0 -> "sdk-01.moengage.com"
            1 -> "sdk-02.moengage.com"
            2 -> "sdk-03.moengage.com"
            3 -> "sdk-04.moengage.com"
            4 -> "sdk-05.moengage.com"
            5 -> "sdk-06.moengage.com"
            else -> throw NoWhenBranchMatchedException()
        }

        return uriBuilder.encodedAuthority(host)
    }

    /**
     * Fills a fresh JSONObject with device, app and SDK fields; personal fields are added only
     * when the user has not opted out of data tracking.
     */
    fun buildDeviceAttributes(context: Context, sdkInstance: SdkInstance): PayloadBuilder {
        val builder = PayloadBuilder().apply { payload = JSONObject() }
        val repository = InstanceCache.getNetworkRepository(context, sdkInstance)
        val time = System.currentTimeMillis()
        val deviceIdentity = DeviceIdentity.get(context)
        val browser = builder.payload as JSONObject

        browser.put("os", deviceIdentity.os)
        browser.put("app_id", sdkInstance.initConfig.appId)
        browser.put("sdk_ver", ContextUtils.getSdkVersion().toString())
        val storage = repository.storage
        browser.put("unique_id", storage.uniqueId())
        browser.put("device_ts", time.toString())
        // The offset is in milliseconds and includes daylight saving at that instant; for UTC+5:30
        // it is "19800000". It uses the same time as device_ts, so the two stay consistent.
        browser.put("device_tz_offset", TimeZone.getDefault().getOffset(time).toString())
        browser.put("app_ver", DeviceIdentity.getAppVersion(context).versionCode.toString())
        deviceIdentity.osType?.let { browser.put("moe_os_type", it) }

        // If the user has opted out, the version name and advertising id are both left out, but
        // moe_push_ser is still written below.
        if (!storage.getDataTrackingState().isOptedOut) {
            browser.put("app_version_name", DeviceIdentity.getAppVersion(context).versionName)
            if (storage.getDeviceIdentifierState().isAdIdTrackingEnabled) {
                // A stored GAID is preferred; only when it is blank does this ask
                // AdvertisingHelper, and a null helper result or blank id means moe_gaid is not
                // written at all.
                val gaid = storage.getGaid().ifBlank {
                    AdvertisingHelper.get(context)?.advertisingId.orEmpty()
                }
                if (gaid.isNotBlank()) browser.put("moe_gaid", gaid)
            }
        }
        browser.put("moe_push_ser", storage.getPushService())
        return builder
    }

    /**
     * Writes one object per integration, in list order, each with only type and version; an empty
     * list gives an empty array.
     */
    fun buildIntegrationsArray(integrations: ArrayList<IntegrationMeta>): JSONArray {
        val arr = JSONArray()
        integrations.forEach {
            val json = JSONObject()
            json.put("type", it.getType())
                .put("version", it.getVersion())
            arr.put(json)
        }
        return arr
    }

    /**
     * The two map keys must match the strings buildNetworkRequest looks up, or that call throws.
     */
    fun buildInterceptorHandlers(context: Context, sdkInstance: SdkInstance): Map<String, Any> {

        // 1. authorizationInterceptorRequestHandler
        val authHandler = InstanceCache.getLocalRepository(context, sdkInstance)

        // 2. authorityInterceptorRequestHandler (cached, created once)
        val id = "YOUR_MOENGAGE_APP_ID"
        val authorities = InstanceCache.authorities

        // Reads without the lock first, then checks again under it, so two callers racing on the
        // first use create only one handler. Because the key is a constant, every sdkInstance
        // shares the handler built on the first call.
        val authorityHandler = authorities[id] ?: synchronized(authorities) {
            authorities[id] ?: AuthorityHandler(context, sdkInstance).also {
                authorities[id] = it
            }
        }

        return mapOf(
            "AuthorizationInterceptorRequestHandler" to authHandler,
            "AuthorityInterceptorRequestHandler" to authorityHandler
        )
    }

    /**
     * Writes the same fields and applies the same opt-out and GAID rules as buildDeviceAttributes,
     * but into JsonParams.
     */
    fun buildDeviceParams(context: Context, sdkInstance: SdkInstance): JsonParams {

        val params = JsonParams(2)
        val repository = InstanceCache.getNetworkRepository(context, sdkInstance)
        val time = System.currentTimeMillis()
        val deviceIdentity = DeviceIdentity.get(context)

        params.put("os", deviceIdentity.os) // OS
        params.put("app_id", sdkInstance.initConfig.appId) // APP_ID
        params.put("sdk_ver", ContextUtils.getSdkVersion().toString()) // SDK version
        val storage = repository.storage
        params.put("unique_id", storage.uniqueId()) // unique id
        params.put("device_ts", time.toString()) // device time
        params.put(
            "device_tz_offset",
            TimeZone.getDefault().getOffset(time).toString()
        ) // timezone offset
        params.put("app_ver", DeviceIdentity.getAppVersion(context).versionCode.toString()) // app version
        params.put("moe_push_ser", storage.getPushService()) // push service type

        deviceIdentity.osType?.let { params.put("moe_os_type", it) } // OS type

        // Opted-out users get only the non-personal fields, since the push service and OS type are
        // written above this early return.
        if (storage.getDataTrackingState().isOptedOut) {
            return params
        }

        params.put(
            "app_version_name",
            DeviceIdentity.getAppVersion(context).versionName
        ) // version name

        if (storage.getDeviceIdentifierState().isAdIdTrackingEnabled) {

            // A stored GAID is tried first; if it is blank, AdvertisingHelper is asked, and a null
            // result keeps the blank value.
            var gaid = storage.getGaid()

            if (gaid.isBlank()) {
                val advertisingIdInfo = AdvertisingHelper.get(context)
                if (advertisingIdInfo != null) {
                    gaid = advertisingIdInfo.advertisingId
                }
            }

            // A blank id is never sent, so moe_gaid is absent rather than empty.
            if (gaid.isNotBlank()) {
                params.put("moe_gaid", gaid) // advertising id
            }
        }
        return params
    }
}
