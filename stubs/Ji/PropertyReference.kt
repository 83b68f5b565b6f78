package Ji

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Stands in for Kotlin's bound property reference under the name the decompiled lambdas use:
 * reading it calls the getter named in [signature] on [receiver], each time it is read.
 */
class PropertyReference(
    kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    private val valueGetter = owner.getMethod(signature.substringBefore('('))

    /** The property's current value on the bound receiver. */
    override fun get(): Any? = valueGetter.invoke(boundReceiver)
}
