package pages;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the renamed name the merged runnable casts to.
 */
public interface PageDetail extends Continuation<Object> {
}
