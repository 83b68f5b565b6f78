package base

import android.app.Application
import app.chat.media.ChatFileUploader
import app.service2.BaseUrlProvider
import app.service2.ChatRoomState
import app.service2.StreamVideoManager
import app.di.DiComponent
import com.renbevan.apo.Apo
import dagger.hilt.internal.GeneratedComponentManager
import g4.StreamConfig
import q4.ChatService
import repository.UploadRepository
import retrofit2.Retrofit

/**
 * Base of the app's Application: before the app's own onCreate runs, it injects the objects
 * Apo reads there, the CDN uploader of chat attachments and the video/chat helper. It is also
 * the app's component manager: activities build their components from [generatedComponent].
 *
 * The generated dependency graph (app.di) is not built, so the two are constructed here from
 * their constructors: the uploader's repository is the CDN service on the fixed CDN host, and
 * the helper's chat service is the API on the configured base URL (pref_debug "base_url").
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {

    private val component by lazy { DiComponent(this) { (this as Apo).streamHelper } }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        inject(this as Apo)
    }

    private fun inject(app: Apo) {
        val cdnApi = Retrofit.Builder().baseUrl(CDN_URL).build()
        app.cdnUploader = ChatFileUploader(this, cdnApi.create(UploadRepository::class.java))
        val api = Retrofit.Builder().baseUrl(BaseUrlProvider(this).baseUrl).build()
        app.streamHelper = StreamVideoManager(
            this,
            ChatRoomState(api.create(ChatService::class.java), this),
            StreamConfig(this),
        )
    }

    private companion object {
        const val CDN_URL = "https://chat-gateway.example/"
    }
}
