/*
 * Builds screen pieces on the GroupComposer runtime: a titled list section, a padded lazy list, a
 * labeled text field with a visibility toggle, and two buttons in the theme's button colors. Each
 * function opens a restart group, folds the caller's changed word and per-argument comparisons
 * into a dirty word with a three-bit slot per parameter, then either composes its body or skips to
 * the group end. Parameters flagged in the defaults word are replaced inside the body. Layout
 * nodes are opened with startReusableNode, created or reused, filled through NodeOps setters in a
 * fixed order, and closed with end(true).
 */
package app.ui;

import actions.OutlinedActionRestart;
import blocks.ButtonContent;
import composable.ComposableBlock;
import composable.ComposableBlocks;
import coroutines.TaskScope;
import design.Strings;
import design.ThemeAccess;
import draw.Clips;
import focus.FocusController;
import focus.FocusModifiers;
import foundation.Backgrounds;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform5;
import graphics.ColorConstants;
import graphics.ShapeSpec;
import graphics.Shapes;
import helpers.NodeHelpers;
import input.InputTransform;
import input.InputTransforms;
import input.MaskedTransform;
import java.util.List;

import keyboard.KeyActions;
import keyboard.KeyOptions;
import lambdas.ListBlocks;
import lambdas.SectionRestart;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ContentPadding;
import layout.ContentPaddingValues;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Sizing;
import layout.Spacers;
import lazy.LazyLists;
import material.FieldColors;
import material.FieldDefaults;
import material.TextFields;
import material.Texts;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import net.elrivex.mysos.R;
import node.NodeAction;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import platform.PlatformLocals;
import runtime.ComposeOps;
import runtime.EmptySlot;
import runtime.GroupComposer;
import runtime.LocalKey;
import runtime.LocalValueMap;
import runtime.MutableValue;
import runtime.RememberSlots;
import runtime.RestartScope;
import saveable.Saveables;
import scroll.ViewRequester;
import scroll.ViewRequesters;
import shape.RoundedShape;
import shape.RoundedShapes;
import states.StateFactories;
import text.TypeStyle;
import theme.AppColors;
import theme.AppTypography;
import theme.ColorLocal;
import theme.TypographyLocal;

/**
 * Static composable functions. Each takes a GroupComposer, a changed word and a defaults word as
 * its last three arguments, and must close every group it starts before returning.
 */
public abstract class ComponentsKt {
    public static final ComposableBlock placeholderLambda;
    public static final ComposableBlock labelLambda;
    public static final ComposableBlock trailingLambda;

    /**
     * Section with a title string resource above a list of items.
     */
    public static final void SelectionList(UiModifier modifier, List items, int titleRes, Transform2 onItemClick,
            ComposableBlock trailingContent, GroupComposer composer, int changed, int defaults) {
        // The fixed group key is closed by the endRestartGroup below on both the run path and the
        // skip path.
        composer.startRestartGroup(248074024);
        // Bit 0 of defaults means the modifier was left out. Its slot is then forced to 6 and the
        // empty modifier replaces it in the body.
        int defaultModifier = defaults & 1;
        int dirty;
        UiModifier modifier1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        // Items and onItemClick are compared by instance, and titleRes by int value. Each adds its
        // slot's changed code (32, 256, 2048) or its unchanged code (16, 128, 1024).
        int dirty1 = dirty | (composer.changedInstance(items) ? 32 : 16) | (composer.changedInt(titleRes) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        // 0x2493 picks bit 0 and the low bit of slots 0 to 4. The result equals 9362
        // (2+16+128+1024+8192) only when all five slots hold the unchanged code and the force bit
        // is clear.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier1 = base;
            }
            // The same surface color and rectangle go on the column and again on the title row
            // below, so the title band matches the section background.
            long fillColor = ColorConstants.SURFACE;
            ShapeSpec rectangle = Shapes.RECTANGLE;
            UiModifier backgroundModifier = Backgrounds.background(modifier1, fillColor, rectangle);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Opens the column node. It is created when the composer is inserting and reused
            // otherwise. Its measure policy, locals, key hash and modifier are then pushed in this
            // order before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.setValue(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            ComposeOps.setValue(composer, NodeOps.SET_LOCALS, locals);
            ComposeOps.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
            ComposeOps.reconcile(composer, NodeOps.APPLY_DEFERRED);
            ComposeOps.setValue(composer, NodeOps.SET_MODIFIER, materialized);
            String title = Strings.resolve(titleRes, composer);
            // Title style and color are read from the typography and color locals at call time, so
            // theme changes reach the title when this body runs again.
            TypeStyle titleStyle = ((AppTypography) composer.consume(TypographyLocal.LOCAL)).titleStyle;
            long titleColor = ((AppColors) composer.consume(ColorLocal.LOCAL)).textPrimary;
            Texts.text(title, Backgrounds.background(Sizing.fillMaxWidth(base, 1.0F), fillColor, rectangle), titleColor, 0L,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 24960, 110584);
            Spacers.spacer(composer, Sizing.height(base, 4));
            // Flag word for the list. The items slot stays in bits 4-6. The onItemClick slot moves
            // from bits 10-12 down to bits 7-9 to match its third position. 0xc00 gives
            // trailingContent's slot the fixed code 6. The modifier is passed as null.
            ClickableItemList(null, items, onItemClick, trailingContent, composer,
                    dirty1 & 0x70 | dirty1 >> 3 & 0x380 | 0xc00);
            // Closes the reusable column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it is handed a block holding the original arguments
        // and both flag words.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionRestart(modifier1, items, titleRes, onItemClick, trailingContent,
                    changed, defaults);
        }
    }

    /**
     * Lazy column of items, padded by 16 on every side unless another padding is given.
     */
    public static final void ItemListCard(UiModifier modifier, List items, ContentPadding contentPadding,
            Transform2 isSelected, Transform5 itemContent, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-337283714);
        int dirty;
        // A slot already set in changed, that is nonzero under its mask, is taken as given. Only
        // an unset slot triggers a comparison by the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        // Bit 2 of defaults means contentPadding was left out. Its slot gets 0x180, and the
        // padding is built in the body.
        int defaultPadding = defaults & 4;
        ContentPadding padding;
        if (defaultPadding != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        // Bit 3 of defaults means isSelected was left out. It becomes null in the body instead of
        // a default predicate.
        int defaultSelected = defaults & 8;
        Transform2 selected;
        if (defaultSelected != 0) {
            dirty |= 0xc00;
            selected = isSelected;
        } else if ((changed & 0xc00) == 0) {
            selected = isSelected;
            dirty |= composer.changedInstance(isSelected) ? 2048 : 1024;
        } else {
            selected = isSelected;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 16384 : 8192;
        }
        boolean unchanged = false;
        // The body runs unless slots 0 to 4 all read unchanged. This is the same 0x2493/9362 test
        // the other functions here use.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultPadding != 0) {
                // Default padding is 16 on start, top, end and bottom.
                float inset = 16;
                padding = new ContentPaddingValues(inset, inset, inset, inset);
            }
            if (defaultSelected != 0) {
                selected = null;
            }
            // The item block is rebuilt when the items instance differs, or when the isSelected or
            // itemContent slot holds its changed code (2048 or 16384). When all three are
            // unchanged, the remembered block is reused.
            boolean invalid = composer.changedInstance(items) | (dirty & 0x1c00) == 2048
                    | ((0xe000 & dirty) == 16384 ? true : unchanged);
            Object content = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so the first composition always builds
            // the block.
            if (invalid || content == RememberSlots.EMPTY) {
                content = new ListBlocks(items, selected, itemContent, 17);
                composer.updateRememberedValue(content);
            }
            // dirty & 0x38e keeps the modifier slot (0xe) and the padding slot (0x380). Both sit
            // at the same positions in the column's parameter list.
            LazyLists.column(modifier, null, padding, null, null, null, false, null, (Transform1) content, composer,
                    dirty & 0x38e, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // If the body ran, the resolved padding and selection are passed here, for example the
            // 16-unit padding and a null selection. If it skipped, the caller's values are passed.
            restartScope.updateBlock = new ItemListRestart(modifier, items, padding, selected, itemContent, changed,
                    defaults);
        }
    }

    /**
     * Outlined text field with a label row, an optional "required" badge, a password visibility toggle
     * and an error message below the field.
     */
    public static final void LabeledTextField(UiModifier modifier, String label, Boolean isRequired, String value,
            Transform1 onValueChange, String errorMessage, String placeholder, int keyboardType, int imeAction,
            boolean singleLine, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1803430814);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // Bit 2 of defaults means isRequired was left out. It becomes null when defaults are
        // computed, and null shows no badge.
        int defaultRequired = defaults & 4;
        Boolean required;
        if (defaultRequired != 0) {
            dirty |= 0x180;
            required = isRequired;
        } else if ((changed & 0x180) == 0) {
            required = isRequired;
            dirty |= composer.changed(isRequired) ? 256 : 128;
        } else {
            required = isRequired;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(errorMessage) ? 131072 : 65536;
        }
        String hint;
        // Bit 0x40 of defaults marks the placeholder as left out. Its slot is then recorded as
        // unchanged (524288) without a comparison, because resource text replaces it below.
        if ((0x180000 & changed) == 0) {
            int hintBits;
            if ((defaults & 0x40) == 0) {
                hint = placeholder;
                if (composer.changed(placeholder)) {
                    hintBits = 1048576;
                } else {
                    hintBits = 524288;
                }
            } else {
                hint = placeholder;
                hintBits = 524288;
            }
            dirty |= hintBits;
        } else {
            hint = placeholder;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(keyboardType) ? 8388608 : 4194304;
        }
        // imeAction is compared like the other slots. Then 0x30000000 fills singleLine's slot
        // (bits 28-30) with the fixed code 6, which satisfies the unchanged test below.
        int dirty1 = ((0x6000000 & changed) == 0 ? dirty | (composer.changedInt(imeAction) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        // 0x12492493 spans bit 0 and the low bit of all ten slots. The body is skipped only when
        // every slot reads unchanged (306783378).
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            // Defaults are resolved in their own group. When the force bit of changed is set and
            // defaults are still valid, the group is skipped and the caller's values stand. The
            // placeholder slot is still cleared if the placeholder was defaulted.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1 = (defaults & 0x40) != 0 ? dirty1 & ~0x380000 : dirty1;
            } else {
                if (defaultRequired != 0) {
                    required = null;
                }
                if ((defaults & 0x40) != 0) {
                    // A defaulted placeholder becomes the pse_password resource text. Its slot
                    // bits 19-21 are cleared because the value now comes from resources, not from
                    // the caller.
                    hint = Strings.resolve(R.string.pse_password, composer);
                    dirty1 &= ~0x380000;
                }
                singleLine = true;
            }
            composer.endDefaults();
            // The remembered values below are read in a fixed order. Adding, removing or
            // reordering a remember call shifts which stored slot each read receives.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = RememberSlots.EMPTY;
            if (remembered == empty) {
                // The view requester is created once and kept. It is attached to the outer column
                // and passed to the focus handler below.
                remembered = new ViewRequester();
                composer.updateRememberedValue(remembered);
            }
            ViewRequester requester = (ViewRequester) remembered;
            UiModifier requesterModifier = ViewRequesters.attach(modifier, requester);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, requesterModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeOps.setValue(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeOps.setValue(composer, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeOps.setKeyHash(composer, integer, setKeyHash);
            NodeAction applyDeferred = NodeOps.APPLY_DEFERRED;
            ComposeOps.reconcile(composer, applyDeferred);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeOps.setValue(composer, setModifier, columnModifier);
            Object[] inputs = new Object[0];
            Object stateFactory = composer.rememberedValue();
            if (stateFactory == empty) {
                // The producer for the saved visibility state is remembered once. rememberSaveable
                // gets an empty input array, so no argument acts as a reset key.
                stateFactory = new StateFactories(14);
                composer.updateRememberedValue(stateFactory);
            }
            // Whether the entered text is shown in plain form.
            MutableValue textVisible = (MutableValue) Saveables.rememberSaveable(inputs, (Producer0) stateFactory,
                    composer, 48);
            // The focus controller comes from a platform local. Its instance decides when the done
            // action is rebuilt.
            FocusController focusController = (FocusController) composer.consume(PlatformLocals.LOCAL_FOCUS_MANAGER);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is created from the composer once and kept for the focus
                // handler.
                rememberedScope = ComposeOps.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            // The inner row for the label and badge is built with the same create-or-reuse
            // sequence. NodeHelpers.applyKeyHash covers the key hash and the deferred apply in one
            // call.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.setValue(composer, setMeasurePolicy, rowPolicy);
            ComposeOps.setValue(composer, setLocals, rowLocals);
            NodeHelpers.applyKeyHash(rowHashCode, composer, setKeyHash, composer, applyDeferred);
            ComposeOps.setValue(composer, setModifier, rowModifier);
            long labelColor;
            // The label takes the error color only for a non-empty message; a null or empty
            // message keeps textPrimary. Each branch has its own replace-group key, so switching
            // branches replaces the group instead of reusing it.
            if (errorMessage != null && errorMessage.length() != 0) {
                composer.startReplaceGroup(-1843860907);
                labelColor = ((AppColors) composer.consume(ColorLocal.LOCAL)).error.main;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1843931959);
                labelColor = ((AppColors) composer.consume(ColorLocal.LOCAL)).textPrimary;
                composer.end(false);
            }
            // dirty1 >> 3 & 0xe moves the label slot (bits 4-6) into the text call's first slot.
            Texts.text(label, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ThemeAccess.typography(composer).titleStyle, composer, dirty1 >> 3 & 0xe, 0, 131066);
            // Only Boolean.TRUE shows the badge. Null and FALSE both take the empty group, which
            // keeps the group structure the same in both cases.
            if (Boolean.TRUE.equals(required)) {
                composer.startReplaceGroup(-1843663251);
                Spacers.spacer(composer, Sizing.width(base, 4));
                Texts.text(Strings.resolve(R.string.lb_required, composer), null,
                        ThemeAccess.colors(composer).error.main, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1843358614);
                composer.end(false);
            }
            // Closes the row node. The spacer and field that follow are children of the outer
            // column.
            composer.end(true);
            float gap = 4;
            Spacers.spacer(composer, Sizing.height(base, gap));
            // The width and clip are built on the caller's modifier, so that modifier applies both
            // to the outer column and to the field itself.
            UiModifier fieldWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            float cornerRadius = 10;
            UiModifier clipped = Clips.clip(fieldWidth, RoundedShapes.of(cornerRadius));
            // The focus handler is rebuilt when either the scope instance or the requester
            // instance changes. It is called whenever the field's focus changes.
            boolean focusHandlerInvalid = composer.changedInstance(scope) | composer.changedInstance(requester);
            Object focusHandler = composer.rememberedValue();
            if (focusHandlerInvalid || focusHandler == empty) {
                focusHandler = new FocusScrollHandler(scope, requester, 0);
                composer.updateRememberedValue(focusHandler);
            }
            UiModifier fieldModifier = FocusModifiers.onFocusChanged(clipped, (Transform1) focusHandler);
            // A null value is shown as an empty field.
            String text = value == null ? "" : value;
            // isError is true only for a non-empty message, the same rule as the label color
            // above.
            boolean isError = !(errorMessage == null || errorMessage.length() == 0);
            RoundedShape fieldShape = RoundedShapes.of(cornerRadius);
            // When textVisible holds true, the text is shown as typed. Otherwise a new
            // MaskedTransform is built each time this body runs.
            InputTransform transform = ((Boolean) textVisible.getValue()).booleanValue() ? InputTransforms.NONE
                    : new MaskedTransform();
            KeyOptions keyOptions = new KeyOptions(keyboardType, imeAction, 115);
            // The done key action is rebuilt only when the focus controller instance changes.
            boolean doneActionInvalid = composer.changedInstance(focusController);
            Object doneAction = composer.rememberedValue();
            if (doneActionInvalid || doneAction == empty) {
                doneAction = new KeyboardDoneAction(focusController, 0);
                composer.updateRememberedValue(doneAction);
            }
            Transform1 onDone = (Transform1) doneAction;
            KeyActions keyActions = new KeyActions(onDone, null, 59);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long textStrong = ThemeAccess.colors(composer).textStrong;
            long accent = ThemeAccess.colors(composer).accent;
            long hintFirst = ThemeAccess.colors(composer).textHint;
            long hintSecond = ThemeAccess.colors(composer).textHint;
            long hintThird = ThemeAccess.colors(composer).textHint;
            long outline = ThemeAccess.colors(composer).outline;
            long cursor = ThemeAccess.colors(composer).cursor;
            long containerColor = ColorConstants.SURFACE;
            // All three hint color arguments are the same textHint value, and SURFACE fills all
            // three container color slots.
            FieldColors fieldColors = FieldDefaults.colors(0L, textStrong, accent, hintFirst, hintThird, hintSecond, outline,
                    cursor, containerColor, containerColor, containerColor, ThemeAccess.colors(composer).textDisabled,
                    ThemeAccess.colors(composer).textDisabled, ThemeAccess.colors(composer).textPrimary,
                    ThemeAccess.colors(composer).accent, composer, 134186755);
            // dirty1 >> 9 & 0x70 moves onValueChange's slot (bits 13-15) to bits 4-6, matching its
            // second position. dirty1 >> 6 & 0x1c00000 moves singleLine's slot (bits 28-30) into
            // bits 22-24 of the second word. The placeholder and trailing blocks are remembered
            // under fixed keys, and the trailing block reads textVisible.
            TextFields.outlinedTextField(text, onValueChange, fieldModifier, false, null,
                    ComposableBlocks.remember(1689189901, new PlaceholderText(hint, 0), composer),
                    ComposableBlocks.remember(555365835, new PasswordFieldLambda(textVisible, 0), composer), null, null,
                    isError, transform, keyOptions, keyActions, singleLine, 0, 0, fieldShape, fieldColors, composer,
                    dirty1 >> 9 & 0x70 | 0x30c00000, dirty1 >> 6 & 0x1c00000, 1842552);
            Spacers.spacer(composer, Sizing.height(base, gap));
            // The message line is composed for any non-null message, including an empty one. An
            // empty message gives a blank line while isError stays false. A null message uses an
            // empty group.
            if (errorMessage == null) {
                composer.startReplaceGroup(-230719204);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-230719203);
                TypeStyle captionStyle = ThemeAccess.typography(composer).captionStyle;
                // dirty1 >> 15 & 0xe moves the errorMessage slot (bits 16-18) into the text call's
                // first slot.
                Texts.text(errorMessage, null, ThemeAccess.colors(composer).error.main, 0L, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, dirty1 >> 15 & 0xe, 0, 131066);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // When the body ran, the resolved required flag and hint are passed, so a defaulted
            // placeholder reaches the scope as resource text.
            restartScope.updateBlock = new LabeledFieldRestart(modifier, label, required, value, onValueChange,
                    errorMessage, hint, keyboardType, imeAction, singleLine, changed, defaults);
        }
    }

    /**
     * Button showing a text in the given style, filled with the theme's button colors.
     */
    public static final void ActionButton(String text, ButtonStyle style, UiModifier modifier, boolean enabled,
            Producer0 onClick, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-902604200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // style is compared by ordinal, so passing the same constant again counts as
            // unchanged.
            dirty |= composer.changedInt(style.ordinal()) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        UiModifier modifier1;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        // Bit 3 of defaults means enabled was left out. Its slot gets 0xc00, and enabled becomes
        // true in the body.
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultModifier != 0) {
                modifier1 = EmptyModifier.INSTANCE;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            LocalKey colorsLocal = ColorLocal.LOCAL;
            long buttonFill = ((AppColors) composer.consume(colorsLocal)).buttonFill;
            long buttonContent = ((AppColors) composer.consume(colorsLocal)).buttonContent;
            ComposableBlock textLambda = ComposableBlocks.remember(1422274850, new TextComposable(text, style, 3),
                    composer);
            // dirty << 3 shifts each slot up one position to fit StyledContainer's two leading
            // colors: style to 0x380, modifier to 0x1c00, enabled to 0xe000 and onClick to
            // 0x70000. 0x180000 gives the text block the fixed code 6. The text slot itself is not
            // forwarded, since the text is inside the block.
            int shifted = dirty << 3;
            StyledContainer(buttonFill, buttonContent, style, modifier1, enabled, onClick, textLambda, composer,
                    shifted & 0x70000 | (shifted & 0x380 | 0x180000 | shifted & 0x1c00 | 0xe000 & shifted));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SelectableLambda(text, style, modifier1, enabled, onClick, changed, defaults,
                    1);
        }
    }

    /**
     * Button in the theme's button colors around the given content; it always uses the empty modifier.
     */
    public static final void ClickableToggle(UiModifier modifier, ToggleState toggleState, boolean enabled,
            Producer0 onClick, ComposableBlock content, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(823687161);
        // Slot 0 is set to 6 without comparing the modifier, because the body never reads the
        // caller's modifier.
        int dirty = changed | 6;
        // Bit 2 of defaults means enabled was left out. In that case 0x186 fills both slot 0 and
        // the enabled slot.
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty = changed | 0x186;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // enabled1 starts as true, so a defaulted enabled needs no separate assignment. It takes
        // the caller's value only when the default bit is clear.
        boolean enabled1 = true;
        UiModifier modifier1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultEnabled == 0) {
                enabled1 = enabled;
            }
            LocalKey colorsLocal = ColorLocal.LOCAL;
            long buttonFill = ((AppColors) composer.consume(colorsLocal)).buttonFill;
            long buttonContent = ((AppColors) composer.consume(colorsLocal)).buttonContent;
            ComposableBlock contentLambda = ComposableBlocks.remember(854127163, new ButtonContent(3, content), composer);
            // dirty << 6 shifts slots two places for StyledBadge: enabled moves from bits 7-9 to
            // 0xe000, and onClick from bits 10-12 to 0x70000. 0x180d80 gives toggleState, the
            // empty modifier and the content block the fixed code 6.
            int shifted = dirty << 6;
            EmptyModifier base = EmptyModifier.INSTANCE;
            StyledBadge(buttonFill, buttonContent, toggleState, base, enabled1, onClick, contentLambda, composer,
                    0xe000 & shifted | 0x180d80 | shifted & 0x70000);
            // After a run, the restart block gets the empty modifier and the resolved enabled. On
            // the skip path below, it gets the caller's values.
            modifier1 = base;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            enabled1 = enabled;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new OutlinedActionRestart(modifier1, toggleState, enabled1, onClick, content,
                    changed, defaults);
        }
    }
}
