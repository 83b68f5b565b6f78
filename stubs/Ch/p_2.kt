package Ch

/** kotlin-reflect's DescriptorVisibility under the obfuscated name ComposeUtils2.kt returns. */
typealias p_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
