/*
 * Follows the same restart pattern as the four-capture lambda, widened to five captured values.
 * invoke picks one of eleven composable calls by kind, casts the captures and p1 to that call's
 * parameter types, and returns Unit. The slot names do not follow constructor position: captured0
 * is filled first and often holds a trailing content argument. Each secondary constructor
 * therefore shuffles its inputs so that the target call rebuilds the caller's order.
 */
package app.compose3

import android.content.Context
import android.webkit.WebView
import banner.BannerData
import catalog.CatalogScreen
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import components.Pickers
import feed.FeedScreen
import kotlin.jvm.internal.Lambda
import listing.ItemList
import model.ListStyle
import model.ScreenContext
import navigation.Navigator
import options.OptionItem
import promo.PromoBanners
import screens.HomeScreen
import screens.Lists
import screens.Transitions
import tabs.TabLayout

// Restart lambda: re-invokes the composable selected by [kind] with the captured arguments.
class ScopedLambda(
    val captured0: Any?,
    val captured4: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured5: Any?,
    val flags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * r18 goes to captured0, and r14 to r17 go to captured4, captured2, captured3 and captured5.
     * Kind 6 then calls PromoBanner(captured4, captured2, captured3, captured5, captured0), which
     * is PromoBanner(r14, r15, r16, r17, r18).
     */
    constructor(r14: J0.l, r15: Function0<*>, r16: BannerData, r17: I1.z_2, r18: E0.d_2, composerInt: Int) : this(r18, r14, r15, r16, r17, composerInt, 6)
    /**
     * Uses the same shuffle, except that r17 lands in captured0 and r18 in captured5. This matches
     * Tabs, which takes captured0 fourth and captured5 last, so the call becomes Tabs(r14, r15,
     * r16, r17, r18).
     */
    constructor(r14: J0.o_2, r15: w0.N0_2, r16: Function1<*, *>, r17: E0.d_2, r18: E0.d_2, composerInt: Int) : this(r17, r14, r15, r16, r18, composerInt, 7)
    /**
     * The trailing r18 becomes captured0. Kinds 4 and 9 pass it last, after the other four
     * captures in key, type, contentType, block order.
     */
    constructor(key: Any?, type: Any?, contentType: Any?, block: Any?, r18: E0.d_2, composerInt: Int, kind: Int) : this(r18, key, type, contentType, block, composerInt, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // As in the four-capture lambda's kind 0, or 1 is applied to g0's result instead of to
            // flags.
            0 -> (captured0 as E0.d_2).c(captured4, captured2, captured3, captured5, p1 as w0.o_2, w0.d_2.g0(flags) or 1)
            1 -> Pickers.StatefulPicker(captured0 as J0.o_2, captured4 as OptionItem, captured2 as w0.V_2, captured3 as Function1<*, *>, captured5 as Function0<*>, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            2 -> HomeScreen.HomeContent(captured0 as HomeViewModel, captured4 as Context, captured2 as MainActivity, captured3 as N2.F_2, captured5 as WebView, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            3 -> HomeScreen.AuthWebView(captured0 as AuthDataPayloadResponseModel, captured4 as String, captured2 as WebView, captured3 as HomeViewModel, captured5 as MainActivity, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            4 -> Transitions.AnimatedBlock(captured4 as W.k0_2, captured2 as J0.o_2, captured3 as W.o0_2, captured5 as V.c_2, captured0 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            5 -> (captured0 as FeedScreen).ListContent(captured4 as Navigator, captured2 as ScreenContext, captured3 as List<*>, captured5 as List<*>, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            6 -> PromoBanners.PromoBanner(captured4 as J0.l, captured2 as Function0<*>, captured3 as BannerData, captured5 as I1.z_2, captured0 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            7 -> TabLayout.Tabs(captured4 as J0.o_2, captured2 as w0.N0_2, captured3 as Function1<*, *>, captured0 as E0.d_2, captured5 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            8 -> ItemList.ItemList(captured0 as c0.u_2, captured4 as J0.o_2, captured2 as List<*>, captured3 as ScreenContext, captured5 as ListStyle, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            9 -> Lists.LazyContent(captured4 as c0.u_2, captured2 as ScreenContext, captured3 as ListStyle, captured5 as J0.c_2, captured0 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            else -> (captured0 as CatalogScreen).ListContent(captured4 as Navigator, captured2 as ScreenContext, captured3 as List<*>, captured5 as List<*>, p1 as w0.o_2, w0.d_2.g0(flags or 1))
        }
        return Unit
    }
}
