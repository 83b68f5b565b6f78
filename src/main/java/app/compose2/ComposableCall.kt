/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer. The private primary constructor holds loosely typed fields, and each public
 * constructor fixes kind to 2, 1 or 0 and routes its parameters into those shared fields, so a
 * field such as phoneCallPhotoId holds a different type for each kind. invoke reads kind, casts
 * each field back to the type its constructor accepted, and calls CallCards.callCard,
 * InfoRows.infoRow or StringResources.callScreen. The result is always Unit.
 */
package app.compose2

import app.call.member.CallState
import app.call.ui.CallCards
import app.call.ui.InfoRows
import app.call.ui.StringResources
import dialog.style.CallScreenHost

// Re-invokes one of three composables with the arguments captured at construction.
class ComposableCall private constructor(
    val kind: Int,
    val text: Any?,
    val fontSize: J0.o_2?,
    val label: String?,
    val textAlign: Any?,
    val alignment: Any?,
    val border: Any?,
    val overlay: E0.d_2?,
    val phoneCallPhotoId: Any?,
    val changed: Int,
    val changed1: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 2 builds a call-screen replay: phoneCallPhotoId holds a CallState and textAlign holds a
     * one-argument function, matching the casts in the else branch of invoke.
     */
    constructor(
        phoneCallPhotoId: CallState?,
        fontSize: J0.o_2?,
        text: (() -> Any?)?,
        textAlign: ((Any?) -> Any?)?,
        label: String?,
        overlay: E0.d_2?,
        alignment: E0.d_2?,
        border: E0.d_2?,
        changed: Int,
        changed1: Int
    ) : this(
        kind = 2,
        text = text,
        fontSize = fontSize,
        label = label,
        textAlign = textAlign,
        alignment = alignment,
        border = border,
        overlay = overlay,
        phoneCallPhotoId = phoneCallPhotoId,
        changed = changed,
        changed1 = changed1
    )

    /**
     * Kind 1 builds an info-row replay, with the CharSequence stored in phoneCallPhotoId and a
     * String stored in textAlign.
     */
    constructor(
        fontSize: J0.o_2?,
        text: V0.c_2?,
        phoneCallPhotoId: CharSequence?,
        label: String?,
        textAlign: String?,
        alignment: (() -> Any?)?,
        overlay: E0.d_2?,
        border: E0.d_2?,
        changed: Int,
        changed1: Int
    ) : this(
        kind = 1,
        text = text,
        fontSize = fontSize,
        label = label,
        textAlign = textAlign,
        alignment = alignment,
        border = border,
        overlay = overlay,
        phoneCallPhotoId = phoneCallPhotoId,
        changed = changed,
        changed1 = changed1
    )

    /**
     * Kind 0 builds a call-card replay; because the primary constructor is private, these three
     * constructors are the only way to set kind, which keeps every cast in invoke consistent with
     * the stored types.
     */
    constructor(
        fontSize: J0.o_2?,
        label: String?,
        text: (() -> Any?)?,
        phoneCallPhotoId: CallScreenHost?,
        textAlign: c0.X_2?,
        alignment: X.v_2?,
        border: Q0.v_2?,
        overlay: E0.d_2?,
        changed: Int,
        changed1: Int
    ) : this(
        kind = 0,
        text = text,
        fontSize = fontSize,
        label = label,
        textAlign = textAlign,
        alignment = alignment,
        border = border,
        overlay = overlay,
        phoneCallPhotoId = phoneCallPhotoId,
        changed = changed,
        changed1 = changed1
    )

    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val composerRef = composer as w0.o_2?
                val updatedChanged = w0.d_2.g0(this.changed or 1)
                // Bit 0 of the captured changed value is set before w0.d_2.g0 processes it, while
                // changed1 is forwarded as captured; the same pairing repeats in each branch.
                CallCards.callCard(
                    this.fontSize,
                    this.label,
                    this.text as (() -> Any?)?,
                    this.phoneCallPhotoId as CallScreenHost?,
                    this.textAlign as c0.X_2?,
                    this.alignment as X.v_2?,
                    this.border as Q0.v_2?,
                    this.overlay,
                    composerRef,
                    updatedChanged,
                    changed1
                )
            }
            1 -> {
                val composerRef = composer as w0.o_2?
                val updatedChanged = w0.d_2.g0(this.changed or 1)
                InfoRows.infoRow(
                    this.fontSize,
                    this.text as V0.c_2?,
                    this.phoneCallPhotoId as CharSequence?,
                    this.label,
                    this.textAlign as String?,
                    this.alignment as (() -> Any?)?,
                    this.overlay,
                    this.border as E0.d_2?,
                    composerRef,
                    updatedChanged,
                    changed1
                )
            }
            else -> {
                val composerRef = composer as w0.o_2?
                val updatedChanged = w0.d_2.g0(this.changed or 1)
                // Here phoneCallPhotoId comes first and fontSize second, unlike the other two
                // calls, following the parameter order of the kind 2 constructor.
                StringResources.callScreen(
                    this.phoneCallPhotoId as CallState?,
                    this.fontSize,
                    this.text as (() -> Any?)?,
                    this.textAlign as ((Any?) -> Any?)?,
                    this.label,
                    this.overlay,
                    this.alignment as E0.d_2?,
                    this.border as E0.d_2?,
                    composerRef,
                    updatedChanged,
                    changed1
                )
            }
        }
        return Unit
    }
}
