/*
 * Holds three separate helpers: a Compose function that merges a typography text style with a
 * theme color, a recursive emptier for an okio directory, and an adjuster that moves a packed
 * selection range to account for a deleted range. Checked IO failures from the directory walk are
 * rethrown through sneakyThrow without being declared.
 */
package app.call.ui2;

import uikit.IntPacking;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract class ContentUtils {
    /**
     * Bits of i mark arguments that were left out: bit 1 swaps in default typography, and bit 2
     * picks the dark or light style from the current theme. Each startReplaceGroup is matched by
     * an endReplaceGroup so the Compose group structure stays balanced on every branch.
     */
    public static theme.ResolvedTextStyle rememberTextStyle(typography.ChatTypography chatTypography, app.ui.theme.ChatTextStyle chatTextStyle, androidx.compose.runtime.Composer composer, int i) {
        typography.ChatTypography value;
        app.ui.theme.ChatTextStyle style;
        composer.startReplaceGroup(-1520181944);
        if ((i & 1) != 0) {
            value = app.settings2.SettingsParser.createDefaults();
        } else {
            value = chatTypography;
        }
        if ((i & 2) != 0) {
            if (app.call.ui.ChatUiUtils.isDarkTheme(composer)) {
                composer.startReplaceGroup(939820608);
                style = ScaleUtils.darkScheme(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(939822428);
                style = ScaleUtils.lightScheme(composer);
                composer.endReplaceGroup();
            }
        } else {
            style = chatTextStyle;
        }
        // The style's packedColor is copied into the typography's base text style and is also kept
        // on its own in the result.
        androidx.compose.ui.text.TextStyle mergedTextStyle = textmodel.TextStyling.copy(value.textStyle, style.packedColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        long textColor = style.packedColor;
        theme.ResolvedTextStyle resolvedTextStyle = new theme.ResolvedTextStyle(textColor, mergedTextStyle);
        composer.endReplaceGroup();
        return resolvedTextStyle;
    }

    public static final void deleteContentsRecursively(okio.FileSystem fileStore, okio.Path directory) {
        try {
            List list;
            try {
                // lets javac accept the catch for a call that does not declare the exception
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A directory that does not exist counts as already empty, and the method returns
                // without error.
                list = fileStore.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstFailure = null;
            for (okio.Path child : (List<okio.Path>) list) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied first, so the delete that follows acts on an
                    // empty directory.
                    if (fileStore.metadata(child).isDirectory()) {
                        deleteContentsRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: range start 2, end 8 with deleted start 3, end 5 lies fully around the deletion, so
     * its end moves back by 2 to give (2, 6); deleted (0, 10) covers the whole range, which
     * collapses to (0, 0).
     */
    public static final long adjustRangeForDeletion(long range, long deleted) {
        int start = textmodel.SelectionRange.start(range);
        int end = textmodel.SelectionRange.end(range);
        int length;
        // Overlap means each range starts before the other ends. Partial overlaps: range (2, 8)
        // with deleted (6, 10) keeps its start and ends at 6, giving (2, 6); range (5, 10) with
        // deleted (2, 7) starts at 2 and ends at 10 - 5 = 5, giving (2, 5).
        if (textmodel.SelectionRange.start(deleted) < textmodel.SelectionRange.end(range) && textmodel.SelectionRange.start(range) < textmodel.SelectionRange.end(deleted)) {
            if (textmodel.SelectionRange.start(deleted) <= textmodel.SelectionRange.start(range) && textmodel.SelectionRange.end(range) <= textmodel.SelectionRange.end(deleted)) {
                start = textmodel.SelectionRange.start(deleted);
                end = start;
            } else if (textmodel.SelectionRange.start(range) <= textmodel.SelectionRange.start(deleted) && textmodel.SelectionRange.end(deleted) <= textmodel.SelectionRange.end(range)) {
                length = textmodel.SelectionRange.length(deleted);
                end -= length;
            } else {
                int deletedStart = textmodel.SelectionRange.start(deleted);
                if (start >= textmodel.SelectionRange.end(deleted) || deletedStart > start) {
                    end = textmodel.SelectionRange.start(deleted);
                } else {
                    start = textmodel.SelectionRange.start(deleted);
                    length = textmodel.SelectionRange.length(deleted);
                    end -= length;
                }
            }
        } else if (end > textmodel.SelectionRange.start(deleted)) {
            start -= textmodel.SelectionRange.length(deleted);
            length = textmodel.SelectionRange.length(deleted);
            end -= length;
        }
        return IntPacking.pack(start, end);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
