/*
 * Test helpers that find views and read or drive Compose content without a UI test rule. Views are
 * searched depth first, and Compose roots are found in each window. Their unmerged semantics trees
 * are flattened in pre-order. Typing and tapping invoke the semantics actions directly, then idle
 * the main looper so the effects run.
 */
package com.renbevan.apo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows

/** The first view of type [T] in this view's tree, depth first. */
inline fun <reified T> View.firstOfType(): T? = firstMatching { it is T } as T?

/** The first view in this view's tree that [test] accepts, depth first. */
fun View.firstMatching(test: (View) -> Boolean): View? = when {
    // A node is tested before its children, so a matching ViewGroup is returned rather than
    // anything inside it.
    test(this) -> this
    // Children are searched in index order, and the first match in any subtree wins.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstMatching(test) }
    else -> null
}

/** The texts that the activity's Compose content shows, in semantics order. */
fun Activity.screenTexts(): List<String> {
    fun collect(node: SemanticsNode, out: MutableList<String>) {
        // The unmerged tree keeps each Text node separate, so one node holding several strings
        // adds each of them.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }
    // Only the activity's own window is searched, so dialog texts are not included; a window with
    // no Compose root gives an empty list.
    val root = window.decorView.firstOfType<ViewRootForTest>() ?: return emptyList()
    return mutableListOf<String>().also { collect(root.semanticsOwner.unmergedRootSemanticsNode, it) }
}

/** The Compose roots of every window on screen (the activity's and its dialogs'), oldest first. */
@Suppress("UNCHECKED_CAST")
fun composeRoots(): List<ViewRootForTest> {
    // WindowManagerGlobal is a hidden platform class, so it is reached by reflection; its mViews
    // list holds the root view of every added window.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    // Windows with no Compose content are dropped.
    return views.mapNotNull { it.firstOfType<ViewRootForTest>() }
}

/** Every semantics node on screen, depth first. */
fun semanticsNodes(): List<SemanticsNode> {
    fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }
    // Roots are walked in mViews order, and each tree is walked pre-order, so a node always comes
    // before its descendants.
    return mutableListOf<SemanticsNode>().also { out -> composeRoots().forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode, out) } }
}

/** The texts that every window on screen shows, dialogs included. */
fun allScreenTexts(): List<String> = semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Whether [text] shows in this node or below it. */
fun SemanticsNode.shows(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

/** Types [text] into the text field labelled [label], as the keyboard would. */
fun typeInto(label: String, text: String) {
    // Ancestors precede descendants in pre-order, so the last match is the innermost field or the
    // one in the latest root; last throws when no field shows the label.
    val field = semanticsNodes().last { SemanticsActions.SetText in it.config && it.shows(label) }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    Shadows.shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the enabled control that shows [text]; false when there is none. */
fun tap(text: String): Boolean {
    // As in typeInto, the last match is the innermost enabled clickable that shows the text, so an
    // outer container with a click action loses to the button inside it.
    val control = semanticsNodes().lastOrNull {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && it.shows(text)
    } ?: return false
    control.config[SemanticsActions.OnClick].action!!.invoke()
    // Idling runs whatever the click posted before the caller checks the result.
    Shadows.shadowOf(Looper.getMainLooper()).idle()
    return true
}
