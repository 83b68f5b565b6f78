/*
 * Immutable value holding one flag; its equality, hashing and text form all come from that flag
 * alone.
 */
package app.config.module;

import androidx.datastore.preferences.protobuf.M_2;

public final class ModuleStatus {
    public final boolean isConditionEvaluatorEnabled;

    public ModuleStatus(boolean isConditionEvaluatorEnabled) {
        this.isConditionEvaluatorEnabled = isConditionEvaluatorEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleStatus)) {
            return false;
        }
        ModuleStatus moduleStatus =(ModuleStatus) o;
        if (this.isConditionEvaluatorEnabled != moduleStatus.isConditionEvaluatorEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal flags give equal Boolean hash codes.
        return Boolean.hashCode(this.isConditionEvaluatorEnabled);
    }

    @Override
    public final String toString() {
        return M_2.r(new StringBuilder("KmmModuleStatus(isConditionEvaluatorEnabled="), this.isConditionEvaluatorEnabled, ')');
    }
}
