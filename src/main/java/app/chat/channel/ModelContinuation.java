/*
 * Keeps a suspended CallScreenHost.fetchModel call's state, including a QueryChannelsRequest in
 * L$2; h re-enters fetchModel with both leading arguments null and this object.
 */
package app.chat.channel;

import io.getstream.chat.android.client.api.models.QueryChannelsRequest;

/**
 * Suspended state of {@link CallScreenHost#fetchModel}.
 */
public final class ModelContinuation extends Yg.c_2 {
   public CallScreenHost L$0;
   public Object L$1;
   public QueryChannelsRequest L$2;
   public Object result;
   public int label;
   public final CallScreenHost this$0;

   public ModelContinuation(CallScreenHost host, Yg.c_2 completion) {
      super(completion);
      this.this$0 = host;
   }

   @Override
   public final Object h(Object result) {
      this.result = result;
      // The OR keeps the lower bits of label and only sets the sign bit.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchModel(null, null, this);
   }
}
