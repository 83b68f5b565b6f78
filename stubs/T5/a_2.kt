package T5

/** java.util.concurrent's Executor under its obfuscated name. */
typealias a_2 = java.util.concurrent.Executor
