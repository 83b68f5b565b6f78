/*
 * Builds one of three log lines from the storage's third field plus a fixed suffix, as a
 * Function0, so the text is only assembled when invoke runs.
 */
package app.storage;

import androidx.datastore.preferences.protobuf.M_2;

import app.core2.InputConnectionHolder;

import functions.Function0;

public final class DirectoryLogMessage implements Function0 {
    public final int kind;
    public final InputConnectionHolder storage;

    public DirectoryLogMessage(InputConnectionHolder storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        // The log message is prefixed with the storage tag.
        switch (kind) {
            // kind 0 and kind 1 each pick their own suffix; any other value, negatives included,
            // falls to the saveFile() suffix.
            case 0:
                return M_2.p(new StringBuilder(), (String) storage.third, " doesDirectoryExists() : ");
            case 1:
                return M_2.p(new StringBuilder(), (String) storage.third, " createBaseFolderIfRequired() : Folder exists");
            default:
                return M_2.p(new StringBuilder(), (String) storage.third, " saveFile() : ");
        }
    }
}
