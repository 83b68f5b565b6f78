/*
 * Keeps a suspended CallScreenHost.count call's state in its fields; h stores the resumed value
 * and calls count again with this object.
 */
package app.chat.channel;

/**
 * Suspended state of {@link CallScreenHost#count}.
 */
public final class CountContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Object result;
   public int label;
   public final CallScreenHost this$0;

   public CountContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.count(null, this);
   }
}
