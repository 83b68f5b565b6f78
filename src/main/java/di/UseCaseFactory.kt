/*
 * Reaches the app's Hilt-generated singleton component from any context and assembles a
 * LocationUseCaseImpl from three of its bindings. The nested converter factory writes request
 * bodies and reads response bodies as JSON through one Gson instance. All request bodies share the
 * one UTF-8 JSON media type held at the bottom of the object.
 */
package di

import android.content.Context
import app.di.AppComponent
import com.google.gson.Gson
import com.renbevan.apo.data.local.DatabaseStorage
import dagger.hilt.internal.GeneratedComponentManager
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
 * Builds the use cases that services and workers take from the app's component: the tracking API
 * on the gateway client (which sends the session's bearer token), the app's one Room database,
 * and the tracking store over both.
 */
object UseCaseFactory {

    fun createLocationUseCase(singletonComponent: Context): LocationUseCaseImpl {
        // Only applicationContext is used, so an activity or service works as well; the casts
        // throw ClassCastException unless the Application is a Hilt component manager whose
        // component is AppComponent.
        val component = (singletonComponent.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        return LocationUseCaseImpl(
            component.storeApi.get() as LocationService,
            component.database.get() as DatabaseStorage,
            AppComponent.provideLocationTrackingUseCase(component),
        )
    }

    /**
     * JSON bodies through Gson, both ways. Unit and raw bodies are left to Retrofit's built-in
     * converters, which come first.
     */
    internal class GsonBodyConverters(private val gson: Gson) : Converter.Factory() {
        /**
         * Never returns null, so it claims every type: the value is serialized with its declared
         * Type, which keeps generic element types, and the annotations are ignored.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody(JSON)
        }

        /**
         * use closes the body even when Gson throws on malformed input; the body is parsed from
         * its character stream instead of being read into a string first.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson<Any?>(it.charStream(), type) }
        }
    }

    private val JSON = "application/json; charset=UTF-8".toMediaType()
}
