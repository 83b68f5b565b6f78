/*
 * Captures two long values and the changed flags, and replays them into the pair-content
 * composable with a given composer.
 */
package chat.ui.attachment;

public final class LongPairAction implements fh.p_2 {
    public final long $height;
    public final int $changedFlags;
    public final long $width;

    /**
     * Note the order: width, flags, height; invoke passes width before height.
     */
    public LongPairAction(long width, int changedFlags, long height) {
        this.$width = width;
        this.$height = height;
        this.$changedFlags = changedFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        w0.o_2 composer = (w0.o_2) $composer;
        ((Number) $changed).intValue();
        int easInt = w0.d_2.g0(this.$changedFlags | 1);
        PrimaryContent.pairContent(this.$width, this.$height, composer, easInt);
        return Sg.A_2.a;
    }
}
