package launcher

import androidx.activity.result.ActivityResultLauncher

/** AndroidX's activity result launcher of an input-less contract, under the name bundled callers use. */
typealias ResultLauncher = ActivityResultLauncher<Unit>
