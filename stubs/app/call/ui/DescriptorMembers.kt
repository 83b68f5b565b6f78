package app.call.ui

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/** A callable's value parameters (kotlin-reflect's valueParameters), under the name isOverridingBuiltin reads. */
val CallableDescriptor.parameters: List<ValueParameterDescriptor> get() = valueParameters
