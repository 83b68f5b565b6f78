/*
 * Holds several unrelated one-argument callbacks in one class: six untyped slots and an id are
 * fixed at construction, and invoke casts the slots back to the types the chosen branch expects.
 * Id 0 enables a call track and returns a renderer disposable. Id 1 sets up and loads the WebView,
 * id 2 places measured children, id 3 draws a check box, and any other id adds sheet accessibility
 * actions. A slot's meaning depends on the id, so a wrong pairing throws ClassCastException on
 * invoke.
 */
package app.video.render

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.call.member.CallState
import app.video.scope.RendererScope
import app.video.view.VideoRenderer
import app.webbridge.ChromeClient
import app.webbridge.JsBridge
import app.webbridge.WebClient
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import stream.video.sfu.models.TrackType

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class CompositeLambda(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val sixth: Any?,
  private val id: Int
) : Function1<Any, Any?> {

  /**
   * For id 0 the arguments are reordered: first is the CallState, second the session id, third the
   * sink id, fourth the track type, fifth the scope and sixth the renderer state.
   */
  constructor(
    callState: CallState,
    scope: RendererScope,
    sessionId: String,
    rendererSinkId: String,
    trackType: TrackType,
    rendererState: MutableState<VideoRenderer?>
  ) : this(callState, sessionId, rendererSinkId, trackType, scope, rendererState, 0)

  /**
   * For id 1 the url moves to second, which shifts the view model, scope, activity and auth data
   * into third through sixth.
   */
  constructor(
    webView: WebView,
    viewModel: HomeViewModel,
    scope: Xb.a_2,
    activity: MainActivity,
    authData: AuthDataPayloadResponseModel,
    url: String
  ) : this(webView, url, viewModel, scope, activity, authData, 1)

  override fun invoke(input: Any): Any? {
    when (id) {
        // The input is ignored, and the track is enabled for this session and sink before the
        // disposable is built.
        0 -> {
      val rendererSinkId = third as String
      (first as CallState).setTrackEnabled(second as String, rendererSinkId, fourth as TrackType, true)
      @Suppress("UNCHECKED_CAST")
      return VideoRendererDisposable(first, fifth as RendererScope, second, rendererSinkId, fourth, sixth as MutableState<VideoRenderer?>)
      
    }
        1 -> {
      val viewModel = third as HomeViewModel
      return (first as WebView).apply {
       
            webViewClient = WebClient(viewModel, context)

            // If building the chrome client throws, the view model's alert flag is raised and
            // setup continues, so the page is still loaded.
            try {
                webChromeClient = ChromeClient(viewModel)
            } catch (_: Exception) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    shouldShowAlertConfirmWebViewNotFound = true
                )
            }

            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                domStorageEnabled = true
                useWideViewPort = false
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportZoom(false)
                setGeolocationEnabled(true)
            }
            overScrollMode = WebView.OVER_SCROLL_NEVER

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                WebView.setWebContentsDebuggingEnabled(false)
            }

            // Page scripts reach the bridge under the name inappwebview.
            addJavascriptInterface(
                JsBridge(
                    context,
                    viewModel,
                    fourth as Xb.a_2,
                    fifth as MainActivity
                ),
                "inappwebview"
            )

            // The cookie sync runs before loadUrl, so whatever it sets is in place for the first
            // request.
            viewModel.syncWebCookies(context, sixth as AuthDataPayloadResponseModel)

            val url = second as String
            // A blank url falls back to the first element of the view model's webUrl.
            loadUrl(if (url.isNotBlank()) url else viewModel.webUrl.first)
        }
      
    }
        2 -> {
      // Places every measured child inside the box bounds
      val placementScope = input as g1.P_2
      // index advances in step with the placeables and pairs each one with the entry at the same
      // position in second, so second needs at least as many entries as first. A null placeable
      // fails the cast.
      var index = 0
      @Suppress("UNCHECKED_CAST")
      for (placeable in first as Array<Placeable?>) {
        c0.r_2.b(
          placementScope,
          placeable as Placeable,
          (second as List<*>)[index] as g1.H_2,
          (third as g1.K_2).layoutDirection,
          (fourth as Ref.IntRef).element,
          (fifth as Ref.IntRef).element,
          (sixth as c0.t_2).a
        )
        index++
      }
      return Unit
      
    }
        3 -> {
      // Draws the check box background, its border and the animated check mark
      val drawScope = input as S0.d_2
      val strokeWidth = floor(drawScope.w(t0.E_2.c))
      val boxColor = ((first as w0.N0_2).value as Q0.v_2).a
      val borderColor = ((second as w0.N0_2).value as Q0.v_2).a
      val radius = drawScope.w(t0.E_2.d)
      val halfStrokeWidth = strokeWidth / 2.0f
      val borderStroke = S0.h_2(strokeWidth, 0.0f, 0, 0, null, 30)
      val boxSize = P0.f_2.d(drawScope.f())
      val fill = S0.g_2.a
      // When the check on the box and border colours holds, a single filled rounded square of the
      // full box size is drawn instead of a fill plus a border.
      if (Q0.v_2.c(boxColor, borderColor)) {
        S0.d_2.p0(drawScope, boxColor, 0L, app.call.ui2.E4_2.a(boxSize, boxSize), f6.z4_2.a(radius, radius), fill, 226)
      } else {
        // Otherwise the fill is inset by one stroke on each side and the border is stroked along
        // its centre line. With a box of 20 and a stroke of 2, the fill is 16 square at offset 2
        // and the border is 18 square at offset 1, so its stroke spans 0 to 20.
        val innerSize = boxSize - 2 * strokeWidth
        val innerRadius = max(0.0f, radius - strokeWidth)
        S0.d_2.p0(
          drawScope,
          boxColor,
          app.call.ui2.B4_2.a(strokeWidth, strokeWidth),
          app.call.ui2.E4_2.a(innerSize, innerSize),
          f6.z4_2.a(innerRadius, innerRadius),
          fill,
          224
        )
        val borderSize = boxSize - strokeWidth
        val borderRadius = radius - halfStrokeWidth
        S0.d_2.p0(
          drawScope,
          borderColor,
          app.call.ui2.B4_2.a(halfStrokeWidth, halfStrokeWidth),
          app.call.ui2.E4_2.a(borderSize, borderSize),
          f6.z4_2.a(borderRadius, borderRadius),
          borderStroke,
          224
        )
      }
      val checkColor = ((third as w0.N0_2).value as Q0.v_2).a
      val checkFraction = ((fourth as W.h0_2).j0.value as Number).toFloat()
      val crossCenterGravitation = ((fifth as W.h0_2).j0.value as Number).toFloat()
      val checkStroke = S0.h_2(strokeWidth, 0.0f, 2, 0, null, 26)
      val width = P0.f_2.d(drawScope.f())
      val middleX = e6.w5_2.i(0.4f, 0.5f, crossCenterGravitation)
      val middleY = e6.w5_2.i(0.7f, 0.5f, crossCenterGravitation)
      val startY = e6.w5_2.i(0.5f, 0.5f, crossCenterGravitation)
      val endY = e6.w5_2.i(0.3f, 0.5f, crossCenterGravitation)
      val drawingCache = sixth as t0.B_2
      drawingCache.a.f()
      val checkPath = drawingCache.a
      // Points are fractions of the width on both axes, so for a width of 20 the mark starts at x
      // 4 and ends at x 16.
      checkPath.a.moveTo(0.2f * width, startY * width)
      checkPath.d(middleX * width, middleY * width)
      checkPath.d(0.8f * width, width * endY)
      val pathMeasure = drawingCache.b
      pathMeasure.a.setPath(checkPath.a, false)
      val pathToDraw = drawingCache.c
      pathToDraw.f()
      // Only the first length times checkFraction of the path is passed on: for a path 30 long and
      // a checkFraction of 0.5, the segment ends at 15.
      pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
      S0.d_2.N(drawScope, drawingCache.c, checkColor, checkStroke, 52)
      return Unit
      
    }
        else -> {
      // Adds the dismiss, expand and collapse accessibility actions of the sheet
      val semantics = input as p1.j_2
      val dismissAction = D4.a_2(6, fifth as Function0<*>)
      semantics.h(p1.i_2.t, p1.a_2(second as String, dismissAction))
      val sheetState = first as t0.h1_2
      val currentValue = (sheetState.b.g as w0.c0_2<*>).value as t0.i1_2
      val partiallyExpanded = t0.i1_2.PartiallyExpanded
      val scope = sixth as Xb.a_2
      // A partially expanded sheet offers expand. Any other state offers collapse only when the
      // map read from the sheet state has a PartiallyExpanded key, so without that key only
      // dismiss is added.
      if (currentValue == partiallyExpanded) {
        val expandAction = Jg.B0_2(sheetState, scope, sheetState, 21)
        semantics.h(p1.i_2.r, p1.a_2(third as String, expandAction))
      } else if ((sheetState.b.f().a as Map<*, *>).containsKey(partiallyExpanded)) {
        val collapseAction = e0.k(sheetState, 24, scope)
        semantics.h(p1.i_2.s, p1.a_2(fourth as String, collapseAction))
      }
      return Unit
      
    }
    }
  }
}
