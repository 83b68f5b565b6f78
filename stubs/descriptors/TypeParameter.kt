package descriptors

/** Stands in for kotlin-reflect's TypeParameterDescriptor under its renamed name. */
typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** Stands in for kotlin-reflect's CallableDescriptor under its renamed name. */
typealias CallableDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
