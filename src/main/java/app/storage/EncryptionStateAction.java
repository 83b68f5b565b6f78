/*
 * Function0 with two behaviours picked by kind, which is fixed by the constructor used. Kind 0
 * builds a log line describing the saved encryption state, the version and the encrypt flag. Kind
 * 1 runs a permission-gated launch. The three Object fields hold different types per kind, so each
 * cast in invoke is valid only for the kind that its constructor set.
 */
package app.storage;

import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import androidx.activity.result.ActivityResultLauncher;

import app.core2.ComponentHolder;

import encryption.EncryptionVersion;
import encryption.StorageEncryptionState;

import functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class EncryptionStateAction implements Function0 {
    public final boolean shouldEncrypt;
    public final int kind;
    public final Object state;
    public final Object sharedPref;
    public final Object encryptionVersion;

    public EncryptionStateAction(
            ComponentHolder holder,
            StorageEncryptionState sharedPref,
            EncryptionVersion encryptionVersion,
            boolean shouldEncrypt) {
        this.kind = 0;
        this.state = holder;
        this.sharedPref = sharedPref;
        this.encryptionVersion = encryptionVersion;
        this.shouldEncrypt = shouldEncrypt;
    }

    public EncryptionStateAction(
            boolean shouldEncrypt,
            PermissionState unlockedState,
            ActivityResultLauncher savedStateHandle,
            MutableState shouldDecryptFlow) {
        // This constructor reuses the fields: state holds the PermissionState, sharedPref holds
        // the ActivityResultLauncher, and encryptionVersion holds the MutableState flag.
        this.kind = 1;
        this.shouldEncrypt = shouldEncrypt;
        this.state = unlockedState;
        this.sharedPref = savedStateHandle;
        this.encryptionVersion = shouldDecryptFlow;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "Core_EncryptionHandler setUpStorage(): Storage encryption: saved storageEncryptionState : "
                        + (StorageEncryptionState) this.sharedPref + ", sharedPrefEncryptionVersion = " + (EncryptionVersion) this.encryptionVersion
                        + ", shouldEncryptStorage: " + this.shouldEncrypt;
            default:
                Unit unit = Unit.INSTANCE;
                // With shouldEncrypt false, the permission check is skipped and the launcher is
                // launched directly.
                if (shouldEncrypt) {
                    PermissionState currentState = (PermissionState) this.state;
                    PermissionStatus current;
                    // A null state, a null status or a status that is not granted all count as
                    // missing permission.
                    if (currentState == null || (current = currentState.getStatus()) == null || !PermissionsUtilKt.isGranted(current)) {
                        PermissionStatus latest = currentState != null ? currentState.getStatus() : null;
                        // Example: a denied status that requires a rationale sets the MutableState
                        // to TRUE; a denied status without one requests the permission; a null
                        // PermissionState does neither. In all three cases the launcher is not
                        // launched.
                        if (latest != null && PermissionsUtilKt.getShouldShowRationale(latest)) {
                            ((MutableState) this.encryptionVersion).setValue(Boolean.TRUE);
                        } else {
                            if (currentState != null) {
                                currentState.launchPermissionRequest();
                            }
                        }
                        return unit;
                    }
                }
                ActivityResultLauncher sp = (ActivityResultLauncher) this.sharedPref;
                if (sp != null) {
                    sp.launch(unit);
                }
                return unit;
        }
    }
}
