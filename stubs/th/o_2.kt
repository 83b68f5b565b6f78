package th

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

/**
 * A plain stand-in for the bundled library's converter under its obfuscated name: [g] builds the
 * native-side value for a key that has no entry in the lookup map. [a] to [f] are kotlin-reflect's
 * descriptor visibilities (DescriptorVisibilities) that ComposeUtils2.kt maps metadata onto.
 */
object o_2 {
    fun g(value: Any?): p_2 = p_2(value)

    /** DescriptorVisibilities.PRIVATE. */
    val a: DescriptorVisibility = DescriptorVisibilities.PRIVATE

    /** DescriptorVisibilities.PRIVATE_TO_THIS. */
    val b: DescriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS

    /** DescriptorVisibilities.PROTECTED. */
    val c: DescriptorVisibility = DescriptorVisibilities.PROTECTED

    /** DescriptorVisibilities.INTERNAL. */
    val d: DescriptorVisibility = DescriptorVisibilities.INTERNAL

    /** DescriptorVisibilities.PUBLIC. */
    val e: DescriptorVisibility = DescriptorVisibilities.PUBLIC

    /** DescriptorVisibilities.LOCAL. */
    val f: DescriptorVisibility = DescriptorVisibilities.LOCAL
}
