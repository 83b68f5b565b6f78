/*
 * Supplies a new, empty JSONObject on every invoke, whatever kind is. The three shared instances
 * seed the Lazy objects for the checks: FIRST for debugger, SECOND for emulator, THIRD for root.
 */
package app.callback

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class JsonObjectFactory(
    arity: Int,
    val kind: Int,
) : Lambda<JSONObject>(arity), Function0<JSONObject> {

    override fun invoke(): JSONObject {
        when (kind) {
            0 -> return JSONObject()
            1 -> return JSONObject()
            else -> return JSONObject()
        }
    }

    companion object {
        @JvmField
        val FIRST_FACTORY = JsonObjectFactory(0, 0)
        @JvmField
        val SECOND_FACTORY = JsonObjectFactory(0, 1)
        @JvmField
        val THIRD_FACTORY = JsonObjectFactory(0, 2)

    }

}
