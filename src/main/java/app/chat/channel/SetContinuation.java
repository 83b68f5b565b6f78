/*
 * Keeps a suspended CallScreenHost.set call's state, with a Set slot L$1; h stores the resumed
 * value in data and calls set again with this object.
 */
package app.chat.channel;

import java.util.Set;

/**
 * Suspended state of {@link CallScreenHost#set}.
 */
public final class SetContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Set L$1;
   public Object data;
   public int label;
   public final CallScreenHost this$0;

   public SetContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.set(null, null, this);
   }
}
