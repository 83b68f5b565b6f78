/*
 * Builds a new LottieAnimationView on each call, loads the list_checked raw animation, loops it
 * forever and starts playing it before returning the view.
 */
package app.ui4

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renbevan.apo.R

object LottieViewFactory : (Context) -> LottieAnimationView {
    override fun invoke(context: Context): LottieAnimationView {
        val lottie = LottieAnimationView(context)
        lottie.adjustViewBounds = false
        // INFINITE makes the animation repeat until it is stopped.
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.setAnimation(R.raw.list_checked)
        lottie.playAnimation()
        return lottie
    }
}
