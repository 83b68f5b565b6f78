package tasks

/** Play services' TaskCompletionSource (taskapi.TaskSource) under the renamed package that the retry screen imports. */
typealias TaskSource = taskapi.TaskSource
