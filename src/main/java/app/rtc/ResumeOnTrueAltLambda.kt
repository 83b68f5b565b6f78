/*
 * A suspending lambda that sets the held toggle's state to true each time it is invoked.
 */
package app.rtc

class ResumeOnTrueAltLambda(toggle: Toggle) : suspend () -> Unit {
    
    val toggle: Toggle
    
    init {
        this.toggle = toggle
    }
    
    override suspend fun invoke() {
        toggle.setState(true)
    }
    
}
