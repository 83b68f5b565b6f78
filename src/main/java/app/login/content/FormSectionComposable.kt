/*
 * Holds every argument of a section call so the Compose runtime can re-run that call later as a
 * restart block that takes only a Composer and an int. Variant 0 forwards the saved arguments to
 * FormSectionsKt.formSection, while variant 1 and any other value forward them to
 * ListSectionsKt.listSectionItems. Each path ignores the incoming int and passes the saved changed
 * mask, with bit 0 set, through updateChangedFlags, together with the saved defaults.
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
 * changed and defaults are the flag masks of the call being replayed, and variant picks which
 * section function receives them.
 */
class FormSectionComposable(
    val callState: CallState,
    val selectedItem: ListEntry?,
    val items: List<ListEntry>,
    val modifier: Modifier,
    val color: Long,
    val style: ChatColorProvider,
    val itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    val extraContent: Function5<*, *, *, *, *, *>,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        i: Int
    ) {
        // Branch 1 and the else branch run the identical call, so any variant other than 0 ends in
        // listSectionItems.
        when (variant) {
            0 -> {
                val composer = p1
                // Bit 0 is OR-ed into changed before updateChangedFlags, as Compose restart
                // lambdas do, so the replayed call recomposes instead of skipping.
                FormSectionsKt.formSection(
                    callState,
                    selectedItem,
                    items,
                    modifier,
                    color,
                    style,
                    itemContent,
                    extraContent,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }

            1 -> {
                val composer = p1
                ListSectionsKt.listSectionItems(
                    callState,
                    selectedItem,
                    items,
                    modifier,
                    color,
                    style,
                    itemContent,
                    extraContent,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }

            else -> {
                val composer = p1
                ListSectionsKt.listSectionItems(
                    callState,
                    selectedItem,
                    items,
                    modifier,
                    color,
                    style,
                    itemContent,
                    extraContent,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults
                )
                return
            }
        }
    }
}
