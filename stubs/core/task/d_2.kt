package core.task

/** The SDK's task job (core.task.Job) under its obfuscated name. */
typealias d_2 = Job
