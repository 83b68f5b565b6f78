package app.stream

class DirectionalSkipContinuation(
    private val direction: Int,
    private val viewModel: StreamViewModel
) {

    // 0 skips backward, any other value skips forward.
    suspend fun invoke() {
        // Only an exact 0 means backward, so any other value goes forward.
        viewModel.skip(if (direction == 0) SkipDirection.BACKWARD else SkipDirection.FORWARD)
    }
}
