/*
 * Works out the display size of attachment content as a packed width and height. With no content
 * size, the given width and height are used as they are. In fixed-size mode, each axis is combined
 * with its minimum through k. Otherwise the content, converted through the density, is scaled by
 * one factor to fit the available area.
 */
package chat.ui.attachment;

import sizing.ContentSize;

import sizing.SizeMode;

public final class SizeCalculator implements fh.a_2 {
    public final ContentSize $contentSize;
    public final androidx.compose.ui.unit.Density $density;
    public final float $height;
    public final SizeMode $sizeMode;
    public final float $minWidth;
    public final float $width;
    public final float $minHeight;

    public SizeCalculator(ContentSize intSize, androidx.compose.ui.unit.Density $this$BoxWithConstraints, float width, float height, SizeMode sizeMode, float minWidth, float minHeight) {
        this.$contentSize = intSize;
        this.$density = $this$BoxWithConstraints;
        this.$width = width;
        this.$height = height;
        this.$sizeMode = sizeMode;
        this.$minWidth = minWidth;
        this.$minHeight = minHeight;
    }

    @Override
    public Object invoke() {
        // Every branch below overwrites this starting value.
        long packedSize = 0;
        ContentSize intSize = this.$contentSize;
        float width = this.$width;
        float height = this.$height;
        if (intSize != null) {
            androidx.compose.ui.unit.Density density = this.$density;
            float contentWidth = g1.B0_2Kt.t0(density, intSize.width);
            float contentHeight = g1.B0_2Kt.t0(density, intSize.height);
            if (this.$sizeMode == SizeMode.FIXED_SIZE) {
                packedSize = sizing.SizeFactory.create(
                        W5.e_2.k(this.$minWidth, width),
                        W5.e_2.k(this.$minHeight, height));
            } else {
                // Scale the content to fit inside the available area, keeping its aspect ratio.
                float widthRatio = width / contentWidth;
                float heightRatio = height / contentHeight;
                float scale = Math.min(widthRatio, heightRatio);
                // When width is the tighter limit, width is kept and height is scaled. An area of
                // 200 by 100 with content of 400 by 100 gives ratios 0.5 and 1, scale 0.5, and a
                // result of 200 by 50.
                if (widthRatio < heightRatio) {
                    packedSize = sizing.SizeFactory.create(width, contentHeight * scale);
                } else {
                    // Otherwise height is kept and width is scaled. An area of 200 by 100 with
                    // content of 100 by 100 gives ratios 2 and 1, so the result is 100 by 100;
                    // equal ratios also land here.
                    float scaledWidth = contentWidth * scale;
                    packedSize = sizing.SizeFactory.create(scaledWidth, height);
                }
            }
        } else {
            packedSize = sizing.SizeFactory.create(width, height);
        }
        return new E1.g_2(packedSize);
    }
}
