package app.di

import android.content.Context
import android.app.Application
import androidx.room.Room
import com.renbevan.apo.data.local.DatabaseStorage
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import di.ServiceComponentImpl
import javax.inject.Provider

/**
 * The app-level component that activity components hang from, as the Application's
 * generatedComponent() hands it out. It carries the bindings that injection reads: the app's
 * single StreamVideoManager, the app's one [database], and the [application] context that the view
 * models' dependencies are built from. Services build their components from it too (the
 * trip-tracking service through Hilt's ServiceComponentManager).
 */
open class DiComponent(
    @JvmField val application: Context,
    @JvmField val streamVideoProvider: Provider<Any>,
) : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(application as Application)

    val database: DatabaseStorage by lazy {
        Room.databaseBuilder(application, DatabaseStorage::class.java, "apo_database").build()
    }
}
