package continuations

import tasks.TaskImpl

/**
 * Stands in for Play services' whenAllSuccess continuation under its renamed name: once the
 * combined task has finished it gives the results of [tasks] in their order. Reading a result of a
 * task that failed throws, which fails the continued task.
 */
class WhenAllSuccessContinuation(private val tasks: List<TaskImpl>) : TaskImpl.Continuation {
    override fun then(task: TaskImpl): Any? {
        val results = ArrayList<Any?>(tasks.size)
        for (each in tasks) {
            results.add(each.result)
        }
        return results
    }
}
