package app.tasks

/** A location task's completion under its renamed name: the served Play services TaskCompletionSource. */
typealias FirebaseServiceAdapter2 = com.google.android.gms.tasks.TaskCompletionSource<android.location.Location>
