package chat.connection;

import Tg.y_2;

import transport.TransportConfig;

/**
 * Builds a transport config around the shared empty list; the flag argument is ignored.
 */
public final class ReconnectTask extends ReconnectBase {
   public ReconnectTask(LifecycleAction helper, fh.a_2 builder) {
      super(helper, builder);
   }

   @Override
   public final TransportConfig buildTransport(boolean active) {
      // Uses the shared empty list, so the config starts with no entries.
      y_2 listeners = y_2.X;
      return new TransportConfig(listeners, false, 5);
   }
}
