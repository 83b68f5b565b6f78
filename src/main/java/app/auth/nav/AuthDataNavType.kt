/*
 * Converts AuthDataPayloadResponseModel values for the Q_2 base: e stores them in a Bundle as
 * Parcelables under a key, a reads them back through BundleHelper, and c builds one from a JSON
 * string.
 */
package app.auth.nav

import N2.Q_2
import android.os.Bundle
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.google.gson.Gson
import util.BundleHelper

class AuthDataNavType(isNullable: Boolean) : Q_2<AuthDataPayloadResponseModel>(isNullable) {

    override fun e(bundle: Bundle, key: String, value: AuthDataPayloadResponseModel) {
        bundle.putParcelable(key, value)
    }

    override fun a(key: String, bundle: Bundle): AuthDataPayloadResponseModel? {
        return BundleHelper.getParcelable(bundle, key, AuthDataPayloadResponseModel::class.java)
    }

    /**
     * A new Gson is created on every call, and malformed JSON makes fromJson throw.
     */
    override fun c(value: String): AuthDataPayloadResponseModel {
        return Gson().fromJson(value, AuthDataPayloadResponseModel::class.java)
    }
}
