/*
 * Provides three shared channel-list states that differ only by an integer kind, which toString
 * turns into a label.
 */
package app.channels;

public final class ChannelsStateData extends ChannelsState {
    public static final ChannelsStateData Loading;
    public static final ChannelsStateData NoQueryActive;
    public static final ChannelsStateData OfflineNoResults;
    // selects which of the three states this instance stands for
    public final int kind;

    static {
        // These kind numbers must match the branches in toString, which prints any kind other than
        // 0 or 1 as OfflineNoResults.
        Loading = new ChannelsStateData(0);
        NoQueryActive = new ChannelsStateData(1);
        OfflineNoResults = new ChannelsStateData(2);
    }

    public ChannelsStateData(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return "ChannelsStateData.Loading";
        }
        if (i == 1) {
            return "ChannelsStateData.NoQueryActive";
        }
        return "ChannelsStateData.OfflineNoResults";
    }
}
