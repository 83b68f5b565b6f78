package scanner

import androidx.navigation.NavController
import scanmode.ScanMode

/**
 * One scan session: what to look for, where each decoded value goes, and the navigator that
 * closes the scanner when the user goes back.
 */
data class ScannerRequest(
    val mode: ScanMode,
    val onResult: (String) -> Unit,
    val navigator: NavController,
)
