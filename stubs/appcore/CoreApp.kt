/* Firebase's FirebaseApp under the renamed name and member names the Crashlytics arbiter uses. */
package appcore

import android.content.Context
import com.google.firebase.FirebaseApp

/** One Firebase app: hands on to [app]. */
class CoreApp(@JvmField val app: FirebaseApp) {
    /** The app's application context. */
    val applicationContext: Context
        get() = app.applicationContext

    /** Fails when the app was deleted; reading the options makes the real app check it. */
    fun checkNotDeleted() {
        app.options
    }

    /** Whether data collection is on by default for this app. */
    fun isDataCollectionDefaultEnabled(): Boolean = app.isDataCollectionDefaultEnabled
}
