/*
 * Abstract pair of lookup and store operations that also holds a lazily created value built from a
 * DispatchLambda bound to this instance.
 */
package app.serialization;

import kotlin.Lazy;

import app.call.ui.ComposeUtilsKt;

import app.text.DispatchLambda;

public abstract class LazyAccessor
{
	public final Lazy lazy = ComposeUtilsKt.createUnsafeLazy(new DispatchLambda(10, this));

	public abstract Object lookup(Object name);

	public abstract void store(Object scope, Object value);
}
