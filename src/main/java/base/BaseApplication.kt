package base

import android.app.Application
import app.chat.media.ChatFileUploader
import app.interceptors.RequestHeaderInterceptor
import app.service2.BaseUrlProvider
import app.service2.ChatRoomState
import app.service2.StreamVideoManager
import app.di.DiComponent
import com.google.gson.Gson
import com.renbevan.apo.Apo
import di.UseCaseFactory
import dagger.hilt.internal.GeneratedComponentManager
import g4.StreamConfig
import okhttp3.OkHttpClient
import q4.ChatService
import repository.UploadRepository
import retrofit2.Retrofit

/**
 * Base of the app's Application: before the app's own onCreate runs, it injects the objects
 * Apo reads there, the CDN uploader of chat attachments and the video/chat helper. It is also
 * the app's component manager: activities build their components from [generatedComponent].
 *
 * The generated dependency graph (app.di) is not built, so the two are constructed here from
 * their constructors: the uploader's repository is the CDN service on the fixed CDN host (or
 * pref_debug "cdn_url" where runs point it at a stand-in), and the helper's chat service is the
 * API on the configured base URL (pref_debug "base_url").
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {

    private val component by lazy { DiComponent(this) { (this as Apo).streamHelper } }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        inject(this as Apo)
    }

    private fun inject(app: Apo) {
        // Both clients send the stored session's bearer token and read JSON through Gson, as the
        // generated graph's clients do.
        val client = OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor(this)).build()
        val cdnUrl = getSharedPreferences("pref_debug", MODE_PRIVATE).getString("cdn_url", CDN_URL) ?: CDN_URL
        val cdnApi = Retrofit.Builder().baseUrl(cdnUrl).client(client)
            .addConverterFactory(UseCaseFactory.GsonBodyConverters(Gson())).build()
        app.cdnUploader = ChatFileUploader(this, cdnApi.create(UploadRepository::class.java))
        val api = Retrofit.Builder().baseUrl(BaseUrlProvider(this).baseUrl).client(client)
            .addConverterFactory(UseCaseFactory.GsonBodyConverters(Gson())).build()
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
