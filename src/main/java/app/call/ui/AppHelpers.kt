/*
 * Validates that a scroll container's main-axis constraint is bounded, runs pairs of writes on the
 * chat database, and routes call actions to members of the call object. Each database helper casts
 * the receiver's X to ChatDatabase_Impl and calls withTransaction twice, so each helper makes two
 * separate transactions rather than one atomic unit. handleCallAction picks its branch from the
 * action's runtime type and touches only the call members that branch needs.
 */
package app.call.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints
import Ed.a
import Ed.b
import androidx.room.withTransaction
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * Returns normally only when the main-axis maximum is finite; otherwise it throws
 * IllegalStateException with a message naming the orientation.
 */
fun verifyScrollConstraints(constraints: Constraints, orientation: Orientation) {
    // For a horizontal orientation this holds maxWidth despite its name, so both branches test the
    // main axis through this one value.
    val maxHeight = if (orientation == Orientation.Vertical) constraints.maxHeight else constraints.maxWidth

    if (orientation == Orientation.Vertical) {
        if (maxHeight == Constraints.Infinity) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height " +
                        "constraints, which is disallowed. One of the common reasons is nesting " +
                        "layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                        "If you want to add a header before the list of items please add a header " +
                        "as a separate item() before the main items() inside the LazyColumn scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy " +
                        "above the scrolling container."
            )
        }
    } else {
        // For example, a horizontal measure with maxWidth = Infinity throws here even when
        // maxHeight is bounded.
        if (maxHeight == Constraints.Infinity) {
            throw IllegalStateException(
                "Horizontally scrollable component was measured with an infinity maximum width " +
                        "constraints, which is disallowed. One of the common reasons is nesting " +
                        "layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                        "If you want to add a header before the list of items please add a header " +
                        "as a separate item() before the main items() inside the LazyRow scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy " +
                        "above the scrolling container."
            )
        }
    }
}

// Runs two separate transactions on the chat database, one after the other
internal suspend fun Ed.g_2.updateInTransaction() {
    (X as ChatDatabase_Impl).withTransaction(Ed.f_2(this, 1))
    (X as ChatDatabase_Impl).withTransaction(Ed.f_2(this, 0))
}

/**
 * Because the two withTransaction calls are separate, the first commits before the second starts,
 * and a failure in the second does not roll back the first.
 */
internal suspend fun Ed.g_2.updateStatusesInTransaction(channelUpdate: Ed.h_2) {
    (X as ChatDatabase_Impl).withTransaction(Bd.f_2(this, 4, channelUpdate.a))

    (X as ChatDatabase_Impl).withTransaction(Ed.e_2(this, channelUpdate.b, 1))
}

/**
 * An empty list still runs both transactions, each with an empty list.
 */
internal suspend fun Ed.g_2.saveLinksInTransaction(
    observer: ArrayList<Ed.h_2>,
) {
    // One entry per element, in the list's order.
    val thumbnails = observer.map { it.a }
    (X as ChatDatabase_Impl).withTransaction(Ed.e_2(this, thumbnails, 0))

    // Concatenates every element's b collection in order, so elements whose b sizes are 2 and 3
    // give 5 entries here, while thumbnails has 2.
    val controller = observer.flatMapTo(ArrayList()) { it.b }
    (X as ChatDatabase_Impl).withTransaction(Ed.e_2(this, controller, 1))
}

/**
 * An action of a type not matched below is ignored.
 */
internal fun handleCallAction(call: Ef.C_2, callAction: Pf.b_2) {
    when (callAction) {
        is Pf.h_2 -> {
            with(call.h()) {
                // The action's boolean chooses between d(true) and c(true) on the same object from
                // call.h().
                when (callAction.a) {
                    true -> d(true)
                    false -> c(true)
                }
            }
        }
        is Pf.i_2 -> {
            with(call.k()) {
                a(false, Ef.J0_2(callAction.a, this, true))
            }
        }
        is Pf.j_2 -> {
            // Reading value on the Lazy initializes it on first access; the casts throw
            // ClassCastException if r is not a Lazy or its value is not Ef.k1.
            val camera = (call.r as Lazy<*>).value as Ef.k1
            Ef.k1.a(camera, callAction.a)
        }
        is Pf.f_2 -> {
            // This action's fields are not read; only call.h().f() runs.
            call.h().f()
        }
    }
}
