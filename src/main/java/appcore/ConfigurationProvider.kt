/*
 * Supplies WorkManager's configuration from an interface default, so the Application only has to
 * implement this interface.
 */
package appcore

import android.content.Context
import androidx.work.Configuration
import com.renbevan.apo.presentation.livetracking.worker.LiveTrackingWorkerFactory

/**
 * Marks the Application as WorkManager's configuration provider: WorkManager, initialised on
 * demand, builds the app's workers through [LiveTrackingWorkerFactory], which gives the tracking
 * sync worker its location use case.
 */
interface ConfigurationProvider : Configuration.Provider {

    /**
     * A getter, not a stored value: each read builds a new Configuration around a new factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(LiveTrackingWorkerFactory())
            .build()
}
