/*
 * Builds themed dialog and button-like style objects during composition, reading shapes, colors,
 * typography and dimensions from theme composition locals. createSurfaceStyle is the base. It
 * picks a label text style by CallScreenHost ordinal, then adds card colors and three color
 * states, one of which is grayscale. createTitleStyle and createBodyStyle start from it with every
 * default and swap in brand or sheet colors. The three content-style methods wrap one of these
 * specs, together with two component heights, into a Scope. Every method opens and closes replace
 * groups in matched pairs, as the Compose runtime requires.
 */
package dialog.style;

import streamui.jvm.StreamUiUtils;

import graphics.ColorFilterHolder;
import graphics.ColorMatrix;
import graphics.DefaultValues;

import android.graphics.ColorMatrixColorFilter;

import app.theme.ShapeSet;
import app.theme.StreamColors;
import app.theme.StreamDimens;
import app.theme.StreamThemes;
import app.theme.TextStyles;
import app.theme.ThemeDefaults;

import androidx.compose.foundation.BorderStroke;

import layout.Insets;

import app.call.ui.ChatComposables;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.ui.graphics.Shape;

import java.util.Arrays;

import androidx.compose.material3.ButtonColors;
import buttons.ButtonDefaults;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

public final class DialogStyles {
    /**
     * Neither instance has state and every builder method is static, so both instances give the
     * same results.
     */
    public static final DialogStyles INSTANCE = new DialogStyles();

    public static final DialogStyles ALT_INSTANCE = new DialogStyles();

    /**
     * Assembles a DialogStyle from the current theme: the dialog shape, the secondary sheet
     * background, the title and body typography, the enabled default card color for icons, and
     * spacingL on every side. Each composition-local read sits inside its own replace group. Every
     * group opened here is closed before the style is returned.
     */
    public static DialogStyle createDialogStyle(final Composer composer) {
        composer.startReplaceGroup(-659387995);
        composer.startReplaceGroup(1920109167);
        final ShapeSet shapeSet = (ShapeSet) composer.consume(ThemeDefaults.shapes.local);
        composer.endReplaceGroup();
        final Shape dialogShape = shapeSet.dialog;

        composer.startReplaceGroup(-1755503827);
        final StreamColors colors = (StreamColors) composer.consume(ThemeDefaults.colors.local);
        composer.endReplaceGroup();
        final long backgroundColor = colors.baseSheetSecondary;

        final CallScreenHost callScreenHost = CallScreenHost.S;
        composer.startReplaceGroup(1371054241);
        composer.startReplaceGroup(759440394);
        composer.startReplaceGroup(-2005456116);
        final TextStyles typography = (TextStyles) composer.consume(ThemeDefaults.typography.local);
        composer.endReplaceGroup();
        final TextStyle title = typography.title;
        composer.endReplaceGroup();
        TextStyleCalls.withColor(title, DefaultValues.withAlpha(0.16f, TextStyleCalls.color(title)));
        composer.endReplaceGroup();
        composer.startReplaceGroup(-423893327);
        composer.startReplaceGroup(-69993598);
        composer.startReplaceGroup(-2005456116);
        final TextStyles typography1 = (TextStyles) composer.consume(ThemeDefaults.typography.local);
        composer.endReplaceGroup();
        final TextStyle body = typography1.body;
        composer.endReplaceGroup();
        TextStyleCalls.withColor(body, DefaultValues.withAlpha(0.16f, TextStyleCalls.color(body)));
        composer.endReplaceGroup();
        final StyleColors cardColors = StreamUiUtils.defaultCardColors(null, 0L, 0L, 0L, composer, 15);
        composer.startReplaceGroup(1482649311);
        final float padding = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).spacingL;
        composer.endReplaceGroup();
        // The same spacingL value fills all four insets. For example, a spacingL of 16 gives 16 on
        // each side.
        final Insets paddings = new Insets(padding, padding, padding, padding);
        // Icons take the enabled entry of the default card colors.
        final StyleColor iconStyle = cardColors.getEnabled();
        final DialogStyle dialogStyle = new DialogStyle(dialogShape, backgroundColor, title, body, iconStyle, paddings);
        composer.endReplaceGroup();
        return dialogStyle;
    }

    /**
     * Base builder for the dialog specs. Bits of changed decide which arguments are replaced with
     * theme defaults: 4 for shape, 0x10 for colors and 0x20 for paddings. With 62 (binary 111110)
     * all three bits are set, so whatever the caller passed for those three is ignored. With 10
     * (binary 1010) none of them is set, so the caller's shape, colors and paddings are kept.
     */
    public static DialogSpec createSurfaceStyle(
            CallScreenHost callScreenHost,
            Shape shape,
            ButtonColors colors,
            Insets paddings,
            Composer composer,
            int changed
    ) {
        composer.startReplaceGroup(396539170);
        // The default shape is the theme's medium shape, and its group is opened only when the bit
        // is set.
        if ((changed & 4) != 0) {
            composer.startReplaceGroup(1920109167);
            shape = ((ShapeSet) composer.consume(ThemeDefaults.shapes.local)).medium;
            composer.endReplaceGroup();
        }
        if ((changed & 0x10) != 0) {
            // The default colors come from ButtonDefaults.colors.
            colors = ButtonDefaults.colors(0L, 0L, 0L, composer, 0, 15);
        }
        if ((changed & 0x20) != 0) {
            paddings = ButtonDefaults.defaultPadding;
        }
        // Ordinals 0 and 1 select labelSmall, 2 selects labelMedium and any other ordinal selects
        // labelLarge. Each branch opens its own keyed group, so Compose can tell which branch ran
        // in the previous composition.
        composer.startReplaceGroup(391329515);
        final int ordinal = callScreenHost.ordinal();
        final Modifier2 modifier;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                composer.startReplaceGroup(-374746540);
                composer.startReplaceGroup(-2005456116);
                final TextStyles textStyles = (TextStyles) composer.consume(ThemeDefaults.typography.local);
                composer.endReplaceGroup();
                modifier = new Modifier2(textStyles.labelLarge);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-374748428);
                composer.startReplaceGroup(-2005456116);
                final TextStyles textStyles = (TextStyles) composer.consume(ThemeDefaults.typography.local);
                composer.endReplaceGroup();
                modifier = new Modifier2(textStyles.labelMedium);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-374750540);
            composer.startReplaceGroup(-2005456116);
            final TextStyles textStyles = (TextStyles) composer.consume(ThemeDefaults.typography.local);
            composer.endReplaceGroup();
            modifier = new Modifier2(textStyles.labelSmall);
            composer.endReplaceGroup();
        }
        final TextStyle textStyle1 = modifier.textStyle;
        // A copy of the chosen label style, with its color passed through DefaultValues.withAlpha
        // at 0.16.
        TextStyle copy = TextStyleCalls.withColor(textStyle1, DefaultValues.withAlpha(0.16f, TextStyleCalls.color(textStyle1)));
        Modifier2 modifier22 = new Modifier2(copy);
        // The faded style sits in the middle slot, between two references to the unchanged label
        // style.
        final LifecycleAction lifecycleAction = new LifecycleAction(modifier, modifier22, modifier);
        composer.endReplaceGroup();
        final StyleColors cardColors = StreamUiUtils.defaultCardColors(null, 0L, 0L, 0L, composer, 15);
        composer.startReplaceGroup(1126240300);
        // Zero insets shared by all three color states below.
        final Insets paddings1 = new Insets(0, 0, 0, 0);
        final ColorSpace space = ColorSpaces.INSTANCE.getSrgb();
        // grayscale matrix (saturation 0) for the disabled content
        final float[] elements = ColorMatrix.newMatrix();
        // An Android color matrix is 4 rows of 5 floats in row-major order. Here the array is
        // zeroed and the diagonal entries 0, 6, 12 and 18 are set to 1, which gives the identity
        // and passes alpha through unchanged.
        Arrays.fill(elements, 0, 20, 0.0F);
        elements[0] = 1F;
        elements[12] = 1F;
        elements[6] = 1F;
        elements[18] = 1F;
        // With saturation 0, f2 is 1, so each of the red, green and blue rows becomes the
        // luminance weights 0.213, 0.715 and 0.072. Pure red (255, 0, 0) comes out as about 54 in
        // all three channels, a dark grey.
        final float f2 = 1 - 0.0F;
        final float f3 = 0.213F * f2;
        final float f4 = 0.715F * f2;
        final float f5 = f2 * 0.072F;
        final float f6 = f3 + 0.0F;
        elements[0] = f6;
        elements[1] = f4;
        elements[2] = f5;
        elements[5] = f3;
        elements[6] = 0.0F + f4;
        elements[7] = f5;
        elements[10] = f3;
        elements[11] = f4;
        elements[12] = 0.0F + f5;
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(elements);
        final ColorFilterHolder disabledContent = new ColorFilterHolder(filter);
        disabledContent.values = elements;
        // The first two states are identical. The third uses 0.6 in place of 1.0 and carries the
        // grayscale filter.
        final ErrorContent drawable = new ErrorContent(space, 1.0F, null, paddings1);
        final ErrorContent drawable1 = new ErrorContent(space, 1.0F, null, paddings1);
        final ErrorContent drawable2 = new ErrorContent(space, 0.6f, disabledContent, paddings1);
        final ColorStates colorStates = new ColorStates(drawable, drawable1, drawable2);
        composer.endReplaceGroup();
        // The border is passed as null here; createBodyStyle is the only builder that supplies
        // one.
        final DialogSpec dialogSpec1 = new DialogSpec(
                shape, null, colors, paddings, lifecycleAction, cardColors, colorStates
        );
        composer.endReplaceGroup();
        return dialogSpec1;
    }

    /**
     * Builds the default content Scope for the fixed CallScreenHost.L. Both heights come from
     * identical ordinal switches, so they resolve to the same dimension field. The spec is a
     * surface style built from the theme's primary button colors, medium shape and component
     * paddings. Its card colors are then replaced by defaults padded with spacingXs.
     */
    public static Scope createDefaultContentStyle(final Composer composer) {
        composer.startReplaceGroup(-1053791510);
        final CallScreenHost callScreenHost = CallScreenHost.L;
        final int ordinal = callScreenHost.ordinal();
        final float height;
        final float height1;
        // Ordinals 0 and 1 take componentHeightS, 2 takes componentHeightM and any other ordinal
        // takes componentHeightL, the same split createSurfaceStyle uses for label styles. Each
        // branch has its own outer group key.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                composer.startReplaceGroup(1031635651);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1031633763);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(1031631651);
            composer.startReplaceGroup(1482649311);
            height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        final int ordinal1 = callScreenHost.ordinal();
        if (ordinal1 != 0 && ordinal1 != 1) {
            if (ordinal1 != 2) {
                composer.startReplaceGroup(1031643811);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1031641923);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(1031639811);
            composer.startReplaceGroup(1482649311);
            height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }

        composer.startReplaceGroup(-383342146);
        // (1 & 0) is always 0, so this always keeps callScreenHost.
        final CallScreenHost callScreenHost4 = (1 & 0) != 0 ? CallScreenHost.L : callScreenHost;
        final Shape shape = StreamThemes.currentShapes(composer).medium;
        final Insets paddings = ButtonDefaults.defaultPadding;
        final ButtonColors colors = ButtonDefaults.colors(
                StreamThemes.currentColors(composer).buttonPrimaryDefault, StreamThemes.currentColors(composer).basePrimary, StreamThemes.currentColors(composer).buttonPrimaryDisabled, composer, 0, 8
        );
        final float componentPaddingStart = StreamThemes.currentDimens(composer).componentPaddingStart;
        final float componentPaddingEnd = StreamThemes.currentDimens(composer).componentPaddingEnd;
        final float componentPaddingTop = StreamThemes.currentDimens(composer).componentPaddingTop;
        final float componentPaddingBottom = StreamThemes.currentDimens(composer).componentPaddingBottom;
        // changed is 10, which leaves bits 4, 0x10 and 0x20 clear, so the shape, colors and
        // component paddings built above are used as given.
        final DialogSpec dialogSpec2 = createSurfaceStyle(
                callScreenHost4, shape, colors, new Insets(componentPaddingStart, componentPaddingTop, componentPaddingEnd, componentPaddingBottom), composer, 10
        );
        composer.endReplaceGroup();
        composer.startReplaceGroup(1482649311);
        final float spacingXs = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).spacingXs;
        composer.endReplaceGroup();
        final Insets paddings1 = new Insets(spacingXs, spacingXs, spacingXs, spacingXs);
        // Passes default card colors, built around the spacingXs insets, to the copy of the
        // surface spec.
        final DialogSpec spec = DialogSpec.copy(
                dialogSpec2, null, null, StreamUiUtils.defaultCardColors(paddings1, 0L, 0L, 0L, composer, 14), 191
        );
        // Scope flattens the two heights and the copied spec's fields into one object.
        final Scope scope = new Scope(
                height,
                height1,
                spec.shape,
                spec.border,
                spec.colors,
                spec.contentPadding,
                spec.lifecycleAction,
                spec.cardColors,
                spec.colorStates
        );
        composer.endReplaceGroup();
        return scope;
    }

    /**
     * Title variant: a surface spec built with every default (changed 62), whose button colors are
     * then replaced by ones made from the theme's buttonBrandDefault, basePrimary and
     * buttonBrandDisabled. The colors local is read three times, each read in its own group under
     * the same key.
     */
    public static DialogSpec createTitleStyle(
            CallScreenHost callScreenHost,
            Composer composer,
            int changed
    ) {
        composer.startReplaceGroup(4261900);
        final DialogSpec dialogSpec = createSurfaceStyle(callScreenHost, null, null, null, composer, 62);
        final Insets paddings = ButtonDefaults.defaultPadding;
        composer.startReplaceGroup(-1755503827);
        final StreamColors streamColors = (StreamColors) composer.consume(ThemeDefaults.colors.local);
        composer.endReplaceGroup();
        final long buttonBrandDefault = streamColors.buttonBrandDefault;
        composer.startReplaceGroup(-1755503827);
        final StreamColors streamColors1 = (StreamColors) composer.consume(ThemeDefaults.colors.local);
        composer.endReplaceGroup();
        final long basePrimary = streamColors1.basePrimary;
        composer.startReplaceGroup(-1755503827);
        final StreamColors streamColors2 = (StreamColors) composer.consume(ThemeDefaults.colors.local);
        composer.endReplaceGroup();
        final ButtonColors colors = ButtonDefaults.colors(
                buttonBrandDefault, basePrimary, streamColors2.buttonBrandDisabled, composer, 0, 8
        );
        final DialogSpec spec = DialogSpec.copy(
                dialogSpec, null, colors, null, 247
        );
        composer.endReplaceGroup();
        return spec;
    }

    /**
     * Small content Scope. It uses the same height switches as createDefaultContentStyle but is
     * built on createTitleStyle, so it carries the brand button colors.
     */
    public static Scope createSmallContentStyle(final Composer composer) {
        composer.startReplaceGroup(-973980836);
        final CallScreenHost callScreenHost = CallScreenHost.L;
        final int ordinal = callScreenHost.ordinal();
        final float height;
        final float height1;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                composer.startReplaceGroup(108552785);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(108550897);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(108548785);
            composer.startReplaceGroup(1482649311);
            height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        final int ordinal1 = callScreenHost.ordinal();
        if (ordinal1 != 0 && ordinal1 != 1) {
            if (ordinal1 != 2) {
                composer.startReplaceGroup(108560945);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(108559057);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(108556945);
            composer.startReplaceGroup(1482649311);
            height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        final DialogSpec title = createTitleStyle(
                callScreenHost, composer, 0
        );
        composer.startReplaceGroup(1482649311);
        final float spacingXs = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).spacingXs;
        composer.endReplaceGroup();
        final Insets paddings = new Insets(spacingXs, spacingXs, spacingXs, spacingXs);
        // As in createDefaultContentStyle, default card colors padded with spacingXs are handed to
        // the copy.
        final DialogSpec spec = DialogSpec.copy(
                title, null, null, StreamUiUtils.defaultCardColors(paddings, 0L, 0L, 0L, composer, 14), 191
        );
        final Scope smallContentStyle = new Scope(height, height1, spec.shape, spec.border, spec.colors, spec.contentPadding, spec.lifecycleAction, spec.cardColors, spec.colorStates);
        composer.endReplaceGroup();
        return smallContentStyle;
    }

    /**
     * Body variant: the all-default surface spec, with colors built from baseSheetPrimary,
     * basePrimary and baseSheetPrimary again, plus a border.
     */
    public static DialogSpec createBodyStyle(
            CallScreenHost callScreenHost, Composer composer, int changed
    ) {
        composer.startReplaceGroup(1980881938);
        final DialogSpec dialogSpec = createSurfaceStyle(callScreenHost, null, null, null, composer, 62);
        final Insets paddings = ButtonDefaults.defaultPadding;
        final ButtonColors colors = ButtonDefaults.colors(
                StreamThemes.currentColors(composer).baseSheetPrimary, StreamThemes.currentColors(composer).basePrimary, StreamThemes.currentColors(composer).baseSheetPrimary, composer, 0, 8
        );
        // The border comes from ChatComposables.createBorder with 1 and the theme's baseSenary
        // color.
        final BorderStroke border = ChatComposables.createBorder(1, StreamThemes.currentColors(composer).baseSenary);
        final DialogSpec dialogSpec1 = DialogSpec.copy(
                dialogSpec, border, colors, null, 243
        );
        composer.endReplaceGroup();
        return dialogSpec1;
    }

    /**
     * Large content Scope. It uses the same height switches again but is built on createBodyStyle,
     * so it keeps that spec's border and sheet colors.
     */
    public static Scope createLargeContentStyle(final Composer composer) {
        composer.startReplaceGroup(944546070);
        final CallScreenHost callScreenHost = CallScreenHost.L;
        final float height;
        final int ordinal = callScreenHost.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                composer.startReplaceGroup(-1628366443);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1628368331);
                composer.startReplaceGroup(1482649311);
                height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-1628370443);
            composer.startReplaceGroup(1482649311);
            height = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        final float height1;
        final int ordinal1 = callScreenHost.ordinal();
        if (ordinal1 != 0 && ordinal1 != 1) {
            if (ordinal1 != 2) {
                composer.startReplaceGroup(-1628358283);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightL;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1628360171);
                composer.startReplaceGroup(1482649311);
                height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightM;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-1628362283);
            composer.startReplaceGroup(1482649311);
            height1 = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).componentHeightS;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        final DialogSpec body = createBodyStyle(
                callScreenHost, composer, 0
        );
        composer.startReplaceGroup(1482649311);
        final float spacingXs = ((StreamDimens) composer.consume(ThemeDefaults.dimens.local)).spacingXs;
        composer.endReplaceGroup();
        final Insets paddings = new Insets(spacingXs, spacingXs, spacingXs, spacingXs);
        final DialogSpec spec = DialogSpec.copy(
                body, null, null, StreamUiUtils.defaultCardColors(paddings, 0L, 0L, 0L, composer, 14), 191
        );
        final Scope scope = new Scope(
                height, height1, spec.shape, spec.border, spec.colors, spec.contentPadding, spec.lifecycleAction, spec.cardColors, spec.colorStates
        );
        composer.endReplaceGroup();
        return scope;
    }
}
