/*
 * Builds NamedEntry values and reflectively instantiates ViewModel subclasses, imported here under
 * the EventHandler alias.
 */
package app.call.ui

import handler.EntryHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.ViewModel as EventHandler
import store.EntryKind
import store.NamedEntry

fun createNamedEntry(name: String, handler: EntryHandler?): NamedEntry {
    val kind = EntryKind
    // Each call makes its own scope on the IO dispatcher; the SupervisorJob keeps one failed child
    // from cancelling the others.
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    return NamedEntry(name, handler, kind, scope)
}

fun newInstanceOf(clazz: Class<*>): EventHandler {
    try {
        // Create an instance through the no-argument constructor
        val instance = clazz.getDeclaredConstructor().newInstance()!!

        return instance as EventHandler
    } catch (e: NoSuchMethodException) {
        // Each checked reflection failure is wrapped with the class name.
        throw RuntimeException("Cannot create an instance of $clazz", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $clazz", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $clazz", e)
    }
}
