package activity;

import androidx.activity.ComponentActivity;

/**
 * Stands in for androidx.activity's ComponentActivity under the renamed name that the app's
 * activity bases extend. It adds nothing: every member is ComponentActivity's own.
 */
public class MessageTask extends ComponentActivity {
}
