package fh

/** Kotlin's three-argument function (a compiled composable slot: scope, composer, changed mask). */
typealias ComposableFunction3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
