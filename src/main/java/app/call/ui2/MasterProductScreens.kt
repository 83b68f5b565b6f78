/*
 * Compose screens and helpers for a product lookup by barcode, plus a few standalone numeric and
 * WebRTC stat helpers. MasterProductContent renders a MasterProductUIState, sending typed input
 * and search clicks through a ReceiverDispatcher and picking a status panel from uiState.status.
 * Clearing the field goes straight to the view model as BarcodeCleared instead.
 * BarcodeScannerScreen and StoreInfoHeader collect the view model's uiStateFlow themselves.
 * BarcodeScannerScreen also binds a PermissionRequester to the view model and keeps a lifecycle
 * observer registered while it is composed.
 */
package app.call.ui2

import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import components.ScannerContainer
import kotlin.math.roundToInt
import androidx.navigation.NavController as AppNavigator
import org.webrtc.RTCStats
import app.permissions.ui.PermissionRequester
import app.permissions.ui.PermissionUtils
import app.masterproduct.Error as ErrorStatus
import app.masterproduct.MasterProductUIState
import productstate.NotFoundStatus
import app.masterproduct.ProductLoading
import productui.ProductIdle
import productui.BarcodeCleared
import app.masterproduct.OnBarcodeInputChanged
import app.masterproduct.OnBarcodeSearchClicked
import app.home.PermissionLifecycleObserver
import app.masterproduct.ReceiverDispatcher
import app.masterproduct.Success as SuccessStatus
import scanmode.ScanMode
import scanner.ScannerRequest
import stream.video.sfu.models.Codec
import textformat.parseStyledText
import app.ui.text.AnnotatedText as StyledAnnotatedText
import app.ui.text.Text as StyledText
import typography.appFontFamily
import typography.regularTextSize
import typography.smallTextSize

/**
 * Stateless holder, so every composable here is called as MasterProductScreens.X and keeps no
 * state of its own beyond remember and effects.
 */
object MasterProductScreens {

    /**
     * Search field whose text is owned by the caller, which passes value in and gets edits back
     * through onValueChange. The clear button bypasses that callback and sends BarcodeCleared
     * directly to viewModel.onEvent, so the view model, not the caller, resets the text. The
     * keyboard is numeric with a Done action, but no keyboard action handler is attached here, so
     * searching only happens through the separate button.
     */
    @Composable
    fun ProductSearchField(
        value: String,
        isError: Boolean,
        onValueChange: (String) -> Unit,
        viewModel: MasterProductViewModel,
        modifier: Modifier,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            placeholder = {},
            trailingIcon = {
                if (value.isNotEmpty()) {
                    IconButton(onClick = { viewModel.onEvent(BarcodeCleared) }) {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(2131166046)),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(2131100429),
                unfocusedBorderColor = colorResource(2131100429),
                disabledBorderColor = colorResource(2131100421),
                errorBorderColor = colorResource(2131100434),
                focusedLabelColor = colorResource(2131100429),
                unfocusedLabelColor = colorResource(2131100422),
            ),
        )
    }

    /**
     * Clickable rounded container. The clip comes before clickable and background, so both the
     * press indication and the fill stay inside the 8dp rounded corners, and padding is applied
     * last so it insets only the content.
     */
    @Composable
    fun ActionButton(
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        Surface(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() }
                .background(colorResource(2131100632), RectangleShape)
                .padding(
                    horizontal = dimensionResource(2131166068),
                    vertical = dimensionResource(2131166055)
                ),
            color = Color.Transparent,
        ) {
            Text("")
        }
    }

    /**
     * Hosts the camera scanner in barcode mode and forwards each decoded value to
     * onBarcodeScanned. Permission handling is wired up alongside it so the overlay can react to
     * permission state.
     */
    @Composable
    fun BarcodeScannerScreen(
        onBarcodeScanned: (String) -> Unit,
        navController: AppNavigator,
        viewModel: MasterProductViewModel,
    ) {
        // Context and lifecycle owner are read once here so the DisposableEffect below can capture
        // them when creating the observer.
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // remember keeps one PermissionRequester across recompositions, so the bind call and the
        // observer below refer to the same instance.
        val permissionRequester = remember { PermissionRequester() }
        // Collected State is read later inside the overlay lambda, so only the overlay recomposes
        // when the view model emits.
        val uiState = viewModel.uiStateFlow.collectAsState()
        // Runs during composition, before the keyed effects below start.
        PermissionUtils.requestMissingPermissions(permissionRequester)

        // Keyed on Unit, so the requester is bound to the view model once each time this screen
        // enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            permissionRequester.bind(viewModel)
        }
        // Keyed on lifecycleOwner: if the owner changes, the old observer is removed by onDispose
        // and a new one is added. When the screen leaves composition the observer is removed, so
        // it never outlives the screen.
        DisposableEffect(lifecycleOwner) {
            val observer = PermissionLifecycleObserver(permissionRequester, context, viewModel)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Positional arguments are the request (mode, scan callback, navigator), the overlay
            // content and an empty third slot.
            ScannerContainer(
                ScannerRequest(ScanMode.BARCODE, { barcode: String -> onBarcodeScanned(barcode) }, navController),
                { ScannerOverlay(uiState.value, permissionRequester, viewModel) },
                {},
            )
        }
    }

    /**
     * Main lookup panel: a rounded background surface with an image-backed, scrollable column on
     * top holding the search row, an optional error line, a status-dependent panel and help text.
     * Input edits and searches are sent through eventReceiver, so this function only renders
     * uiState and never changes it itself.
     */
    @Composable
    fun MasterProductContent(
        uiState: MasterProductUIState,
        viewModel: MasterProductViewModel,
        eventReceiver: ReceiverDispatcher,
        modifier: Modifier,
    ) {
        val status = uiState.status
        // True only when the status is idle and the input came from manual typing. In that case
        // the when below also shows BarcodeInfoDetails, so the error line and the idle details
        // appear together.
        val isInputError = status == ProductIdle && uiState.isManualInput
        // May be null when no software keyboard controller is available, hence the safe call in
        // the button handler.
        val keyboardController = LocalSoftwareKeyboardController.current

        // Two children are stacked in this Box: the rounded background surface first, then the
        // image-and-content box drawn over it.
        Box(modifier = modifier.fillMaxWidth().background(Color.Transparent, RectangleShape)) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(2131166021),
                            topEnd = dimensionResource(2131166021)
                        )
                    ),
                color = colorResource(2131100420),
            ) {
                Spacer(modifier = modifier)
            }
            // Offset from the top by a dimension resource so the background surface's rounded top
            // edge shows above the image.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = dimensionResource(2131166037))
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            ) {
                // matchParentSize makes the image take the Box's size without affecting it, so the
                // Column below determines the height; Crop fills that area and cuts any overflow.
                Image(
                    painter = painterResource(2131230857),
                    contentDescription = stringResource(2131951892),
                    modifier = Modifier
                        .matchParentSize()
                        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                    contentScale = ContentScale.Crop,
                )
                // verticalScroll lets long status content scroll inside the fixed panel instead of
                // being cut off.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(2131166068))
                        .verticalScroll(rememberScrollState())
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weights split the row's free width 3:1 after the fixed spacer; for
                        // example 376dp left over gives the field 282dp and the button 94dp.
                        ProductSearchField(
                            value = uiState.barcodeInput,
                            isError = isInputError,
                            onValueChange = { eventReceiver(OnBarcodeInputChanged(it)) },
                            viewModel = viewModel,
                            modifier = Modifier
                                .weight(0.75f, true)
                                .align(Alignment.CenterVertically)
                                .offset(y = (-3).dp),
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(2131166069)))
                        // Hides the keyboard first, then dispatches the search with the input as
                        // it was at this composition.
                        Button(
                            onClick = {
                                keyboardController?.hide()
                                eventReceiver(OnBarcodeSearchClicked(uiState.barcodeInput))
                            },
                            modifier = Modifier
                                .weight(0.25f, true)
                                .height(dimensionResource(2131166041))
                                .align(Alignment.CenterVertically),
                            enabled = uiState.barcodeInput.isNotBlank(),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(2131100429),
                                contentColor = colorResource(2131100419),
                                disabledContainerColor = colorResource(2131099684),
                                disabledContentColor = colorResource(2131100419),
                            ),
                        ) {
                            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                        }
                    }

                    if (isInputError) {
                        ErrorInfoMessage()
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131166068)))

                    // Picks the panel from the status type. Success is smart-cast so its product
                    // can be read, Error and NotFound share the same info card, and any other
                    // status draws nothing.
                    when (status) {
                        is ProductLoading -> LoadingPlaceholder(Modifier.fillMaxWidth())
                        is SuccessStatus -> ProductCard(
                            product = status.product,
                            modifier = Modifier.fillMaxWidth()
                        )

                        is ErrorStatus -> BarcodeInfoCard(Modifier.fillMaxWidth())
                        is NotFoundStatus -> BarcodeInfoCard(Modifier.fillMaxWidth())
                        is ProductIdle -> BarcodeInfoDetails()
                        else -> Unit
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(2131166068)))
                    ScanHelpText()
                }
            }
        }
    }

    /**
     * Inline error line with an icon and text tinted with the same color resource. The string
     * resource is also the first line of BarcodeInfoDetails.
     */
    @Composable
    fun ErrorInfoMessage(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier.padding(top = dimensionResource(2131166063)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131166057)),
                tint = colorResource(2131100434),
            )
            Spacer(modifier = Modifier.width(dimensionResource(2131166063)))
            StyledText(
                stringResource(2131951899),
                TextStyle(fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily),
                colorResource(2131100434),
                smallTextSize,
            )
        }
    }

    /**
     * The border is drawn before the clip, so it follows its own rounded shape while the
     * background below it is clipped to the same 8dp corners.
     */
    @Composable
    fun BorderedBox(modifier: Modifier) {
        Surface(
            modifier = modifier
                .border(dimensionResource(2131166000), colorResource(2131100429), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(2131099683), RectangleShape)
                .padding(
                    horizontal = dimensionResource(2131166002),
                    vertical = dimensionResource(2131166002)
                ),
            color = Color.Transparent,
        ) {}
    }

    /**
     * Two stacked help texts. The second string is passed through parseStyledText, so inline
     * styling in the resource is rendered as an annotated string.
     */
    @Composable
    fun ScanHelpText(modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            StyledText(
                stringResource(2131952034),
                TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                colorResource(2131100424),
                regularTextSize,
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131166063)))
            StyledAnnotatedText(
                parseStyledText(stringResource(2131952042)),
                TextStyle(fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily),
                colorResource(2131100424),
                smallTextSize,
                TextAlign.Left,
            )
        }
    }

    /**
     * Info card whose outline is drawn as a plain rectangle stroke behind the content. Because the
     * rounded clip is applied first, the rectangle's corners are cut to the 8dp radius. Padding
     * comes after drawBehind, so the outline sits on the outer edge and the row is inset.
     */
    @Composable
    fun BarcodeInfoCard(modifier: Modifier) {
        val borderColor = colorResource(2131099684)
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawRect(color = borderColor, style = Stroke()) }
                .padding(dimensionResource(2131166057)),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(2131230913),
                    contentDescription = "Barcode Information",
                    modifier = Modifier.size(dimensionResource(2131166037)),
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131166068)))
                StyledText(
                    stringResource(2131952038),
                    TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                    colorResource(2131100424),
                    regularTextSize,
                    TextAlign.Left,
                )
            }
        }
    }

    /**
     * Idle-state details card. The same corner radius drives both the clip and the drawn outline
     * so the stroke follows the clipped edge exactly.
     */
    @Composable
    fun BarcodeInfoDetails(modifier: Modifier = Modifier) {
        // Colors and dimensions are resolved here in composition, because drawBehind runs in draw
        // scope where resource lookups are not available.
        val borderColor = colorResource(2131100434)
        val cornerRadius = dimensionResource(2131166069)
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(cornerRadius))
                .drawBehind {
                    // cornerRadius is a Dp, so it is converted with toPx inside the draw scope to
                    // match the clip shape at the current density.
                    drawRoundRect(
                        color = borderColor,
                        cornerRadius = CornerRadius(cornerRadius.toPx()),
                        style = Stroke(),
                    )
                }
                .padding(dimensionResource(2131166057)),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(2131230950),
                    contentDescription = "Barcode Information",
                    modifier = Modifier.size(dimensionResource(2131166037)),
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131166068)))
                Column {
                    StyledText(
                        stringResource(2131951899),
                        TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                        colorResource(2131100424),
                        regularTextSize,
                        TextAlign.Justify,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(2131166063)))
                    StyledText(
                        stringResource(2131951898),
                        TextStyle(fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily),
                        colorResource(2131100424),
                        regularTextSize,
                        TextAlign.Left,
                    )
                }
            }
        }
    }

    /**
     * Reads store information from the view model and picks the card variant. Only isSuperUser ==
     * true shows the super-user card; false or missing information falls back to the plain card.
     */
    @Composable
    fun StoreInfoHeader(
        modifier: Modifier,
        viewModel: MasterProductViewModel,
        onNavigateToPharmacyProducts: () -> Unit,
    ) {
        val uiState = viewModel.uiStateFlow.collectAsState().value
        val storeInformation = uiState.storeInformation

        // Keyed on storeInformation, so loading runs on first composition and again each time the
        // value read from the state changes by equality.
        LaunchedEffect(storeInformation) {
            viewModel.loadStoreInformation()
        }

        // Missing store information renders as empty strings rather than hiding the card, so the
        // formatted label still appears with blank parts.
        val storeName = storeInformation?.storeName ?: ""
        val storeCode = storeInformation?.storeCode ?: ""

        if (storeInformation?.isSuperUser == true) {
            SuperUserStoreCard(storeName, storeCode, modifier, onNavigateToPharmacyProducts)
        } else {
            StoreInfoCard(storeName, storeCode, modifier)
        }
    }

    /**
     * Plain store banner with an icon and a single formatted label, centered across the full
     * width.
     */
    @Composable
    fun StoreInfoCard(storeName: String, storeCode: String, modifier: Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(2131166040))
                .background(colorResource(2131100419), RectangleShape)
                .padding(
                    horizontal = dimensionResource(2131166068),
                    vertical = 8.dp
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(2131230960),
                        contentDescription = stringResource(2131951891),
                        modifier = Modifier.size(dimensionResource(2131166020)),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131166069)))
                    // The format string receives storeCode as its first argument and storeName as
                    // its second; the card below passes them in the same order.
                    val accessCode = stringResource(2131952040, storeCode, storeName)
                    StyledText(
                        accessCode,
                        TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                        colorResource(2131100424),
                        regularTextSize,
                    )
                }
            }
        }
    }

    /**
     * Same banner as StoreInfoCard, but SpaceBetween keeps the label at the start and pushes a
     * navigation link to the end.
     */
    @Composable
    fun SuperUserStoreCard(
        storeName: String,
        storeCode: String,
        modifier: Modifier,
        onNavigateToPharmacyProducts: () -> Unit,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(2131166040))
                .background(Color.White, RectangleShape)
                .padding(
                    horizontal = dimensionResource(2131166068),
                    vertical = 8.dp
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(2131230960),
                        contentDescription = stringResource(2131952041),
                        modifier = Modifier.size(dimensionResource(2131166020)),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131166069)))
                    val accessCode = stringResource(2131952040, storeCode, storeName)
                    StyledText(
                        accessCode,
                        TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                        colorResource(2131100424),
                        regularTextSize,
                    )
                }

                // clickable is applied before padding, so the start padding is part of the touch
                // target, not only the text and icon.
                Row(
                    modifier = Modifier
                        .clickable { onNavigateToPharmacyProducts() }
                        .padding(start = dimensionResource(2131166068))
                        .background(Color.Transparent, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StyledText(
                        stringResource(2131951891),
                        TextStyle(fontWeight = FontWeight.Normal, fontFamily = appFontFamily),
                        colorResource(2131100429),
                        smallTextSize,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(2131230922),
                        contentDescription = "next",
                        modifier = Modifier.size(dimensionResource(2131166006)),
                        tint = colorResource(2131100429),
                    )
                }
            }
        }
    }

    fun average(values: Collection<Number>): Double? {
        if (values.isEmpty()) return null
        val sum = values.sumOf { it.toDouble() }
        return sum / values.size
    }

    /**
     * Looks up a WebRTC stats entry by id and maps it into a Codec. A null id or an id missing
     * from the map both give null. When an entry is found, every missing field is filled with a
     * default: 0 for the numeric fields and an empty string for the text fields. For example, a
     * missing clock rate becomes clock_rate 0.
     */
    fun codecFromStats(id: String?, stats: Map<String, RTCStats>): Codec? {
        if (id == null) return null
        val stat = stats[id] ?: return null
        val codec = RtcCodecStats.from(stat)
        return Codec(
            payload_type = codec.payloadType?.toInt() ?: 0,
            name = codec.mimeType ?: "",
            clock_rate = codec.clockRate?.toInt() ?: 0,
            fmtp = codec.sdpFmtpLine ?: ""
        )
    }

    /**
     * Sets paint alpha from a 0..1 fraction. NaN leaves the paint unchanged, and out-of-range
     * values, infinities included, are clamped first: 1.7 gives 255 and -0.2 gives 0.
     */
    fun applyTextAlpha(textPaint: TextPaint, alpha: Float) {
        if (alpha.isNaN()) return
        val clamped = alpha.coerceIn(0f, 1f)
        // roundToInt rounds halves up, so 0.5 * 255 = 127.5 becomes 128.
        textPaint.alpha = (clamped * 255).roundToInt()
    }
}
