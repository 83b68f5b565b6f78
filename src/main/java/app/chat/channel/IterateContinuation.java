/*
 * Keeps a suspended SyncStateConverters.iterate call's state in two Collection slots and an
 * Iterator slot; its owner is a SyncStateConverters, not a CallScreenHost like most continuations
 * in this package.
 */
package app.chat.channel;

import app.flow.internal.SyncStateConverters;

import java.util.Collection;
import java.util.Iterator;

/**
 * Suspended state of {@link SyncStateConverters#iterate}.
 */
public final class IterateContinuation extends Yg.c_2 {
   public Collection L$0;
   public Iterator L$1;
   public Collection L$2;
   public Object data;
   public int label;
   public final SyncStateConverters this$0;

   public IterateContinuation(SyncStateConverters converters, Yg.c_2 completion) {
      super(completion);
      this.this$0 = converters;
   }

   @Override
   public final Object h(Object result) {
      this.data = result;
      // Sets the sign bit without clearing the lower bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.iterate(null, this);
   }
}
