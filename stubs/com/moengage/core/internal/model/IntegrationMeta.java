package com.moengage.core.internal.model;

/**
 * Stands in for MoEngage's IntegrationMeta (com.moengage.core.internal.model): which wrapper or
 * plugin integrates the SDK (its type) and at which version, as sent with device reports.
 */
public class IntegrationMeta {

    private final String type;

    private final String version;

    public IntegrationMeta(String type, String version) {
        this.type = type;
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
