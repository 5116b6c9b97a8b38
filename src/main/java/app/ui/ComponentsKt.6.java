/*
 * Two UI-building functions that follow a composer's restart-group protocol: each packs
 * per-parameter change bits into an int, runs its body only when those bits show a change or a
 * forced restart, and otherwise skips to the group end. The first fills in default arguments from
 * a `defaults` bitmask and hands title, navigation, action and colour content to
 * `SectionSurface.draw`. The second remembers a task scope, a nullable drag state and a pointer
 * handler across compositions, and uses them to drive a column built from the list state. Both
 * store a restart block holding the values they used.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import base.UnitValue;
import checks.Checks;
import forms.InfoLambda;
import app.functions2.Transform1;
import app.functions2.Transform3;
import input.PointerInputOps;
import java.util.WeakHashMap;
import lambdas.ContentLambda;
import lambdas.Lambdas;
import layout.InsetsProvider;
import layout.LayoutItems;
import layout.LayoutMeasure;
import layout.LayoutSpec;
import layout.LayoutSpecs;
import layout.Padding;
import layout.WeakLayoutCache;
import lists.ComposeHelper;
import material.SectionColors;
import material.SectionColorsDefaults;
import material.SectionSurface;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import pages.ScreenContent;
import runtime.ComposerDefaults;
import androidx.compose.runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.RecomposeHandle;
import runtime.RuntimeHelpers;
import runtime.UiComposer;
import app.goalsetting.ScreenLambda;
import style.EditPhotoUiState;
import tasks.TaskScope;
import theme.AppColorLocals;
import theme.AppColors;
import theme.AppTheme;
import theme.AppTypography;

public abstract class ComponentsKt {
    public static final ContentLambda firstContent;
    public static final ContentLambda secondContent;
    public static final ContentLambda thirdContent;
    /**
     * Supplies `actions` when bit 0x20 of `defaults` is set.
     */
    public static final ContentLambda defaultActions;
    public static final ContentLambda fifthContent;
    public static final ContentLambda sixthContent;

    public static final void ExpandableSection(Modifier2 modifier, String title, EditPhotoUiState titleStyle, String subtitle,
            ComponentsKt navigation, Transform3 actions, SectionColors colors, UiComposer composer, int changed,
            int defaults) {
        // Must be paired with the `endRestartGroup` call at the end; every path, including the
        // skipping ones, reaches it.
        composer.startRestartGroup(297520436);
        // Track which parameters changed since the last composition.
        int modifierDefault = defaults & 1;
        // Each parameter owns a group of bits in this word: the higher bit (4, 32, 256, ...) means
        // changed, the lower (2, 16, 128, ...) means unchanged; a defaulted modifier gets 6
        // without asking the composer.
        int dirty;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The title is compared only when the caller's `changed` left its slot (0x30) empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int styleBits;
        EditPhotoUiState currentStyle;
        // Unlike title, the style slot ignores the caller's bits and is checked whenever the style
        // is not defaulted.
        if ((defaults & 4) == 0) {
            currentStyle = titleStyle;
            if (composer.changed(titleStyle)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            currentStyle = titleStyle;
            styleBits = 128;
        }
        int withStyle = dirty | styleBits;
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            withStyle |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            withStyle |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        int navigationDefault = defaults & 0x10;
        int withNavigation;
        ComponentsKt currentNavigation;
        if (navigationDefault != 0) {
            withNavigation = withStyle | 0x6000;
            currentNavigation = navigation;
        } else {
            currentNavigation = navigation;
            withNavigation = withStyle | (composer.changed(navigation) ? 16384 : 8192);
        }
        int actionsDefault = defaults & 0x20;
        Transform3 currentActions;
        if (actionsDefault != 0) {
            withNavigation |= 0x30000;
            currentActions = actions;
        } else if ((0x30000 & changed) == 0) {
            currentActions = actions;
            withNavigation |= composer.changedInstance(actions) ? 131072 : 65536;
        } else {
            currentActions = actions;
        }
        int colorsBits;
        SectionColors currentColors;
        if ((defaults & 0x40) == 0) {
            currentColors = colors;
            if (composer.changed(colors)) {
                colorsBits = 1048576;
            } else {
                colorsBits = 524288;
            }
        } else {
            currentColors = colors;
            colorsBits = 524288;
        }
        // 0xc00000 is always added, so that slot is never compared.
        int flags = withNavigation | colorsBits | 0xc00000;
        // 4793490 is the mask with bit 0 cleared, i.e. every masked slot reporting its lower
        // "unchanged" bit; the body runs on any difference or when bit 0 forces it.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            composer.startDefaults();
            // On a forced restart with valid defaults, the default block is skipped, and the style
            // and colour slots of defaulted parameters are cleared so they do not read as changes.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                flags = (defaults & 0x40) != 0 ? flags & ~0x380000 : flags;
            } else {
                // Resolve default arguments on first composition.
                currentModifier = modifierDefault != 0 ? ModifierCompanion.empty : currentModifier;
                if ((defaults & 4) != 0) {
                    // The default style is the `titleStyle` of the `AppTypography` provided
                    // through `AppTheme.shapeCache`.
                    currentStyle = ((AppTypography) composer.consume(AppTheme.shapeCache)).titleStyle;
                    flags &= ~0x380;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (navigationDefault != 0) {
                    // The navigation default is `SettingsState.instance`.
                    currentNavigation = SettingsState.instance;
                }
                if (actionsDefault != 0) {
                    currentActions = defaultActions;
                }
                if ((defaults & 0x40) != 0) {
                    Padding colorDefaults = SectionColorsDefaults.INSTANCE;
                    // Default colours are derived from the current scheme's `containerColor`.
                    currentColors = SectionColorsDefaults.colors(
                            ((AppColors) composer.consume(AppColorLocals.colorScheme)).containerColor, composer);
                    flags &= ~0x380000;
                }
            }
            composer.endDefaults();
            WeakHashMap holders = WeakLayoutCache.holders;
            // The surface receives the `bars` insets of the current `InsetsProvider`.
            LayoutMeasure insets = InsetsProvider.current(composer).bars;
            // Both content lambdas are remembered under fixed keys. The final int repacks the
            // flags for the callee: the colour bits keep 0x380000, the modifier bits 0xe shift
            // left 3 into 0x70, and the action bits 0x70000 shift right 6 into 0x1c00.
            SectionSurface.draw(Lambdas.remember(-1402763280, new ScreenLambda(title, currentStyle, currentSubtitle, 24), composer), currentModifier,
                    Lambdas.remember(1922313518, new InfoLambda(19, currentNavigation), composer), currentActions, 0.0F, insets, currentColors, composer,
                    flags & 0x380000 | (flags << 3 & 0x70 | 0x186 | flags >> 6 & 0x1c00) | 0xc00000);
        } else {
            // Nothing changed, so the previous output stands.
            composer.skipToGroupEnd();
        }
        // Register the block that recomposes this function.
        RecomposeHandle restart = composer.endRestartGroup();
        // A null handle means no block is stored; otherwise the block gets the resolved values
        // plus the original `changed` and `defaults`.
        if (restart != null) {
            restart.block = new ExpandableSectionUpdate(currentModifier, title, currentStyle, currentSubtitle, currentNavigation,
                    currentActions, currentColors, changed, defaults);
        }
    }

    public static final void DragDropList(ReorderableListState dragDropListState, Modifier2 modifier, LayoutSpec spacing,
            LayoutItems padding, Transform1 content, UiComposer composer, int changed) {
        // Both `dragDropListState` and `content` must be non-null before composition starts.
        Checks.checkParam(dragDropListState, "dragDropListState");
        Checks.checkParam(content, "content");
        composer.startRestartGroup(-387627708);
        // Only the state (4/2) and content (16384/8192) slots are checked; 0xd80 is ORed in for
        // the other parameters.
        int dirty = changed | (composer.changed(dragDropListState) ? 4 : 2) | 0xd80 | (composer.changedInstance(content) ? 16384 : 8192);
        boolean changedDefault = false;
        LayoutSpec currentSpacing;
        LayoutItems currentPadding;
        // 9362 is the masked pattern where every checked slot reports "unchanged" and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // This branch uses 8 for item spacing and 16 on every padding edge; the restart block
            // receives these values.
            currentSpacing = LayoutSpecs.spaced(8);
            float edge = 16;
            Padding contentPadding = new Padding(edge, edge, edge, edge);
            // Remembered slots are read in a fixed order on each composition (scope, then drag
            // state, then handler), so that order must not change.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = RuntimeHelpers.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                // The drag state starts as null.
                stateValue = RuntimeHelpers.mutableState(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue dragState = (MutableValue) stateValue;
            // True only when the state slot holds 4, meaning the composer reported
            // `dragDropListState` as changed.
            boolean stateChanged = (dirty & 0xe) == 4 ? true : changedDefault;
            boolean invalid = composer.changedInstance(scope) | stateChanged;
            Object handlerValue = composer.rememberedValue();
            // The handler is rebuilt on first composition, on a new scope instance, or on a
            // changed list state, so it never holds a stale state or scope.
            if (invalid || handlerValue == empty) {
                handlerValue = new GesturePointerHandler(dragDropListState, dragState, scope);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // Pointer input is keyed on `UnitValue.INSTANCE`. In the flags, the content slot
            // 0xe000 shifted left 15 lands in 0x70000000.
            ComposeHelper.column(PointerInputOps.pointerInput(modifier, UnitValue.INSTANCE, handler), dragDropListState.listState, contentPadding, currentSpacing, null, null, false, null, content,
                    composer, 0x6180 | dirty << 15 & 0x70000000, 488);
            currentPadding = contentPadding;
        } else {
            // On skip, the incoming spacing and padding are passed on unchanged to the restart
            // block.
            composer.skipToGroupEnd();
            currentSpacing = spacing;
            currentPadding = padding;
        }
        RecomposeHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ScreenContent(dragDropListState, modifier, currentSpacing, currentPadding, content, changed, 17);
        }
    }
}
