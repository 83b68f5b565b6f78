/*
 * Routes a stored CallScreen call by switchIndex: 0 shows the call screen, 1 the connecting
 * screen, 2 the prompt, and any other value the ended screen. Each branch passes the same
 * callParams and the CallState held in the field named modifier. Each also passes flags with bit 0
 * set, run through defaultProcessor; the incoming changed value is ignored.
 */
package app.audiocall

import Ng.N_2 as CallInfo
import Ef.C_2 as CallState
import runtime.ComposeUpdater
import runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * لامبدا لتمرير CallScreen، تُستخدم لربط مراحل واجهة المكالمة المختلفة بالحالة الحالية.
 */
class CallScreenLambda(
    @JvmField val callController: CallScreen,
    @JvmField val callParams: CallInfo,
    @JvmField val modifier: CallState,
    @JvmField val flags: Int,
    @JvmField val switchIndex: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (this.switchIndex) {
            0 -> callController.showCallScreen(callParams, modifier, composer, ComposeUpdater.defaultProcessor(this.flags or 1))
            1 -> callController.showConnectingScreen(callParams, modifier, composer, ComposeUpdater.defaultProcessor(this.flags or 1))
            2 -> callController.showCallPrompt(callParams, modifier, composer, ComposeUpdater.defaultProcessor(this.flags or 1))
            else -> callController.showCallEndedScreen(callParams, modifier, composer, ComposeUpdater.defaultProcessor(this.flags or 1))
        }
    }
}
