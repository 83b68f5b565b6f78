package V1

import android.graphics.drawable.Icon
import android.net.Uri
import androidx.annotation.RequiresApi

/**
 * Stands in for AndroidX core's IconCompat API 28 helpers under their obfuscated name: the
 * platform icon's own getters, which exist from API 28 on.
 */
@RequiresApi(28)
object a_2 {
    /** The icon's type, such as a bitmap or a resource. */
    @JvmStatic
    fun n(icon: Any): Int = (icon as Icon).type

    /** The package of a resource icon. */
    @JvmStatic
    fun g(icon: Any): String? = (icon as Icon).resPackage

    /** The id of a resource icon. */
    @JvmStatic
    fun f(icon: Any): Int = (icon as Icon).resId

    /** The address of a uri icon. */
    @JvmStatic
    fun o(icon: Any): Uri? = (icon as Icon).uri
}
