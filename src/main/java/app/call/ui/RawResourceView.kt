/*
 * A Lottie view that starts a looping animation from a raw resource as soon as it is constructed.
 */
package app.call.ui

import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays the Lottie animation held in the raw resource [rawRes], looping from the moment the view is
 * built, the way the app's other animation views do.
 */
class RawResourceView(context: Context, @RawRes rawRes: Int) : LottieAnimationView(context) {
    init {
        repeatCount = LottieDrawable.INFINITE
        setAnimation(rawRes)
        // Playback starts in the constructor, so the code creating the view need not call anything
        // else.
        playAnimation()
    }
}
