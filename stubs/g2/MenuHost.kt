package g2

/*
 * Stand in for AndroidX core's menu host types under their obfuscated names; each one is the
 * served type itself.
 */

/** MenuHostHelper. */
typealias l = androidx.core.view.MenuHostHelper

/** MenuProvider. */
typealias m_2 = androidx.core.view.MenuProvider
