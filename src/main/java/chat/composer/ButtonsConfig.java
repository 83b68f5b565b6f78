/*
 * Immutable value holding two button permission flags, with equality, hashing and a text form
 * built over exactly those two flags.
 */
package chat.composer;

import hashing.HashCodes;

import app.call.ui2.Descriptors;

// Files and media are always allowed; only capture and poll are configurable.
public final class ButtonsConfig {
    public final boolean captureAllowed;
    public final boolean pollAllowed;

    public ButtonsConfig(boolean captureAllowed, boolean pollAllowed) {
        this.captureAllowed = captureAllowed;
        this.pollAllowed = pollAllowed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonsConfig)) {
            return false;
        }
        ButtonsConfig buttonsConfig = (ButtonsConfig) obj;
        // Only the two stored flags are compared, because the files and media permissions are the
        // same constant in every instance.
        if (this.captureAllowed != buttonsConfig.captureAllowed || this.pollAllowed != buttonsConfig.pollAllowed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Constant true values for files and media are folded in before captureAllowed and
        // pollAllowed, so the hash keeps a four-field layout while equal configs still hash
        // equally.
        return Boolean.hashCode(this.pollAllowed) + HashCodes.combine(HashCodes.combine(Boolean.hashCode(true) * 31, 31, true), 31, this.captureAllowed);
    }

    public final String toString() {
        // Files and media are written as literal true, since they have no fields behind them.
        StringBuilder builder = new StringBuilder("ButtonsConfig(filesAllowed=true, mediaAllowed=true, captureAllowed=");
        builder.append(this.captureAllowed);
        builder.append(", pollAllowed=");
        return Descriptors.appendField(builder, this.pollAllowed, ")");
    }
}
