/*
 * A suspending lambda that sets the held toggle's state to true on every invocation.
 */
package app.rtc

class ResumeOnTrueLambda(toggle: Toggle) : suspend () -> Unit {
    
    val toggle: Toggle
    
    init {
        this.toggle = toggle
    }
    
    override suspend fun invoke() {
        this.toggle.setState(true)
    }
    
}
