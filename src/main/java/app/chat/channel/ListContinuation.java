/*
 * Keeps a suspended CallScreenHost.list call's state, with the host slot L$0 and a List slot L$1;
 * h stores the resumed value and calls list again.
 */
package app.chat.channel;

import java.util.List;

/**
 * Suspended state of {@link CallScreenHost#list}.
 */
public final class ListContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public List L$1;
   public Object data;
   public int label;
   public final CallScreenHost this$0;

   public ListContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.list(null, this);
   }
}
