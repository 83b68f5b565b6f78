/*
 * Recording state whose subclasses must supply an item count and an item list.
 */
package app.recording.model;

import java.util.List;

public abstract class RecordingState extends Recording {
    public abstract int getCount();

    public abstract List getItems();
}
