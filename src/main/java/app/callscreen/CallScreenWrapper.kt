/*
 * Holds the arguments of one call screen composition so it can be replayed later with a fresh
 * composer. The first constructor always sets variant 2 and stores the permission content and call
 * screen in first and second. The second constructor stores a host and activity with a
 * caller-given variant. invoke casts first and second back to the types its variant expects, so a
 * wrapper must be built with the constructor that fits its variant, and it forwards the stored
 * flags through updateChangedFlags.
 */
package app.callscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renbevan.apo.presentation.audiocall.CallActivity
import app.call.member.CallState
import app.content.callScreenContent

/**
 * Re-invokes one of the call screen composables with the captured arguments.
 * Variants 0 and 1 target [CallScreenHost]; variant 2 targets [callScreenContent].
 */
@Suppress("OPT_IN_USAGE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
public class CallScreenWrapper : Function2<Composer, Int, Unit> {
  /**
   * Selects the target in invoke: 0 calls the primary screen, 1 the secondary screen, and any
   * other value calls callScreenContent.
   */
  public val variant: Int
  public val modifier: Modifier
  public val call: CallState
  public val isVideoCall: Boolean
  public val isMuted: Boolean

  // Host or permission content (variant 2)
  public val first: Any?

  // Activity or call screen (variant 2)
  public val second: Any?
  public val onBackPressed: Function0<Unit>
  public val onCallAction: Function1<Any?, Unit>
  /**
   * Change flags of the stored call; invoke ORs in 1 before forwarding them, so 16 becomes 17.
   */
  public val action: Int
  /**
   * A second Int flag word, passed as the last argument; only the two host variants run it through
   * updateChangedFlags.
   */
  public val permissionResultHandler: Int

  public constructor(
    modifier: Modifier,
    call: CallState,
    isVideoCall: Boolean,
    isMuted: Boolean,
    permissionContent: Function5<List<String>, List<String>, Boolean, Composer, Int, Unit>,
    callScreen: fh.q_2,
    onBackPressed: Function0<Unit>,
    onCallAction: Function1<Any?, Unit>,
    action: Int,
    permissionResultHandler: Int,
  ) {
    // This is always 2 here, so wrappers built this way always take the callScreenContent branch
    // in invoke.
    this.variant = 2
    this.modifier = modifier
    this.call = call
    this.isVideoCall = isVideoCall
    this.isMuted = isMuted
    this.first = permissionContent
    this.second = callScreen
    this.onBackPressed = onBackPressed
    this.onCallAction = onCallAction
    this.action = action
    this.permissionResultHandler = permissionResultHandler
  }

  public constructor(
    host: CallScreenHost,
    activity: CallActivity,
    modifier: Modifier,
    call: CallState,
    isVideoCall: Boolean,
    isMuted: Boolean,
    onBackPressed: Function0<Unit>,
    onCallAction: Function1<Any?, Unit>,
    action: Int,
    permissionResultHandler: Int,
    variant: Int,
  ) {
    this.variant = variant
    this.first = host
    this.second = activity
    this.modifier = modifier
    this.call = call
    this.isVideoCall = isVideoCall
    this.isMuted = isMuted
    this.onBackPressed = onBackPressed
    this.onCallAction = onCallAction
    this.action = action
    this.permissionResultHandler = permissionResultHandler
  }

  public override operator fun `invoke`(composer: Composer, changed: Int) {
    when (this.variant) {
      // The stored host is the receiver, and the stored activity becomes the first argument.
      0 -> (this.first as CallScreenHost).primaryCallScreen(
        this.second as CallActivity,
        this.modifier,
        this.call,
        this.isVideoCall,
        this.isMuted,
        this.onBackPressed,
        this.onCallAction,
        composer,
        updateChangedFlags(this.action or 1),
        updateChangedFlags(this.permissionResultHandler),
      )

      1 -> (this.first as CallScreenHost).secondaryCallScreen(
        this.second as CallActivity,
        this.modifier,
        this.call,
        this.isVideoCall,
        this.isMuted,
        this.onBackPressed,
        this.onCallAction,
        composer,
        updateChangedFlags(this.action or 1),
        updateChangedFlags(this.permissionResultHandler),
      )

      else -> callScreenContent(
        this.modifier,
        this.call,
        this.isVideoCall,
        this.isMuted,
        this.first as Function5<List<String>, List<String>, Boolean, Composer, Int, Unit>,
        this.second as fh.q_2,
        this.onBackPressed,
        this.onCallAction,
        composer,
        updateChangedFlags(this.action or 1),
        this.permissionResultHandler,
      )
    }
  }
}
