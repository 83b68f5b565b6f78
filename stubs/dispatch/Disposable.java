package dispatch;

/** Stands in for kotlinx.coroutines' DisposableHandle under its renamed name; it is the real one. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
