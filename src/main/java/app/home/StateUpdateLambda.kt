/*
 * Packs many small callbacks into one function object. The mode number fixed at construction picks
 * a branch, the branch casts the argument to the type it expects, and most branches write their
 * result into the shared MutableState. Branches cover Boolean flags, a stored Float transform,
 * conditional content drawing, bottom-line drawing, picking between two FurnishingState values,
 * offsets, configuration copies, colors from page details and creating a WebView that shows a
 * location-data consent page. The Float transform and WebView branches return a value and all
 * others return Unit. An argument of the wrong type throws ClassCastException.
 */
package app.home

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import app.graphics.DrawScope
import app.graphics.canvasScope
import app.graphics.drawLine
import app.graphics.geometry.OffsetOps
import app.graphics.geometry.SizeOps
import app.graphics.scope.ContentDrawScope
import app.graphics.unit.ColorFromLong
import app.graphics.unit.toPx
import app.graphics.util.OffsetMath
import app.layout.PageDetail
import app.render.Renderer
import app.state.FurnishingState
import app.ui.VideoStyle
import app.webview.WebBridge
import app.webview.WebBridgeTouchListener

/**
 * KLambdaAnalyzer selects the branch, and any value outside 0 to 12 falls to the Renderer branch.
 */
class StateUpdateLambda(
    val mutableState: MutableState<Any>,
    val KLambdaAnalyzer: Int
) : (Any?) -> Any? {

    /**
     * Dispatch depends on the fixed mode rather than on the argument, so the caller must pass
     * exactly the type that mode casts to.
     */
    override fun invoke(value: Any?): Any? {
        when (KLambdaAnalyzer) {
            // Modes 0 and 1 behave the same: the Boolean is stored as it is, and a null or
            // non-Boolean argument throws.
            0 -> {
                val flag = value as Boolean
                mutableState.value = flag
            }

            1 -> {
                val flag = value as Boolean
                mutableState.value = flag
            }

            // The state holds a Float-to-Float function. Any Number is narrowed to Float first, so
            // an Int 3 becomes 3f, and the function's result is returned instead of Unit.
            2 -> {
                val floatValue = (value as Number).toFloat()
                return (mutableState.value as (Float) -> Float).invoke(floatValue)
            }

            // Used as a draw step: content is drawn only while the state holds true, so false
            // draws nothing.
            3 -> {
                val scope = value as ContentDrawScope
                // The state is read on every draw, so a change to the flag takes effect on the
                // next draw pass.
                if (mutableState.value as Boolean) {
                    scope.drawContent()
                }
            }

            // Stores alternate when useAlternate is set, otherwise primary.
            4 -> {
                val state = value as FurnishingState
                mutableState.value = if (state.useAlternate) state.alternate else state.primary
            }

            5 -> {
                // Stores the list itself rather than a copy, so later changes to a mutable list
                // show through the state.
                val list = value as List<*>
                mutableState?.value = list
            }

            6 -> {
                // The packed Long is rewrapped in a fresh OffsetOps before it is handed to the
                // function kept in the state.
                val packed = (value as OffsetOps).packedValue
                (mutableState.value as (OffsetOps) -> Any?).invoke(OffsetOps(packed))
            }

            7 -> {
                // Copies the incoming Configuration so that later changes to the caller's object
                // do not reach the stored value.
                val configuration = Configuration(value as Configuration)
                LocalConfiguration
                mutableState.value = configuration
            }

            8 -> {
                val context = value as Context
                // Creates a new WebView on every call in this mode, stores it in the state and
                // also returns it.
                val view = WebView(context)
                // Both -1 values are the platform MATCH_PARENT value, so the view fills its
                // parent.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val webSettings = view.settings
                // JavaScript must be on for the page's javascript: link to call Android.openTnc().
                webSettings.javaScriptEnabled = true
                webSettings.allowFileAccess = true
                // Exposed under the name Android, which is the object the page's link calls into.
                view.addJavascriptInterface(
                    WebBridge(
                        context
                    ), "Android"
                )
                // The background is white, and only the vertical scroll bar is shown.
                view.setBackgroundColor(Color.WHITE)
                view.isVerticalScrollBarEnabled = true
                view.isHorizontalScrollBarEnabled = false
                // Each touch reaches WebBridgeTouchListener first, and if the listener consumes
                // the event the WebView does not get it.
                view.setOnTouchListener(WebBridgeTouchListener())

                // Inline HTML in Indonesian that explains how device location is used during
                // deliveries, including in the background, and asks the user to agree. The styling
                // is embedded, so the page needs no other assets.
                val html = "<!doctype html>\n" +
                        "<html lang=\"id\">\n" +
                        "<head>\n" +
                        "  <meta charset=\"utf-8\" />\n" +
                        "  <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\" />\n" +
                        "  <title>Syarat Penggunaan — Aplikasi Pesanan Online (APO)</title>\n" +
                        "  <style>\n" +
                        "    :root{\n" +
                        "      --bg:#f6f8fa;\n" +
                        "      --card:#ffffff;\n" +
                        "      --muted:#6b7280;\n" +
                        "      --accent:#0b75ff;\n" +
                        "      --radius:12px;\n" +
                        "      --max-width:800px;\n" +
                        "      --gap:18px;\n" +
                        "      font-family: Inter, ui-sans-serif, system-ui, -apple-system, \"Segoe UI\", Roboto, \"Helvetica Neue\", Arial;\n" +
                        "    }\n" +
                        "    *{box-sizing:border-box}\n" +
                        "    body{\n" +
                        "      margin:0;\n" +
                        "      background:white\n" +
                        "      color:#0f172a;\n" +
                        "      -webkit-font-smoothing:antialiased;\n" +
                        "      -moz-osx-font-smoothing:grayscale;\n" +
                        "      padding:36px 0px;\n" +
                        "      display:flex;\n" +
                        "      justify-content:center;\n" +
                        "      align-items:flex-start;\n" +
                        "      min-height:100vh;\n" +
                        "    }\n" +
                        "\n" +
                        "    .container{\n" +
                        "      width:100%;\n" +
                        "      max-width:var(--max-width);\n" +
                        "    }\n" +
                        "\n" +
                        "    header{\n" +
                        "      display:flex;\n" +
                        "      align-items:center;\n" +
                        "      gap:12px;\n" +
                        "      margin-bottom:0px;\n" +
                        "    }\n" +
                        "    .logo{\n" +
                        "      width:56px;\n" +
                        "      height:56px;\n" +
                        "      border-radius:12px;\n" +
                        "      background:linear-gradient(135deg,#0b75ff,#3ec7ff);\n" +
                        "      display:flex;\n" +
                        "      align-items:center;\n" +
                        "      justify-content:center;\n" +
                        "      color:white;\n" +
                        "      font-weight:700;\n" +
                        "      font-size:20px;\n" +
                        "      box-shadow:0 6px 18px rgba(11,117,255,0.14);\n" +
                        "    }\n" +
                        "    h1{\n" +
                        "      margin:8px 16px 8px 16px;\n" +
                        "      font-size:20px;\n" +
                        "      line-height:1.1;\n" +
                        "    }\n" +
                        "    .subtitle{color:var(--muted); font-size:13px; margin-top:4px}\n" +
                        "\n" +
                        "    .lead{\n" +
                        "  line-height:1.6;\n" +
                        "  text-align: justify;\n" +
                        "  text-justify: inter-word;\n" +
                        "}\n" +
                        "\n" +
                        "   ul.bullets, ul.lead{\n" +
                        "  padding-left:20px;\n" +
                        "  margin:12px 0 18px 0;\n" +
                        "  text-align: justify;\n" +
                        "  text-justify: inter-word;\n" +
                        "}\n" +
                        "\n" +
                        "    a.tnc{\n" +
                        "  color:#0b75ff;\n" +
                        "  text-decoration: underline;\n" +
                        "  font-weight:600;\n" +
                        "  cursor:pointer;\n" +
                        "}\n" +
                        "a.tnc:hover{\n" +
                        "  text-decoration: underline;\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "    .meta{\n" +
                        "      display:flex;\n" +
                        "      gap:12px;\n" +
                        "      align-items:center;\n" +
                        "      color:var(--muted);\n" +
                        "      font-size:13px;\n" +
                        "      margin-top:10px;\n" +
                        "    }\n" +
                        "\n" +
                        "    footer{\n" +
                        "      margin-top:14px;\n" +
                        "      color:var(--muted);\n" +
                        "      font-size:13px;\n" +
                        "      text-align:center;\n" +
                        "    }\n" +
                        "\n" +
                        "    /* responsive */\n" +
                        "    @media (max-width:520px){\n" +
                        "      .card{padding:16px}\n" +
                        "      header{gap:10px}\n" +
                        "      h1{font-size:18px}\n" +
                        "    }\n" +
                        "  </style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "  <div class=\"container\" role=\"main\">\n" +
                        "    <header>\n" +
                        "      <div>\n" +
                        "        <h1>Kebijakan Privasi – Penggunaan Data Lokasi</h1>\n" +
                        "      </div>\n" +
                        "    </header>\n" +
                        "\n" +
                        "    <article class=\"card\" aria-labelledby=\"intro-title\">\n" +
                        "      <p id=\"intro-title\" class=\"lead\">\n" +
                        "       Untuk mendukung kelancaran penggunaan Aplikasi Pesanan Online (APO) dalam proses pengantaran dan menjaga komitmen terhadap privasi dan transparansi, kami ingin Anda memahami bagaimana data pribadi Anda dikelola dan dilindungi. <br> <br> APO mengumpulkan dan menggunakan data lokasi perangkat Anda, termasuk saat APO berada di latar belakang, saat APO ditutup, selalu digunakan atau ketika APO tidak digunakan.\n" +
                        "      </p>\n" +
                        "\n" +
                        "      <p class=\"lead\">Data lokasi digunakan untuk:</p>\n" +
                        "\n" +
                        "      <ul class=\"lead\" aria-label=\"poin-poin syarat penggunaan\">\n" +
                        "        <li>Menentukan posisi Anda secara real-time selama proses pengantaran.</li>\n" +
                        "        <li>Mencatat rute dan waktu pengantaran ke sistem pusat.</li>\n" +
                        "        <li>Memastikan keakuratan lokasi pelanggan dan keamanan proses pengantaran.</li>\n" +
                        "      </ul>\n" +
                        "\n" +
                        "      <p class=\"lead\">\n" +
                        "        Pengaturan kebijakan privasi lebih detail diatur pada <a class=\"tnc\" href=\"javascript:Android.openTnc()\" aria-label=\"Buka syarat dan ketentuan\"> Kebijakan Privasi APO.</a>\n" +
                        "      </p>\n" +
                        "\n" +
                        "\n" +
                        "      <p class=\"lead\">\n" +
                        "       <b> Apakah Anda menyetujui kebijakan privasi penggunaan data lokasi sebagaimana dijelaskan di atas?</b>\n" +
                        "      </p>\n" +
                        "    </article>\n" +
                        "\n" +
                        "  </div>\n" +
                        "</body>\n" +
                        "</html>\n"
                // A null base URL and a null history URL load the page straight from the string
                // with the given MIME type and encoding.
                view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

                // Storing the view lets later reads of the state reuse this instance.
                mutableState.value = view
                return view
            }

            9 -> {
                // The argument is only type-checked, and the flag becomes true whatever the
                // position is.
                value as OffsetOps
                mutableState.value = true
            }

            10 -> {
                // Modes 10 and 11 behave the same: the page detail's size is turned into a color
                // through ColorFromLong and stored.
                val detail = value as PageDetail
                mutableState.value = ColorFromLong(detail.size)
            }

            11 -> {
                val detail = value as PageDetail
                mutableState.value = ColorFromLong(detail.size)
            }

            12 -> {
                val scope = value as ContentDrawScope
                // Content is drawn first so that the line lands on top of it.
                scope.drawContent()
                // The thickness from the VideoStyle in the state is converted to pixels through
                // the scope.
                val strokeWidth = scope.toPx((mutableState.value as VideoStyle).thickness)
                val drawScope: DrawScope = scope.canvasScope
                // Line along the bottom edge, kept inside by half its width
                val y = SizeOps.height(drawScope.size) - strokeWidth / 2
                // For a 100 px tall area and a 4 px stroke, y is 98, so the stroke covers 96 to
                // 100 and stays inside the bounds. The line runs from x 0 to the full width.
                scope.drawLine(
                    (mutableState.value as VideoStyle).brush,
                    OffsetMath.offset(0f, y),
                    OffsetMath.offset(SizeOps.width(drawScope.size), y),
                    strokeWidth
                )
            }

            else -> mutableState.value = value as Renderer
        }
        // Every branch other than the Float transform and the WebView branch reaches this Unit
        // result.
        return Unit
    }
}
