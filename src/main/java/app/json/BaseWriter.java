/*
 * Holds the two settings that every writer subclass is constructed with; they stay fixed for the
 * writer's life.
 */
package app.json;

/**
 * Base of the JSON writers in this package (DefaultWriter): keeps the mode and the flag that a
 * writer is built with, for the writer's callers to read.
 */
public abstract class BaseWriter {
    public final int mode;
    public final boolean flag;

    public BaseWriter(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
