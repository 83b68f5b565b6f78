/*
 * Resumption state for HomeScreens.toChannel, reached through the HomeScreens singleton rather
 * than a stored owner, so the constructor takes only the caller's continuation. Resuming stores
 * the value in result, sets the sign bit of labelBits and calls toChannel with three nulls and
 * itself. The saved and pending fields give room for ints, a boolean, a date, a string,
 * collections, an iterator and assorted objects.
 */
package chat.flow;

import app.call.ui.HomeScreens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class SuspendContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedCount;
    public int savedPosition;
    public boolean savedFlag;
    public Object result;
    public int labelBits;
    public Object savedOwner;
    public Object savedState;
    public Object savedItem;
    public String savedName;
    public Object savedValue;
    public Object savedKey;
    public Object savedCache;
    public Object savedMap;
    public Date savedDate;
    public Object savedTarget;
    public Object savedSource;
    public Object savedResult;
    public Object savedList;
    public Object savedMessage;
    public Object savedUser;
    public Object savedChannel;
    public Object savedObject;
    public Object savedFlagObject;
    public Collection pendingItems;
    public Iterator pendingIterator;
    public Collection pendingCollection;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return HomeScreens.INSTANCE.toChannel(null, null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
