package autofill

import android.view.autofill.AutofillId

/**
 * Stands in for AndroidX core's AutofillIdCompat under its renamed name: holds a view's autofill
 * id, which exists from API 26 on.
 */
class AutofillIdHolder(private val id: Any) {
    /** The platform autofill id. */
    fun toAutofillId(): AutofillId = id as AutofillId
}
