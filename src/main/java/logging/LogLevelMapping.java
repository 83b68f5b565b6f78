/*
 * Built once at class load with one int per Priority constant, mapping slots 4 and 5 to switch
 * cases 1 and 2; every other slot stays 0.
 */
package logging;

// ordinal-indexed lookup table for switches over LogLevel
public abstract class LogLevelMapping {
    public static final int[] $SwitchMap$logging$LogLevel;

    static {
        int[] is = new int[io.getstream.log.Priority.values().length];
        try {
            io.getstream.log.Priority level = io.getstream.log.Priority.VERBOSE;
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            io.getstream.log.Priority level = io.getstream.log.Priority.VERBOSE;
            is[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$logging$LogLevel = is;
    }
}
