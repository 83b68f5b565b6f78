package app.holder2

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URLConnection

/**
 * Utility object for loading classpath resources.
 */
internal object ResourceLoader {
    /**
     * Opens the resource at `fileName` with caching disabled, or returns null when it is not found.
     *
     *  Note: It searches for the resource using the class loader of the ResourceLoader class,
     *  or the system class loader when that is unavailable.
     */
    fun openResource(fileName: String): InputStream? {
        // Falls back to the system class loader when this class has none.
        val classLoader = ResourceLoader::class.java.classLoader
            ?: return ClassLoader.getSystemResourceAsStream(fileName)
        // Returns null when this class loader cannot find the resource.
        val resource = classLoader.getResource(fileName) ?: return null
        // Wraps the connection for Firebase Performance Monitoring.
        val connection = FirebasePerfUrlConnection.instrument(resource.openConnection()) as URLConnection
        // Each call reads the resource through a fresh connection rather than a cached one.
        connection.useCaches = false
        return connection.getInputStream()
    }
}
