/*
 * Keeps a suspended CallScreenHost.update call's state; h puts the resumed value in result, sets
 * label's sign bit and re-enters update with this object.
 */
package app.chat.channel;

/**
 * Suspended state of {@link CallScreenHost#update}.
 */
public final class UpdateContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Object result;
   public int label;
   public final CallScreenHost this$0;

   public UpdateContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.update(null, null, this);
   }
}
