/*
 * Converts request inputs into forms such as ByteBuffer, File or Uri, with the kind fixed at
 * construction selecting the conversion that map applies. Kinds 3 and 4 dereference options with
 * !!, so a null options throws there, while the other kinds ignore it.
 */
package app.mapper

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

// Maps request data to another form; kind selects which mapping is applied.
class UriMapper(val kind: Int) {
    fun map(input: Any?, options: G3.l?): Any? = when (kind) {
        0 -> {
            val bytes = input as ByteArray?
            val buffer = ByteBuffer.wrap(bytes)
            buffer
        }
        1 -> {
            val uri = input as Uri
            // A file is produced only when L3.g_2.c returns false and the scheme is absent or
            // file; a file-scheme uri uses its path, a scheme-less one uses its whole string, and
            // any failed check yields null.
            val file = if (L3.g_2.c(uri)) {
                null
            } else if (uri.scheme == null ||
                uri.scheme == "file"
            ) {
                val path = uri.path
                if (ti.l.T(path ?: "", '/') &&
                    Tg.q_2.Q(uri.pathSegments) != null
                ) {
                    if (uri.scheme == "file") {
                        val filePath = uri.path
                        if (filePath != null) {
                            File(filePath)
                        } else {
                            null
                        }
                    } else {
                        File(uri.toString())
                    }
                } else {
                    null
                }
            } else {
                null
            }
            file
        }
        2 -> {
            val address = input as bj.r_2
            val value = address.i
            value
        }
        3 -> {
            val context = options!!.a
            val resId = (input as Number).toInt()
            val packageName = context.packageName
            val resourceUri: Uri? = try {
                if (context.getResources().getResourceEntryName(resId) == null) {
                    null
                } else {
                    Uri.parse("android.resource://" + packageName + "/" + resId)
                }
            } catch (exception: Resources.NotFoundException) {
                null
            }
            resourceUri
        }
        4 -> {
            val uri = input as Uri
            if (uri.scheme != "android.resource") {
                null
            } else {
                val authority = uri.authority
                if (authority == null ||
                    ti.l.F(authority) ||
                    uri.pathSegments.size != 2
                ) {
                    null
                } else {
                    val packageName = uri.authority ?: ""
                    val resources = options!!.a.packageManager.getResourcesForApplication(packageName)
                    val pathSegments = uri.pathSegments
                    val type = pathSegments.get(0)
                    val identifier = resources.getIdentifier(pathSegments.get(1), type, packageName)
                    if (identifier == 0) {
                        throw IllegalStateException("Invalid android.resource URI: $uri".toString())
                    }
                    val resolved = ("android.resource://" + packageName) + "/" + identifier
                    Uri.parse(resolved)
                }
            }
        }
        else -> {
            val parsed = Uri.parse(input as String?)
            parsed
        }
    }
}
