/*
 * Fetches the location tracking config once and emits it wrapped in a Result, so bad responses and
 * thrown errors reach the collector as failures instead of exceptions.
 */
package app.service2

import com.renbevan.apo.data.model.LocationTrackConfigModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class LocationTrackFetch(
    private val repository: LocationSyncRepository
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<LocationTrackConfigModel>>
    ) {
        try {
            val response = repository.locationTrackingService.fetchTrackConfig()
            val trackConfig = response.body()

            // Success needs both a 2xx status and a non-null body; a 2xx reply whose body comes
            // back null still fails here with an HttpException.
            if (response.isSuccessful && trackConfig != null) {
                collector.emit(Result.success(trackConfig))
            } else {
                collector.emit(
                    Result.failure(
                        HttpException(response)
                    )
                )
            }

        } catch (e: Exception) {
            collector.emit(
                Result.failure(e)
            )
        }
    }
}
