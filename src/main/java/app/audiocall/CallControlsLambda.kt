/*
 * Holds every argument of one of two CallScreen composables and calls it once Compose invokes this
 * lambda with a Composer. Index 0 forwards to showCallLayout and any other index to
 * showCallingScreen, with identical arguments in identical order. The incoming changed value is
 * not used; the two flag words passed on come from the stored flags and flags2 instead.
 */
package app.audiocall

import Ng.N_2 as CallInfo
import Ef.C_2 as CallState
import androidx.compose.ui.Modifier
import runtime.ComposeUpdater
import runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * لامبدا تستدعي تخطيط المكالمة من CallScreen مع تمرير كافة المعاملات اللازمة.
 */
class CallControlsLambda(
    @JvmField val callController: CallScreen,
    @JvmField val callParams: CallInfo,
    @JvmField val modifier: Modifier,
    @JvmField val callState: CallState,
    @JvmField val isMuted: Boolean,
    @JvmField val isVideoEnabled: Boolean,
    @JvmField val onAccept: Function0<*>,
    @JvmField val onDecline: Function1<*, *>,
    @JvmField val flags: Int,
    @JvmField val flags2: Int,
    @JvmField val switchIndex: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only flags gets bit 0 forced on before processing; flags2 is processed exactly as
        // stored.
        val various = ComposeUpdater.defaultProcessor(this.flags or 1)
        val various2 = ComposeUpdater.defaultProcessor(this.flags2)

        when (this.switchIndex) {
            // 0 = showCallLayout
            0 -> callController.showCallLayout(
                callParams,
                modifier,
                callState,
                isMuted,
                isVideoEnabled,
                onAccept,
                onDecline,
                composer,
                various,
                various2
            )

            // 1 = showCallingScreen
            else -> callController.showCallingScreen(
                callParams,
                modifier,
                callState,
                isMuted,
                isVideoEnabled,
                onAccept,
                onDecline,
                composer,
                various,
                various2
            )
        }
    }
}
