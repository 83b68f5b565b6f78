/* Stands in for Kotlin's no-argument function type under the renamed name that decompiled Java nodes hold. */
package functions;

/** A function of no arguments, as a clickable node's click handlers are. */
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
