/*
 * Supplies lambdas for a navigation graph, one shared instance per kind in the companion. Kinds 0
 * and 2 return the enter transition and kinds 1 and 7 the exit transition, both from the
 * TransitionHolder singleton. Kinds 3 to 6 configure a NavArgumentBuilder, and kinds 8 and up
 * return an int.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.auth.nav.AuthDataNavType
import app.call.ui2.TransitionHolder

/**
 * Transition and navigation argument lambdas, selected by [kind].
 */
internal class NavArgsConfigurer(
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The receiver must match the kind, either a transition scope or a NavArgumentBuilder, or the
     * cast throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            receiver as AnimatedContentTransitionScope<*>
            TransitionHolder.instance().enter
        }
        1 -> {
            receiver as AnimatedContentTransitionScope<*>
            TransitionHolder.instance().exit
        }
        2 -> {
            receiver as AnimatedContentTransitionScope<*>
            TransitionHolder.instance().enter
        }
        3 -> {
            (receiver as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        4 -> {
            val builder = receiver as NavArgumentBuilder
            builder.type = NavType.StringType
            // With an empty default and nullable set, the route can be opened without this
            // argument.
            builder.defaultValue = ""
            builder.nullable = true
            Unit
        }
        5 -> {
            // Nullable: the start route home/{auth_data} is opened without it, and the home
            // screen then reads the stored session instead.
            (receiver as NavArgumentBuilder).type = AuthDataNavType(true)
            receiver.nullable = true
            Unit
        }
        6 -> {
            (receiver as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        7 -> {
            receiver as AnimatedContentTransitionScope<*>
            TransitionHolder.instance().exit
        }
        // Kinds 8, 9 and any other value return the receiver's int value rather than Unit.
        8 -> (receiver as Number).toInt()
        else -> (receiver as Number).toInt()
    }

    /**
     * Each configurer holds only its kind, so one instance can be shared by every destination that
     * uses it.
     */
    companion object {
        @JvmField
        val ArgConfig0 = NavArgsConfigurer(0)

        @JvmField
        val ArgConfig1 = NavArgsConfigurer(1)

        @JvmField
        val ArgConfig2 = NavArgsConfigurer(2)

        @JvmField
        val ArgConfig3 = NavArgsConfigurer(3)

        @JvmField
        val ArgConfig4 = NavArgsConfigurer(4)

        @JvmField
        val ArgConfig5 = NavArgsConfigurer(5)

        @JvmField
        val ArgConfig6 = NavArgsConfigurer(6)

        @JvmField
        val ArgConfig7 = NavArgsConfigurer(7)

        @JvmField
        val ArgConfig8 = NavArgsConfigurer(8)

        @JvmField
        val ArgConfig9 = NavArgsConfigurer(9)
    }
}
