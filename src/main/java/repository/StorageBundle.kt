/*
 * A mutable holder filled field by field before the repository is built; reading any field before
 * it is assigned throws UninitializedPropertyAccessException.
 */
package repository

import android.content.Context
import app.storage.DeviceUtils
import core.model.serializers.SdkInstance
import diagnostics.CampaignDbMapper

/** The parts a campaign repository is built from: the app context, the SDK instance, its push database and its row mapper. */
class StorageBundle {
    lateinit var context: Context
    lateinit var value: SdkInstance
    lateinit var database: DeviceUtils.PushStorage
    lateinit var cache: CampaignDbMapper
}
