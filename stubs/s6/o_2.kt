package s6

import android.os.Bundle
import com.google.android.gms.tasks.Task

/**
 * The Play services task under its obfuscated name, as the messenger IPC client hands it out: the
 * pending reply bundle of one request.
 */
typealias o_2 = Task<Bundle>
