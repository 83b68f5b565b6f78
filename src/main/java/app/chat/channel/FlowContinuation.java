/*
 * Keeps a suspended CallScreenHost.flow call's state, including a QueryChannelsRequest in L$1; h
 * stores the resumed value in data and calls flow again.
 */
package app.chat.channel;

import io.getstream.chat.android.client.api.models.QueryChannelsRequest;

/**
 * Suspended state of {@link CallScreenHost#flow}.
 */
public final class FlowContinuation extends Yg.c_2 {
   public Object L$0;
   public QueryChannelsRequest L$1;
   public Object data;
   public int label;
   public final CallScreenHost this$0;

   public FlowContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      // flow takes only the continuation, so no argument is passed as null here.
      return this.this$0.flow(this);
   }
}
