package observe

import app.core.DataObserver
import java.util.concurrent.CopyOnWriteArraySet

/** Stands in for a bundled library's observable value under its renamed name: observers are told each value set. */
open class ObservableValue {
    private val observers = CopyOnWriteArraySet<DataObserver>()

    /** The value observers were last told. */
    var value: Any? = null
        protected set

    fun addObserver(observer: DataObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: DataObserver) {
        observers.remove(observer)
    }

    protected fun dispatch(newValue: Any?) {
        value = newValue
        for (observer in observers) observer.onChanged(newValue)
    }
}
