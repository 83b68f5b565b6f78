/*
 * Keeps a suspended CallScreenHost.get call's state; h saves the resumed value in result and
 * passes this object back to get.
 */
package app.chat.channel;

/**
 * Suspended state of {@link CallScreenHost#get}.
 */
public final class GetContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Object result;
   public int label;
   public final CallScreenHost this$0;

   public GetContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of label stay as they were.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.get(null, this);
   }
}
