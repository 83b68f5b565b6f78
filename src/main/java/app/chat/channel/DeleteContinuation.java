/*
 * Keeps a suspended CallScreenHost.delete call's state in object slots L$0 and L$1 and an int slot
 * I$0; h re-enters delete with this object.
 */
package app.chat.channel;

/**
 * Suspended state of {@link CallScreenHost#delete}.
 */
public final class DeleteContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Object L$1;
   public int I$0;
   public Object data;
   public int label;
   public final CallScreenHost this$0;

   public DeleteContinuation(CallScreenHost host, Wg.d_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      // The first argument goes in as null, so this object is the only state handed back to
      // delete.
      return this.this$0.delete(null, this);
   }
}
