/*
 * Suspends while the view model swaps the two given pages, in this order.
 */
package app.stream

class SwapPagesContinuation(
    private val first: Page,
    private val second: Page,
    private val viewModel: StreamViewModel
) {

    suspend fun invoke() {
        viewModel.swapPages(first, second)
    }
}
