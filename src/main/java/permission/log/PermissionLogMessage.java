/*
 * Defers building log text for PermissionActivity events until invoke runs. The integer chosen at
 * construction selects a fixed suffix, and invoke pairs that suffix with the activity's Y value
 * through M_2.p. A caller holding this Function0 pays for string assembly only when it actually
 * invokes it. Ids 0 to 9 map to distinct lifecycle and notification-permission messages, and any
 * other id yields the generic " () : " suffix.
 */
package permission.log;

import androidx.datastore.preferences.protobuf.M_2;

import com.moengage.pushbase.internal.activity.PermissionActivity;

import functions.Function0;

public final class PermissionLogMessage implements Function0 {
    /**
     * Picks the branch in invoke. It is fixed for the object's lifetime, so repeated invokes build
     * the same message.
     */
    public final int messageId;
    public final PermissionActivity activity;

    public PermissionLogMessage(PermissionActivity permissionActivity, int i) {
        this.messageId = i;
        this.activity = permissionActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each branch hands a new StringBuilder, this activity's Y and its own literal to M_2.p,
        // then returns whatever that call builds.
        PermissionActivity permissionActivity = this.activity;
        switch (this.messageId) {
            case 0:
                int i = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " onCreate() : ");
            case 1:
                int i2 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " requestNotificationPermission() : Requesting permission");
            case 2:
                int i3 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " requestNotificationPermission() : ");
            case 3:
                int i4 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " onResume() : ");
            case 4:
                int i5 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " onStart() : ");
            case 5:
                int i6 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " onStop() : ");
            case 6:
                int i7 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " onPause() : ");
            case 7:
                int i8 = PermissionActivity.f0;
                // Ids 7, 8 and 9 describe the permission launcher's outcomes: granted, denied, and
                // finishing the activity.
                return M_2.p(new StringBuilder(), permissionActivity.Y, " requestNotificationPermissionLauncher : Permission Granted.");
            case 8:
                int i9 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " requestNotificationPermissionLauncher : Permission Denied.");
            case 9:
                int i10 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " requestNotificationPermissionLauncher : Finishing activity.");
            // Taken for every id outside 0 to 9, negative ids included.
            default:
                int i11 = PermissionActivity.f0;
                return M_2.p(new StringBuilder(), permissionActivity.Y, " () : ");
        }
    }
}
