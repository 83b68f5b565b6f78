/*
 * Lottie (served) under the shrunk names of the bundled copy that app/animation calls: [k] is
 * LottieComposition, [G_2] LottieTask and [p_2] LottieCompositionFactory (their shrunk members are
 * in app/animation/LottieAssets.kt). They hand on to the served library.
 */
package M3

import android.content.Context
import android.content.res.Configuration
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

typealias k = LottieComposition

typealias G_2 = LottieTask<LottieComposition>

object p_2 {
    /** Loads the composition of raw resource [rawRes], cached under [cacheKey]. */
    fun f(rawRes: Int, context: Context, cacheKey: String?): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey)

    /** The cache key Lottie gives raw resource [rawRes]: its id, per day or night theme. */
    fun l(context: Context, rawRes: Int): String {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return "rawRes" + (if (night) "_night_" else "_day_") + rawRes
    }
}
