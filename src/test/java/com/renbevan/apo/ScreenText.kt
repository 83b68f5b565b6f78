package com.renbevan.apo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The first view of type [T] in this view's tree, depth first. */
inline fun <reified T> View.firstOfType(): T? = firstMatching { it is T } as T?

/** The first view in this view's tree that [test] accepts, depth first. */
fun View.firstMatching(test: (View) -> Boolean): View? = when {
    test(this) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstMatching(test) }
    else -> null
}

/** The texts that the activity's Compose content shows, in semantics order. */
fun Activity.screenTexts(): List<String> {
    fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }
    val root = window.decorView.firstOfType<ViewRootForTest>() ?: return emptyList()
    return mutableListOf<String>().also { collect(root.semanticsOwner.unmergedRootSemanticsNode, it) }
}
