package app.compat

import android.net.Uri
import java.time.Instant

/**
 * A request to delete measurement registrations: those of [originUris] and [domainUris] made
 * between [start] and [end].
 */
class DeletionRequest(
    val start: Instant,
    val end: Instant,
    val domainUris: List<Uri>,
    val originUris: List<Uri>,
)
