package tasks;

/**
 * Play services' Task under the renamed name the merged runnable casts to.
 */
public abstract class Modifier2 extends com.google.android.gms.tasks.Task<Object> {
}
