/*
 * Keeps a suspended ChannelQuerier.loadChannels call's state, with a QueryOptions in L$1; its
 * owner is a ChannelQuerier rather than a CallScreenHost.
 */
package app.chat.channel;

import app.query.QueryOptions;

/**
 * Suspended state of {@link ChannelQuerier#loadChannels}.
 */
public final class QueryContinuation extends Yg.c_2 {
   public Object L$0;
   public QueryOptions L$1;
   public Object result;
   public int label;
   public final ChannelQuerier this$0;

   public QueryContinuation(ChannelQuerier querier, Yg.c_2 completion) {
      super(completion);
      this.this$0 = querier;
   }

   @Override
   public final Object h(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Both leading arguments are null, so this object is the only state loadChannels receives.
      return this.this$0.loadChannels(null, null, this);
   }
}
