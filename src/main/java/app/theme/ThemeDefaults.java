/*
 * Builds a theme and supplies it to composed content. buildTheme either keeps the theme parts it
 * was given or, when defaults must be computed, reads colors, dimensions and text sizes from
 * resources by id, derives text styles and shapes from them, and creates fresh background and
 * dialog-style holders. It then hands the parts, with a ripple configuration, to w0.d_2.b under
 * the static key fields, and runs the content inside that call. The restart group ends by
 * registering a lambda that calls buildTheme again with the resolved parts. The static aliases at
 * the bottom are the same key objects under other names.
 */
package app.theme;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import appearance.BackgroundColors;

import dialog.style.DialogStylesHolder;

import e6.M4_2;
import e6.W3_2;
import e6.j4_2;
import e6.t0_2;
import e6.v0_2;

import androidx.compose.material3.RippleConfiguration;
import o0.f0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import w0.w_2;

public abstract class ThemeDefaults {
    /**
     * Each of these six fields is built from its ThemeLocalFactory entry. buildTheme pairs every
     * one of them with a value through its a method, in the array it passes to w0.d_2.b.
     */
    public static final w_2 LOCAL_COLORS = new w_2(ThemeLocalFactory.COLORS);
    public static final w_2 LOCAL_DIMENS = new w_2(ThemeLocalFactory.DIMENS);
    public static final w_2 LOCAL_TYPOGRAPHY = new w_2(ThemeLocalFactory.TYPOGRAPHY);
    public static final w_2 LOCAL_SHAPES = new w_2(ThemeLocalFactory.SHAPES);
    public static final w_2 LOCAL_BACKGROUND = new w_2(ThemeLocalFactory.BACKGROUND);
    public static final w_2 LOCAL_DIALOG_STYLES = new w_2(ThemeLocalFactory.DIALOG_STYLES);

    /**
     * Theme composable: provides colors, dimensions, typography, shapes and the other theme values
     * to the content. When defaults are used, they are built from the app's resources.
     */
    public static final void buildTheme(boolean darkTheme, StreamColors streamColors, StreamDimens streamDimens, TextStyles streamTypography,
             ShapeSet streamShapes, IconSet streamIcons, BackgroundColors background,
             boolean isInDarkMode, DialogStylesHolder dialogStylesHolder,
             E0.d_2 content, Composer composer, int changed) {
        // This restart group is closed by endRestartGroup near the end. Both the skip path and the
        // full path reach that call, and any new early return would have to keep the pair
        // balanced.
        composer.startRestartGroup(920728765);
        // These seven are assigned on every branch below, so they are definitely assigned when the
        // recompose lambda captures them.
        StreamColors streamColors1;
        StreamDimens streamDimens1;
        TextStyles streamTypography1;
        ShapeSet shapeSet;
        IconSet streamIcons1;
        BackgroundColors background1;
        DialogStylesHolder dialogStylesHolder1;
        // nothing changed since the last composition: skip
        if (((changed | 0x2cb2490) & 0x5b6db6d1) == 306783376 && composer.getSkipping()) {
            // When skipping, the caller's parameters pass straight through, so the recompose
            // lambda receives exactly what was passed in.
            composer.skipToGroupEnd();
            streamColors1 = streamColors;
            streamDimens1 = streamDimens;
            streamTypography1 = streamTypography;
            shapeSet = streamShapes;
            streamIcons1 = streamIcons;
            background1 = background;
            dialogStylesHolder1 = dialogStylesHolder;
        } else {
            // Opens the default-argument block; endDefaults after the if/else closes it on both
            // branches.
            composer.startDefaults();
            // If the low bit of changed is set and the composer reports its defaults as still
            // valid, the resource reads are skipped and the caller's values are kept unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                streamColors1 = streamColors;
                streamDimens1 = streamDimens;
                streamTypography1 = streamTypography;
                shapeSet = streamShapes;
                streamIcons1 = streamIcons;
                background1 = background;
                dialogStylesHolder1 = dialogStylesHolder;
            } else {
                // default values, built from resources
                darkTheme = M4_2.b(composer);
                // Each start/endReplaceGroup pair wraps one group of resource reads; the keys and
                // nesting must stay balanced or later groups desynchronize.
                composer.startReplaceGroup(-649795374);
                // Forty colors are read one by one through t0_2.a, by resource id. They are passed
                // positionally to StreamColors in the order read, so reordering a read shifts
                // every later field. color14 and color16 are reused directly for the first six
                // text styles.
                long color1 = t0_2.a(2131100548, composer);
                long color2 = t0_2.a(2131100550, composer);
                long color3 = t0_2.a(2131100549, composer);
                long color4 = t0_2.a(2131100554, composer);
                long color5 = t0_2.a(2131100555, composer);
                long color6 = t0_2.a(2131100545, composer);
                long color7 = t0_2.a(2131100546, composer);
                long color8 = t0_2.a(2131100557, composer);
                long color9 = t0_2.a(2131100551, composer);
                long color10 = t0_2.a(2131100553, composer);
                long color11 = t0_2.a(2131100552, composer);
                long color12 = t0_2.a(2131100547, composer);
                long color13 = t0_2.a(2131100556, composer);
                long color14 = t0_2.a(2131100532, composer);
                long color15 = t0_2.a(2131100535, composer);
                long color16 = t0_2.a(2131100542, composer);
                long color17 = t0_2.a(2131100533, composer);
                long color18 = t0_2.a(2131100534, composer);
                long color19 = t0_2.a(2131100536, composer);
                long color20 = t0_2.a(2131100537, composer);
                long color21 = t0_2.a(2131100540, composer);
                long color22 = t0_2.a(2131100541, composer);
                long color23 = t0_2.a(2131100538, composer);
                long color24 = t0_2.a(2131100564, composer);
                long color25 = t0_2.a(2131100566, composer);
                long color26 = t0_2.a(2131100565, composer);
                long color27 = t0_2.a(2131100561, composer);
                long color28 = t0_2.a(2131100563, composer);
                long color29 = t0_2.a(2131100562, composer);
                long color30 = t0_2.a(2131100558, composer);
                long color31 = t0_2.a(2131100560, composer);
                long color32 = t0_2.a(2131100559, composer);
                long color33 = t0_2.a(2131100588, composer);
                long color34 = t0_2.a(2131100590, composer);
                long color35 = t0_2.a(2131100586, composer);
                long color36 = t0_2.a(2131100587, composer);
                long color37 = t0_2.a(2131100589, composer);
                long color38 = t0_2.a(2131100515, composer);
                long color39 = t0_2.a(2131100514, composer);
                long color40 = t0_2.a(2131100516, composer);
                // The text styles below read baseQuinary and basePrimary from this object rather
                // than from local variables, so the object must exist before the typography group.
                streamColors1 = new StreamColors(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12, color13, color14, color15, color16, color17, color18, color19, color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30, color31, color32, color33, color34, color35, color36, color37, color38, color39, color40);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-793382610);
                // Twenty-seven float dimensions are read with v0_2.a. dimen10 to dimen13 are used
                // again for the corner shapes further down.
                float dimen1 = v0_2.a(2131166143, composer);
                float dimen2 = v0_2.a(2131166140, composer);
                float dimen3 = v0_2.a(2131166147, composer);
                float dimen4 = v0_2.a(2131166145, composer);

                float dimen5 = v0_2.a(2131166141, composer);
                float dimen6 = v0_2.a(2131166142, composer);
                float dimen7 = v0_2.a(2131166144, composer);
                float dimen8 = v0_2.a(2131166146, composer);
                float dimen9 = v0_2.a(2131166148, composer);
                float dimen10 = v0_2.a(2131166181, composer);
                float dimen11 = v0_2.a(2131166178, composer);
                float dimen12 = v0_2.a(2131166179, composer);
                float dimen13 = v0_2.a(2131166180, composer);
                float dimen14 = v0_2.a(2131166200, composer);
                float dimen15 = v0_2.a(2131166197, composer);
                float dimen16 = v0_2.a(2131166198, composer);
                float dimen17 = v0_2.a(2131166199, composer);
                float dimen18 = v0_2.a(2131166201, composer);
                float dimen19 = v0_2.a(2131166202, composer);
                float dimen20 = v0_2.a(2131166118, composer);
                float dimen21 = v0_2.a(2131166119, composer);
                float dimen22 = v0_2.a(2131166120, composer);
                float dimen23 = v0_2.a(2131166125, composer);

                float dimen24 = v0_2.a(2131166124, composer);
                float dimen25 = v0_2.a(2131166121, composer);
                float dimen26 = v0_2.a(2131166122, composer);
                float dimen27 = v0_2.a(2131166123, composer);
                // Twelve text sizes are read as longs with W3_2.e. In the text styles, textSize1
                // to textSize6 are only ever the second argument of ThemeCompose.textStyle, and
                // textSize7 to textSize12 only the fifth.
                long textSize1 = W3_2.e(2131166209, composer);
                long textSize2 = W3_2.e(2131166207, composer);
                long textSize3 = W3_2.e(2131166204, composer);
                long textSize4 = W3_2.e(2131166205, composer);
                long textSize5 = W3_2.e(2131166206, composer);
                long textSize6 = W3_2.e(2131166208, composer);
                long textSize7 = W3_2.e(2131166161, composer);
                long textSize8 = W3_2.e(2131166159, composer);
                long textSize9 = W3_2.e(2131166156, composer);
                long textSize10 = W3_2.e(2131166157, composer);
                long textSize11 = W3_2.e(2131166158, composer);
                long textSize12 = W3_2.e(2131166160, composer);
                // The constructor receives the 27 floats first and then the 12 longs, in the same
                // order as they were read.
                streamDimens1 = new StreamDimens(dimen1, dimen2, dimen3, dimen4, dimen5, dimen6, dimen7, dimen8, dimen9, dimen10, dimen11, dimen12, dimen13, dimen14, dimen15, dimen16, dimen17, dimen18, dimen19, dimen20, dimen21, dimen22, dimen23, dimen24, dimen25, dimen26, dimen27, textSize1, textSize2, textSize3, textSize4, textSize5, textSize6, textSize7, textSize8, textSize9, textSize10, textSize11, textSize12);
                composer.endReplaceGroup();
                composer.startReplaceGroup(566978677);
                // One SemiBold weight is shared by text styles 1 to 6, 13 and 14. The others ask
                // the FontWeight companion for Medium or Normal directly.
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                TextStyle textStyle = ThemeCompose.textStyle(color14, textSize1, fontWeight, 0, textSize7);
                TextStyle textStyle2 = ThemeCompose.textStyle(color14, textSize2, fontWeight, 0, textSize8);
                TextStyle textStyle3 = ThemeCompose.textStyle(color14, textSize3, fontWeight, 0, textSize9);
                TextStyle textStyle4 = ThemeCompose.textStyle(color16, textSize3, fontWeight, 0, textSize10);
                TextStyle textStyle5 = ThemeCompose.textStyle(color16, textSize4, fontWeight, 0, textSize11);
                TextStyle textStyle6 = ThemeCompose.textStyle(color16, textSize5, fontWeight, 0, textSize12);
                // This is the only style whose fourth argument is j4_2.d(1). Every other call
                // passes 0 there.
                TextStyle textStyle7 = ThemeCompose.textStyle(streamColors1.baseQuinary, textSize6, FontWeight.Companion.getMedium(), j4_2.d(1), textSize10);
                TextStyle textStyle8 = ThemeCompose.textStyle(streamColors1.baseQuinary, textSize4, FontWeight.Companion.getNormal(), 0, textSize8);
                TextStyle textStyle9 = ThemeCompose.textStyle(streamColors1.baseQuinary, textSize5, FontWeight.Companion.getNormal(), 0, textSize9);
                TextStyle textStyle10 = ThemeCompose.textStyle(streamColors1.baseQuinary, textSize6, FontWeight.Companion.getNormal(), 0, textSize10);
                TextStyle textStyle11 = ThemeCompose.textStyle(streamColors1.basePrimary, textSize4, FontWeight.Companion.getMedium(), 0, textSize9);
                TextStyle textStyle12 = ThemeCompose.textStyle(streamColors1.basePrimary, textSize5, FontWeight.Companion.getMedium(), 0, textSize9);
                TextStyle textStyle13 = ThemeCompose.textStyle(streamColors1.basePrimary, textSize6, fontWeight, 0, textSize11);
                TextStyle textStyle14 = ThemeCompose.textStyle(streamColors1.basePrimary, textSize6, fontWeight, 0, textSize12);
                // The constructor order differs from the creation order: textStyle7 goes fourth,
                // ahead of textStyle4 to textStyle6. So the fourth parameter gets the
                // Medium-weight baseQuinary style, and the fifth gets textStyle4.
                streamTypography1 = new TextStyles(textStyle, textStyle2, textStyle3, textStyle7, textStyle4, textStyle5, textStyle6, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1981060656);
                // The first shape is the field i0.f_2.a and is read without a call. The other six
                // come from i0.f_2.a(dimen): dimen10 is used three times, and dimen11, dimen12 and
                // dimen13 once each.
                RoundedCornerShape cornerRadius = i0.f_2.a;
                RoundedCornerShape cornerSize = i0.f_2.a(dimen10);
                RoundedCornerShape cornerSize2 = i0.f_2.a(dimen10);
                RoundedCornerShape cornerSize3 = i0.f_2.a(dimen12);
                RoundedCornerShape cornerSize4 = i0.f_2.a(dimen11);
                RoundedCornerShape cornerSize5 = i0.f_2.a(dimen10);
                RoundedCornerShape cornerSize6 = i0.f_2.a(dimen13);
                // All four corners share one zero CornerSize, which gives a shape with square
                // corners.
                CornerSize cornerSizeDp = CornerSizeKt.CornerSize(0);
                RoundedCornerShape shapeNoShape = new RoundedCornerShape(cornerSizeDp, cornerSizeDp, cornerSizeDp, cornerSizeDp);
                // The argument order again differs from the creation order. For example, the fifth
                // parameter gets cornerSize4 (from dimen11) and the sixth gets cornerSize3 (from
                // dimen12), while cornerSize5 (from dimen10) comes last.
                shapeSet = new ShapeSet(cornerRadius, shapeNoShape, cornerSize, cornerSize2, cornerSize4, cornerSize3, cornerSize6, cornerSize5);
                composer.endReplaceGroup();
                // The remaining parts take fixed defaults. isInDarkMode is forced to true whenever
                // this branch runs, whatever the caller passed.
                streamIcons1 = IconSet.DEFAULT;
                background1 = new BackgroundColors();
                dialogStylesHolder1 = new DialogStylesHolder();
                isInDarkMode = true;
            }
            // Closes the default-argument block opened by startDefaults above; it must follow both
            // branches.
            composer.endDefaults();

            // ThemeSetupLambda is handed to w0.d_2.g with Unit.INSTANCE as the other argument.
            // This happens on every non-skipped composition, after the defaults block has closed.
            Unit unit = Unit.INSTANCE;
            w0.d_2.g(new ThemeSetupLambda(2, null), unit, composer);
            // The ripple configuration already present under f0_2.b is read first. Only when it is
            // null is one built from the current content color. The result is then provided again
            // under the same key, so the content sees either the inherited configuration or the
            // derived one.
            ProvidableCompositionLocal<RippleConfiguration> configLocal = f0_2.b;
            RippleConfiguration config = composer.consume(configLocal);
            if (config == null) {
                long contentColor = ThemeCompose.contentColor(composer);
                config = ThemeCompose.rippleConfiguration(contentColor);
            }
            // Seven values are provided: the six theme key fields plus the ripple configuration.
            // The content runs wrapped in ThemeContentLambda, which captures isInDarkMode and
            // content, so any isInDarkMode reset on the defaults branch reaches the content.
            w0.d_2.b(new ProvidedValue[]{
                    LOCAL_COLORS.a(streamColors1),
                    LOCAL_DIMENS.a(streamDimens1),
                    LOCAL_TYPOGRAPHY.a(streamTypography1),
                    LOCAL_SHAPES.a(shapeSet),
                    configLocal.provides(config),
                    LOCAL_BACKGROUND.a(background1),
                    LOCAL_DIALOG_STYLES.a(dialogStylesHolder1)
            }, E0.e_2.c(1023412605, new ThemeContentLambda(isInDarkMode, content), composer), composer, 56);
        }
        // The scope is null when nothing needs to restart, and in that case no recompose lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the resolved parts and the original changed flags. darkTheme
            // here is the caller's value unless the defaults branch reassigned it from M4_2.b.
            // Within this body it is used only in this call.
            scope.updateScope(new ThemeRecomposeLambda(darkTheme, streamColors1, streamDimens1, streamTypography1, shapeSet, streamIcons1, background1, isInDarkMode, dialogStylesHolder1, content, changed));
        }
    }

    /**
     * The same locals under the names their readers use: the theme accessors in StreamThemes, the
     * dialog styles and the styled composables read the theme parts through these.
     */
    public static final w_2<StreamColors> buildTheme = LOCAL_COLORS;
    /**
     * Each alias holds the same object as a LOCAL_ field, whatever its name suggests: buildTheme
     * and colors hold LOCAL_COLORS, secondaryStyle and dimens hold LOCAL_DIMENS, tertiaryStyle and
     * typography hold LOCAL_TYPOGRAPHY, surfaceStyle and shapes hold LOCAL_SHAPES, and errorStyle
     * holds LOCAL_DIALOG_STYLES. Static fields are initialized in textual order, so these must
     * stay below the LOCAL_ declarations; moving one above would copy null.
     */
    public static final w_2<StreamColors> colors = LOCAL_COLORS;
    public static final w_2<StreamDimens> secondaryStyle = LOCAL_DIMENS;
    public static final w_2<StreamDimens> dimens = LOCAL_DIMENS;
    public static final w_2<TextStyles> tertiaryStyle = LOCAL_TYPOGRAPHY;
    public static final w_2<TextStyles> typography = LOCAL_TYPOGRAPHY;
    public static final w_2<ShapeSet> surfaceStyle = LOCAL_SHAPES;
    public static final w_2<ShapeSet> shapes = LOCAL_SHAPES;
    public static final w_2<DialogStylesHolder> errorStyle = LOCAL_DIALOG_STYLES;
    /**
     * Unlike the aliases above, styles is not one of the theme key fields; it refers to the
     * ThemeStyles singleton.
     */
    public static final ThemeStyles styles = ThemeStyles.INSTANCE;
}
