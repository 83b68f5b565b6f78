package app.home

import android.content.Context
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the location tracking config and stores each result via [saveLocationConfig].
 */
internal suspend fun loadAndSaveLocationConfig(
    viewModel: HomeViewModel,
    context: Context,
) {
    val configFlow = viewModel.apiService.getLocationTrackConfig()

    // A new result cancels a save still in progress, though the save itself does not suspend.
    configFlow.collectLatest { result -> saveLocationConfig(context, result) }
}
