/*
 * Captures the arguments of a section call so the Compose runtime can re-run it as a restart block
 * that takes a Composer and an int. Variant 0 replays them into FormSectionsKt.formSectionItems,
 * and any other variant replays them into ListSectionsKt.listSection, in the same argument order.
 * The incoming int is ignored. The saved changed mask gets bit 0 set and goes through
 * updateChangedFlags, and defaults is passed on as saved.
 */
package app.login.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui.FormSectionsKt
import app.call.ui.ListSectionsKt
import app.viewstate.ChatColorProvider
import kotlin.jvm.internal.Lambda

/**
 * modifier and itemModifier are separate values: the first is forwarded as the section's first
 * argument, and the second comes right after itemContent.
 */
class ListSectionComposable(
    val modifier: Modifier,
    val items: List<ListEntry>,
    val itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    val itemModifier: Modifier,
    val callState: CallState,
    val style: ChatColorProvider,
    val selectedItem: ListEntry?,
    val itemFlags: Int,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        i: Int
    ) {
        // Only 0 reaches formSectionItems; every other variant value falls through to listSection.
        when (variant) {
            0 -> {
                val composer = p1
                FormSectionsKt.formSectionItems(
                    modifier,
                    items,
                    itemContent,
                    itemModifier,
                    callState,
                    style,
                    selectedItem,
                    itemFlags,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }

            else -> {
                val composer = p1
                ListSectionsKt.listSection(
                    modifier,
                    items,
                    itemContent,
                    itemModifier,
                    callState,
                    style,
                    selectedItem,
                    itemFlags,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
        }
    }
}
