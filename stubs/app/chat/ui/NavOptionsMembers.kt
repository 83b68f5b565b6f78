package app.chat.ui

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/*
 * Stands in for Navigation's NavOptionsBuilder member that NavigationLambda calls under its
 * obfuscated name.
 */

/** popUpTo destination id 0 with the flags set by [block], as the decompiled call passes no id. */
fun NavOptionsBuilder.a(block: (PopUpToBuilder) -> Unit) = popUpTo(0) { block(this) }
