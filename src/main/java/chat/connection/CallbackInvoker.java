package chat.connection;

/**
 * Runs the callback of the given {@link CallbackKey}.
 */
public final class CallbackInvoker implements fh.l {
   public CallbackInvoker() {
   }

   @Override
   public final Object invoke(Object call) {
      // Throws ClassCastException if the argument is not a CallbackKey; the callback runs on every
      // call.
      return ((CallbackKey) call).callback.invoke();
   }
}
