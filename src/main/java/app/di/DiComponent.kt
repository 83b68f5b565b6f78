package app.di

import android.content.Context
import androidx.room.Room
import com.renbevan.apo.data.local.DatabaseStorage
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The app-level component that activity components hang from, as the Application's
 * generatedComponent() hands it out. It carries the bindings that injection reads: the app's
 * single StreamVideoManager, the app's one [database], and the [application] context that the view
 * models' dependencies are built from.
 */
open class DiComponent(
    @JvmField val application: Context,
    @JvmField val streamVideoProvider: Provider<Any>,
) : GeneratedComponent {

    val database: DatabaseStorage by lazy {
        Room.databaseBuilder(application, DatabaseStorage::class.java, "apo_database").build()
    }
}
