package callables

/** Stands in for Play services Tasks' continuation under its renamed name: [call] gives the next task. */
fun interface TaskCallable {
    fun call(): Any?
}
