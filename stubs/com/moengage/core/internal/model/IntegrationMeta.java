package com.moengage.core.internal.model;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Stands in for MoEngage's IntegrationMeta (com.moengage.core.internal.model): which wrapper or
 * plugin integrates the SDK (its type) and at which version, as sent with device reports. The
 * serialization plugin's members (the mask constructor and {@code write$Self}) are written out,
 * because the first commit's {@code IntegrationMetaSerializer} calls them.
 */
public class IntegrationMeta {

    private final String type;

    private final String version;

    public IntegrationMeta(String type, String version) {
        this.type = type;
        this.version = version;
    }

    /** The serialization plugin's constructor: both fields are required. */
    public IntegrationMeta(int seen, String type, String version, Object marker) {
        // Unlike a constructor that the serialization plugin generates, this stub throws a plain
        // SerializationException with one fixed message. The plugin's constructor throws
        // MissingFieldException, a subclass that names each missing field.
        if ((seen & 3) != 3 || type == null || version == null) {
            throw new SerializationException("Fields 'type' and 'version' are required, but one was missing");
        }
        this.type = type;
        this.version = version;
    }

    /** Writes both fields in descriptor order. */
    public static void write$Self$core_defaultRelease(IntegrationMeta self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, self.type);
        output.encodeStringElement(descriptor, 1, self.version);
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
