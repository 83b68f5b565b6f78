/*
 * Descriptor that wraps one annotation and prints as the class's simple name followed by that
 * annotation, for example "ConfigDescriptor: " plus the annotation's text.
 */
package app.state.store;

import descriptor.Descriptor;
import descriptor.DescriptorContext;

import chat.annotations.ChatAnnotation;

public final class ConfigDescriptor implements Descriptor {
    public final ChatAnnotation annotation;

    public ConfigDescriptor(ChatAnnotation annotation, DescriptorContext descriptorContext) {
        this.annotation = annotation;
    }

    public final String toString() {
        return ConfigDescriptor.class.getSimpleName() + ": " + this.annotation;
    }
}
