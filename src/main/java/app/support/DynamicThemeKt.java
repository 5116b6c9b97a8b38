/*
 * Builds a Material color scheme and provides it to the given content inside a restartable
 * composer group. When dynamic color is off or the SDK is below 31, the scheme comes from constant
 * arguments. Otherwise it comes from individual system color resources on SDK 34 and above, or
 * from a tonal palette read from the context on SDK 31 to 33. isDarkTheme picks the dark or light
 * variant. Bit 0 of flags requests defaults, which derive isDarkTheme from the configuration's
 * night mode and turn dynamic color on. Whether the body runs or is skipped, the composer's
 * restart scope then receives a restarter holding the final arguments.
 */
package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import app.runtime.ContentLambda;
import composition.GroupComposer;
import composition.RestartScope;
import material.ColorPalette;
import material.ColorSchemes;
import material.DynamicColors;
import material.ThemeProvider;
import material.ToneTable;
import platform.AndroidLocals;
import theme.DynamicThemeRestarter;

public abstract class DynamicThemeKt {

    /**
     * With no bits set, bit 0 is clear, so the caller's isDarkTheme and dynamicColor are used as
     * given.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * isDarkTheme and dynamicColor may be replaced by defaults before use, content is handed
     * unchanged to ThemeProvider, and flags carries the defaults bit (bit 0) plus bits combined
     * into the change mask below.
     */
    public static final void applyDynamicColorScheme(boolean isDarkTheme, boolean dynamicColor, ContentLambda content, GroupComposer composer, int flags) {
        int sdkInt;
        // colorScheme is assigned on all six scheme branches below, which Java's
        // definite-assignment check confirms before it reaches ThemeProvider.
        ColorPalette colorScheme;
        // Opens the restart group. Every path through the method reaches endRestartGroup at the
        // end, whether the body runs or is skipped, so begin and end stay paired.
        composer.beginRestartGroup(333377128);
        // ORing in 0x32 forces bits 1, 4 and 5 on. For example, flags 0 gives changed 50, and 50 &
        // 147 is 18, not 146, so the second shouldExecute argument is true. Flags 128 gives 178,
        // and 178 & 147 is 146, making it false.
        int changed = flags | 0x32;
        // The first argument is the defaults bit. The second is false exactly when flags has bit 7
        // (128) set and bit 0 clear, since bits 1 and 4 are always on in changed.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.beginDefaults();
            // With bit 0 set, the composer either skips the defaults group when it reports them
            // still valid, keeping the passed values, or recomputes them in the next branch.
            if ((flags & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((flags & 1) != 0) {
                // Mask 48 keeps the configuration's night-mode bits, and 32 is the night-yes
                // value. So uiMode 33 gives 33 & 48 = 32 and a dark theme, while uiMode 17 gives
                // 16 and a light one. dynamicColor is forced true regardless of the argument.
                isDarkTheme = (((Configuration)composer.consume(AndroidLocals.localConfiguration)).uiMode & 48) == 32;
                dynamicColor = true;
            }
            // Closes the block opened by beginDefaults; from here on isDarkTheme and dynamicColor
            // are not reassigned.
            composer.endDefaults();
            // Dynamic colors need Android 12; Android 14 adds the full set of system colors.
            if (!dynamicColor || (sdkInt = Build.VERSION.SDK_INT) < 31) {
                // Reached when dynamic color is off or the SDK is below 31. Because ||
                // short-circuits, sdkInt may be unassigned here, so these two branches must not
                // read it.
                if (isDarkTheme) {
                    // Begins and at once ends an empty replace group whose key differs from the
                    // light branch's, so the dark and light paths leave distinct group entries in
                    // the composer.
                    composer.beginReplaceGroup(-1747114151);
                    composer.endGroup(false);
                    // Every color slot is 0L and the two trailing ints are constants, so this
                    // scheme depends on nothing from the device or context.
                    colorScheme = ColorSchemes.darkScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                            65535);
                } else {
                    // Light counterpart of the empty group above, with its own key.
                    composer.beginReplaceGroup(-1747113126);
                    composer.endGroup(false);
                    // Same constant arguments as the dark case, passed to lightScheme instead.
                    colorScheme = ColorSchemes.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                            65535);
                }
            } else {
                // Opens a replace group covering all four dynamic paths, closed by the endGroup
                // after the inner if/else. dynamicColor was true here, so the condition's second
                // operand ran and sdkInt holds the SDK level.
                composer.beginReplaceGroup(1673876457);
                // The context is read only on this path, since only the dynamic schemes need its
                // resources or tonal palette.
                Context context = (Context)composer.consume(AndroidLocals.localContext);
                if (isDarkTheme) {
                    // SDK 34 and above read each slot from its own system color resource.
                    if (sdkInt >= 34) {
                        // Slot order matters. The fifth slot takes the light primary, slots 21 and
                        // 22 take the light surface pair, slot 20 repeats the dark primary, and
                        // slot 25 is 0L instead of a resource. The fixed-color slots use the same
                        // resources as the light call below.
                        colorScheme = ColorSchemes.darkScheme(
                                DynamicColors.colorResource(context, android.R.color.system_primary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_primary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_primary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_primary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_primary_light),
                                DynamicColors.colorResource(context, android.R.color.system_secondary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_secondary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_secondary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_secondary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_tertiary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_tertiary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_tertiary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_tertiary_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_background_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_background_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_surface_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_variant_dark),
                                DynamicColors.colorResource(context, android.R.color.system_on_surface_variant_dark),
                                DynamicColors.colorResource(context, android.R.color.system_primary_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_light),
                                DynamicColors.colorResource(context, android.R.color.system_on_surface_light),
                                DynamicColors.colorResource(context, android.R.color.system_outline_dark),
                                DynamicColors.colorResource(context, android.R.color.system_outline_variant_dark),
                                0L,
                                DynamicColors.colorResource(context, android.R.color.system_surface_bright_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_container_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_container_high_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_container_highest_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_container_low_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_container_lowest_dark),
                                DynamicColors.colorResource(context, android.R.color.system_surface_dim_dark),
                                DynamicColors.colorResource(context, android.R.color.system_primary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_primary_fixed_dim),
                                DynamicColors.colorResource(context, android.R.color.system_on_primary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_on_primary_fixed_variant),
                                DynamicColors.colorResource(context, android.R.color.system_secondary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_secondary_fixed_dim),
                                DynamicColors.colorResource(context, android.R.color.system_on_secondary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_on_secondary_fixed_variant),
                                DynamicColors.colorResource(context, android.R.color.system_tertiary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_tertiary_fixed_dim),
                                DynamicColors.colorResource(context, android.R.color.system_on_tertiary_fixed),
                                DynamicColors.colorResource(context, android.R.color.system_on_tertiary_fixed_variant),
                                331350016, 0);
                    } else {
                        // SDK 31 to 33 build the dark scheme from the context's tonal palette, and
                        // several slots share one entry. For example, backgroundDark and
                        // onBackgroundDark fill the slots that the SDK 34 call takes from separate
                        // background and surface resources. The trailing ints also differ from
                        // that call.
                        ToneTable palette = DynamicColors.tonalPalette(context);
                        colorScheme = ColorSchemes.darkScheme(palette.primaryDark, palette.onPrimaryDark, palette.primaryContainerDark, palette.onPrimaryContainerDark, palette.primaryLight, palette.secondaryDark, palette.onSecondaryDark, palette.secondaryContainerDark, palette.onSecondaryContainerDark, palette.tertiaryDark, palette.onTertiaryDark, palette.tertiaryContainerDark, palette.onTertiaryContainerDark, palette.backgroundDark, palette.onBackgroundDark, palette.backgroundDark, palette.onBackgroundDark, palette.surfaceVariantDark, palette.onSurfaceVariantDark, palette.primaryDark, palette.onBackgroundDark, palette.onSurfaceLight, palette.outlineDark, palette.surfaceVariantDark, palette.scrim, palette.surfaceBrightDark, palette.surfaceContainerDark, palette.surfaceContainerHighDark, palette.surfaceContainerHighestDark, palette.surfaceContainerLowDark, palette.surfaceContainerLowestDark, palette.backgroundDark, palette.onPrimaryContainerDark, palette.primaryDark, palette.onPrimaryFixed, palette.primaryContainerDark, palette.onSecondaryContainerDark, palette.secondaryDark, palette.onSecondaryFixed, palette.secondaryContainerDark, palette.onTertiaryContainerDark, palette.tertiaryDark, palette.onTertiaryFixed, palette.tertiaryContainerDark, 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Mirror of the dark resource call. Slot 5 takes the dark primary, slots 21
                    // and 22 the dark surface pair, and slot 25 is 0L. The fixed-color slots are
                    // identical to the dark call.
                    colorScheme = ColorSchemes.lightScheme(
                            DynamicColors.colorResource(context, android.R.color.system_primary_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_primary_light),
                            DynamicColors.colorResource(context, android.R.color.system_primary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_primary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_primary_dark),
                            DynamicColors.colorResource(context, android.R.color.system_secondary_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_secondary_light),
                            DynamicColors.colorResource(context, android.R.color.system_secondary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_secondary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_tertiary_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_tertiary_light),
                            DynamicColors.colorResource(context, android.R.color.system_tertiary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_tertiary_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_background_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_background_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_surface_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_variant_light),
                            DynamicColors.colorResource(context, android.R.color.system_on_surface_variant_light),
                            DynamicColors.colorResource(context, android.R.color.system_primary_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_dark),
                            DynamicColors.colorResource(context, android.R.color.system_on_surface_dark),
                            DynamicColors.colorResource(context, android.R.color.system_outline_light),
                            DynamicColors.colorResource(context, android.R.color.system_outline_variant_light),
                            0L,
                            DynamicColors.colorResource(context, android.R.color.system_surface_bright_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_container_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_container_high_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_container_highest_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_container_low_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_container_lowest_light),
                            DynamicColors.colorResource(context, android.R.color.system_surface_dim_light),
                            DynamicColors.colorResource(context, android.R.color.system_primary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_primary_fixed_dim),
                            DynamicColors.colorResource(context, android.R.color.system_on_primary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_on_primary_fixed_variant),
                            DynamicColors.colorResource(context, android.R.color.system_secondary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_secondary_fixed_dim),
                            DynamicColors.colorResource(context, android.R.color.system_on_secondary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_on_secondary_fixed_variant),
                            DynamicColors.colorResource(context, android.R.color.system_tertiary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_tertiary_fixed_dim),
                            DynamicColors.colorResource(context, android.R.color.system_on_tertiary_fixed),
                            DynamicColors.colorResource(context, android.R.color.system_on_tertiary_fixed_variant),
                            331350016, 0);
                } else {
                    // Light scheme from the tonal palette for SDK 31 to 33, passing the same
                    // trailing ints as the dark palette call.
                    ToneTable palette = DynamicColors.tonalPalette(context);
                    colorScheme = ColorSchemes.lightScheme(palette.primaryLight, palette.onPrimaryLight, palette.onPrimaryContainerDark, palette.onPrimaryFixed, palette.primaryDark, palette.secondaryLight, palette.onSecondaryLight, palette.onSecondaryContainerDark, palette.onSecondaryFixed, palette.tertiaryLight, palette.onTertiaryLight, palette.onTertiaryContainerDark, palette.onTertiaryFixed, palette.backgroundLight, palette.surfaceContainerLowDark, palette.backgroundLight, palette.surfaceContainerLowDark, palette.onBackgroundDark, palette.surfaceVariantDark, palette.primaryLight, palette.onSurfaceLight, palette.onSurfaceDark, palette.outlineLight, palette.onSurfaceVariantDark, palette.scrim, palette.backgroundLight, palette.surfaceContainerLight, palette.surfaceContainerHighLight, palette.onBackgroundDark, palette.surfaceContainerLowLight, palette.surfaceContainerLowestLight, palette.surfaceDimLight, palette.onPrimaryContainerDark, palette.primaryDark, palette.onPrimaryFixed, palette.primaryContainerDark, palette.onSecondaryContainerDark, palette.secondaryDark, palette.onSecondaryFixed, palette.secondaryContainerDark, palette.onTertiaryContainerDark, palette.tertiaryDark, palette.onTertiaryFixed, palette.tertiaryContainerDark, 62914560, 0);
                }
                // Closes the replace group opened before the context was read, on every dynamic
                // path.
                composer.endGroup(false);
            }
            // Reached after either scheme path with colorScheme set. The two null arguments and
            // the trailing ints are fixed, and content reaches the composition only through this
            // call.
            ThemeProvider.provide(colorScheme, null, null, content, composer, 3072, 6);
        } else {
            // When the body is skipped, no scheme is built and content is not passed on, but the
            // restart group is still closed below.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restarter is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures isDarkTheme and dynamicColor after any defaulting, together
            // with the original flags, so bit 0 still requests defaults on a rerun.
            scope.block = new DynamicThemeRestarter(isDarkTheme, dynamicColor, content, flags);
        }
    }
}
