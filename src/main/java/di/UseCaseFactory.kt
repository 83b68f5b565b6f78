package di

import android.content.Context
import app.di.DiComponent
import app.interceptors.RequestHeaderInterceptor
import app.service2.LocationSyncRepository
import app.sync3.TrackingRepositoryImpl
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import q4.LocationService
import retrofit2.Converter
import retrofit2.Retrofit
import usecase.LocationUseCaseImpl
import java.lang.reflect.Type

/**
 * Builds the use cases that services and workers take from the app. The tracking backend is the
 * gateway client: its address is pref_debug "gateway_url", read when the use case is built, and
 * it sends the session's bearer token. The local store is the app's one Room database.
 */
object UseCaseFactory {

    fun createLocationUseCase(singletonComponent: Context): LocationUseCaseImpl {
        val context = singletonComponent.applicationContext
        val service = createLocationService(context)
        val database = ((context as GeneratedComponentManager<*>).generatedComponent() as DiComponent).database
        val repository = TrackingRepositoryImpl(
            LocationSyncRepository(context, service, database.getLocationDao(), database.getDriverActivityDao())
        )
        return LocationUseCaseImpl(service, database, repository)
    }

    /** The tracking API on the gateway client. */
    fun createLocationService(context: Context): LocationService {
        val gatewayUrl = context.getSharedPreferences("pref_debug", Context.MODE_PRIVATE)
            .getString("gateway_url", DEFAULT_GATEWAY_URL) ?: DEFAULT_GATEWAY_URL
        return Retrofit.Builder()
            .baseUrl(gatewayUrl)
            .client(OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor(context)).build())
            .addConverterFactory(GsonBodyConverters(Gson()))
            .build()
            .create(LocationService::class.java)
    }

    /**
     * JSON bodies through Gson, both ways. Unit and raw bodies are left to Retrofit's built-in
     * converters, which come first.
     */
    internal class GsonBodyConverters(private val gson: Gson) : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody(JSON)
        }

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson<Any?>(it.charStream(), type) }
        }
    }

    private const val DEFAULT_GATEWAY_URL = "https://api-gateway.example/"
    private val JSON = "application/json; charset=UTF-8".toMediaType()
}
