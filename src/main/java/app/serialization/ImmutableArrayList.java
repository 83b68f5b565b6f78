/*
 * Wraps a list in a read-only, random-access, serializable list. The constructor copies the given
 * elements into a new ArrayList, and getSize, get and toArray all read from that copy, so later
 * changes to the source list do not show through.
 */
package app.serialization;

import collections.AbstractReadOnlyList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableArrayList extends AbstractReadOnlyList implements RandomAccess, Serializable
{
	public final ArrayList<Object> items;

	public ImmutableArrayList(final List list)
	{
		this.items = new ArrayList<>(list);
	}

	@Override
	public final int getSize()
	{
		return items.size();
	}

	@Override
	public final Object get(int index)
	{
		return items.get(index);
	}

	@Override
	public final Object[] toArray()
	{
		// A zero-length array makes toArray allocate a new array of exactly the list's size, so
		// the result never shares storage with items.
		final Object[] array = new Object[0];
		return items.toArray(array);
	}
}
