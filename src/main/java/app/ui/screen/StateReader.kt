package app.ui.screen

object StateReader {
    /**
     * The scope argument is ignored; only the state's scroll value is read.
     */
    fun invoke(scope: Any, state: ScrollingState): Any {
        return state.valueState.intValue
    }
}
