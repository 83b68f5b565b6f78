/*
 * Stands in for the crash reporter's metadata store under its obfuscated name: it writes a
 * session's keys under the file store's root.
 */
package l7;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class g_2 {
    private final p7.b_2 fileStore;

    public g_2(p7.b_2 fileStore) {
        this.fileStore = fileStore;
    }

    /**
     * Writes {@code keys} as a JSON array to the session's "keys" file, or "internal-keys" for the
     * internal ones, replacing what was there. A failed write leaves the keys unsaved, as the crash
     * reporter does, so that it never breaks the app.
     */
    public void a(String sessionId, List<String> keys, boolean internal) {
        File sessionDir = new File(fileStore.b, sessionId);
        sessionDir.mkdirs();
        File file = new File(sessionDir, internal ? "internal-keys" : "keys");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file),
                StandardCharsets.UTF_8)) {
            writer.write(new JSONArray(keys).toString());
        } catch (IOException e) {
            file.delete();
        }
    }
}
