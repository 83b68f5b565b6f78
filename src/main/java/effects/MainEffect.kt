/*
 * The effect object MainActivity's content hands to Compose, exposing the tag and activity it was
 * built with as public properties.
 */
package effects

import com.renbevan.apo.presentation.main.MainActivity

/**
 * The side effect MainActivity's content runs after every composition, rebuilt whenever the
 * activity changes so that it never holds an older one. Nothing in the code shows work for this
 * kind, so running it does nothing beyond holding the current activity.
 */
class MainEffect(val kind: Int, val activity: MainActivity) : () -> Unit {
    override fun invoke() {
    }
}
