package pelrotro

import com.moengage.core.internal.push.pushamp.PushAmpHandler
import diagnostics.Logging
import logmessages.LogMessages
import sdklog.SdkLogger

object PelroTroProvider {

  // Loaded reflectively; stays null when the implementation is not on the classpath
  @JvmField
  val pelroTroHandler: PushAmpHandler? = try {
    Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl").newInstance() as PushAmpHandler
  } catch (throwable: Throwable) {
    SdkLogger.sink
    Logging.print(3, null, LogMessages(10), 6)
    null
  }
}
