/*
 * Builds settings-style composable widgets: a toggle row with title, optional description, switch
 * and arrow; a vertical stack of clickable segments split by dividers; and two buttons that pick
 * theme colors and hand off to colorButton and borderedButton. Each method opens a restart group
 * and merges the caller's changed masks with its own comparisons into a dirty mask of
 * per-parameter slots. It then either runs the body, filling omitted arguments from defaultFlags,
 * or skips to the group end. At the end it registers a restart lambda that replays the call with
 * the same arguments and masks.
 */
package app.ui;

import actions.DefaultActionLambda;

import callbacks.DefaultClickLambda;

import checks.NullChecks;

import coroutines.ContentLambda;
import coroutines.Scope;

import draw.DrawModifiers;

import errors.InlineErrors;

import foundation.FoundationKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import graphics.ColorValue;
import graphics.GraphicsDefaults;
import graphics.ShapeSpec;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutWeight;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizing;
import layout.Spacing;

import material.Dividers;
import material.MaterialPalette;
import material.Surfaces;
import material.SwitchPalette;
import material.Switches;
import material.Texts;
import material.TokenColors;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import modifier.VerticalAlignment;

import net.elrivex.mysos.R;

import node.NodeFactory;
import node.NodeHook;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import runtime.ComposerDefaults;
import androidx.compose.runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.RuntimeKt;
import androidx.compose.runtime.StateHolder;
import runtime.UiComposer;

import segments.SegmentContentLambda;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import support.NodeUpdates;

import text.TextAppearance;

import theme.AppTheme;
import theme.PainterResources;

import tokens.SwitchTokens;

/**
 * Holds the composable UI functions as static methods; each one takes the composer, one or two
 * changed masks and a defaultFlags mask as its trailing parameters.
 */
public abstract class ComponentsKt {
    public static final ComposableContent ItemContent;
    public static final ComposableContent LabelContent;
    public static final ComposableContent TrailingContent;

    /**
     * 제목·설명 라벨과 스위치, 화살표 아이콘으로 이루어진 토글 행.
     * clickable 이면 행 클릭 시 onClick(index) 를 호출하고 화살표를 보인다.
     * 설명이 비어 있으면 설명 줄을 그리지 않는다.
     */
    public static final void toggleRow(UiModifier modifier, int index, String name, String description,
            ShapeSpec shape, boolean enabled, boolean checked, boolean clickable, Transform2 onCheckChange,
            Transform1 onClick, UiComposer composer, int changed, int defaultFlags) {
        // Only name and onCheckChange are null-checked; description may be null, and the body
        // treats null like an empty string.
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(onCheckChange, "onCheckChange");
        // The restart group must be closed by endRestartGroup on every path, whether the body runs
        // or is skipped, so the restart lambda can be attached.
        composer.startRestartGroup(236364570);
        // 인자 변경 여부를 비트 플래그로 누적
        int modifierDefault = defaultFlags & 1;
        int dirty;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            // The composer is asked only when the caller left this slot at zero; a non-zero slot
            // in changed means the caller already knows the state, and it is copied through as is.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int indexDefault = defaultFlags & 2;
        if (indexDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(name) ? 256 : 128;
        }
        int descriptionDefault = defaultFlags & 8;
        String description1;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description1 = description;
        } else if ((changed & 0xc00) == 0) {
            description1 = description;
            dirty |= composer.changed(description) ? 2048 : 1024;
        } else {
            description1 = description;
        }
        int shapeDefault = defaultFlags & 0x10;
        ShapeSpec shape1;
        if (shapeDefault != 0) {
            dirty |= 0x6000;
            shape1 = shape;
        } else if ((changed & 0x6000) == 0) {
            shape1 = shape;
            dirty |= composer.changed(shape) ? 16384 : 8192;
        } else {
            shape1 = shape;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(checked) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(clickable) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCheckChange) ? 67108864 : 33554432;
        }
        int onClickDefault = defaultFlags & 0x200;
        Transform1 onClick1;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
            onClick1 = onClick;
        } else {
            onClick1 = onClick;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
            }
        }
        // The mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378
        // is every low bit set with bit 0 clear. The body is skipped only when every slot reads 2
        // or 6. Example: if only checked flips, its slot gets 1048576 (bit 20), bit 19 stays
        // clear, the comparison fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are applied only here, after the skip check, so a skipped pass keeps the
            // values the caller passed in.
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = emptyModifier;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            if (descriptionDefault != 0) {
                description1 = "";
            }
            if (shapeDefault != 0) {
                shape1 = GraphicsDefaults.rectangleShape;
            }
            EmptyMarker empty = ComposerDefaults.empty;
            if (onClickDefault != 0) {
                // The default click handler is created once and stored in the composer's slot
                // table, so later passes get the same instance instead of a new lambda.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClickLambda(23);
                    composer.updateRememberedValue(remembered);
                }
                onClick1 = (Transform1) remembered;
            }
            // The remembered values are read in a fixed order: default click (only when
            // defaulted), coroutine scope, pending state, click lambda, check-change lambda.
            // Changing that order would hand each read another value's stored slot.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RuntimeKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scope scope = (Scope) scopeValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                // The state starts false and is kept across recompositions; it is handed to the
                // check-change lambda below together with the scope.
                stateValue = RuntimeKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            StateHolder pendingState = (StateHolder) stateValue;
            // The modifier chain runs fill-width, then the card background with the given shape,
            // then a clip to a 10-unit rounded shape; the click handler and the 16-unit padding
            // are added after it.
            UiModifier clipped = DrawModifiers.clip(
                    FoundationKt.background(Sizing.fillMaxWidth(modifier1, 1.0F),
                            AppTheme.colors(composer).cardBackground, shape1),
                    RoundedShapes.rounded(10));
            int indexBits = dirty & 0x70;
            // The click lambda is rebuilt only when the onClick slot (mask 0x70000000) reads
            // changed (536870912) or the index slot reads changed (32). Example: index going from
            // 2 to 3 makes changedInt return true, indexBits becomes 32, and a new ItemClickLambda
            // captures 3.
            int clickKeyChanged = ((dirty & 0x70000000) == 536870912 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickKeyChanged != 0 || clickValue == empty) {
                clickValue = new ItemClickLambda(onClick1, index, 0);
                composer.updateRememberedValue(clickValue);
            }
            // Passing clickable as the enabled flag keeps the modifier in the chain even when the
            // row is not clickable, so the node structure does not change between the two cases.
            UiModifier clickableModifier = FoundationKt.clickable(clipped, clickable, null, (Producer0) clickValue, 14);
            float spacing = 16;
            UiModifier padded = Spacing.padding(clickableModifier, spacing);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row lays out its children from the start and centers them vertically; the text
            // column, a spacer, the switch and the arrow image follow in that order.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, padded);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            // On the first composition the composer is inserting and creates a fresh layout node;
            // on later passes it reuses the existing node, and the setters below only push values
            // that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            RuntimeKt.update(composer, measurePolicySetter, rowPolicy);
            NodeSetter localMapSetter = NodeOps.localMapSetter;
            RuntimeKt.update(composer, localMapSetter, rowLocals);
            Integer rowHash = rowKeyHash;
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            RuntimeKt.updateHash(composer, rowHash, keyHashSetter);
            NodeHook reuseHook = NodeOps.reuseHook;
            RuntimeKt.runHook(composer, reuseHook);
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            RuntimeKt.update(composer, modifierSetter, rowModifier);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with the second argument true is given to the text column so it
            // takes the row width left over after the spacer, switch and arrow.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.update(composer, measurePolicySetter, columnPolicy);
            RuntimeKt.update(composer, localMapSetter, columnLocals);
            NodeUpdates.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer, reuseHook);
            RuntimeKt.update(composer, modifierSetter, columnModifier);
            TextAppearance titleStyle = AppTheme.typography(composer).titleStyle;
            // dirty >> 6 & 0xe moves name's slot (bits 7-9) into slot 0 of the text call, so the
            // text skips when the name is unchanged; 0x30 gives its modifier slot the defaulted
            // pattern.
            Texts.text(name, emptyModifier, AppTheme.colors(composer).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 131064);
            // The two replace groups have different keys, so showing or hiding the description
            // swaps whole groups and does not mix their slot contents; an empty or null
            // description emits an empty group.
            if (description1 != null && description1.length() != 0) {
                composer.startReplaceGroup(1536399259);
                Spacing.spacer(composer, Sizing.size(emptyModifier, spacing));
                Texts.text(description1, null, AppTheme.colors(composer).descriptionColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, AppTheme.typography(composer).captionStyle, composer, dirty >> 9 & 0xe, 0,
                        131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1536652002);
                composer.endGroup(false);
            }
            // Closes the text column's node; the endGroup(true) further down closes the row node.
            composer.endGroup(true);
            Spacing.spacer(composer, Sizing.size(emptyModifier, spacing));
            // Switch colors come from the app theme for thumbs, tracks and borders, while icon
            // colors come from the switch tokens; the palette is rebuilt on every pass that runs
            // the body.
            long checkedThumb = AppTheme.colors(composer).accent;
            long checkedTrack = AppTheme.colors(composer).accentSoft;
            long uncheckedThumb = AppTheme.colors(composer).accentSoft;
            long uncheckedTrack = AppTheme.colors(composer).neutral;
            long uncheckedBorder = AppTheme.colors(composer).neutralSoft;
            long disabledCheckedThumb = AppTheme.colors(composer).neutralSoft;
            long disabledCheckedTrack = AppTheme.colors(composer).neutralStrong;
            long disabledUncheckedThumb = AppTheme.colors(composer).neutralSoft;
            long disabledUncheckedTrack = AppTheme.colors(composer).neutralStrong;
            long disabledUncheckedBorder = AppTheme.colors(composer).neutralSoft;
            long transparent = ColorValue.transparent;
            long checkedIcon = TokenColors.resolve(SwitchTokens.selectedIconColor, composer);
            long uncheckedIcon = TokenColors.resolve(SwitchTokens.unselectedIconColor, composer);
            long disabledCheckedIconBase = TokenColors.resolve(SwitchTokens.disabledSelectedIconColor, composer);
            long disabledCheckedIconFaded = ColorValue.withAlpha(SwitchTokens.disabledSelectedIconOpacity,
                    disabledCheckedIconBase);
            LocalKey materialColors = TokenColors.localMaterialColors;
            // The disabled icon colors take the token color at its token opacity and blend it over
            // the surface color of the material colors local.
            long disabledCheckedIcon = GraphicsDefaults.compositeOver(disabledCheckedIconFaded,
                    ((MaterialPalette) composer.consume(materialColors)).surface);
            long disabledUncheckedIconBase = TokenColors.resolve(SwitchTokens.disabledUnselectedIconColor, composer);
            long disabledUncheckedIcon = GraphicsDefaults.compositeOver(
                    ColorValue.withAlpha(SwitchTokens.disabledUnselectedIconOpacity, disabledUncheckedIconBase),
                    ((MaterialPalette) composer.consume(materialColors)).surface);
            // Both checked borders are transparent, so only the unchecked states draw a visible
            // border color.
            SwitchPalette switchColors = new SwitchPalette(checkedThumb, checkedTrack, transparent, checkedIcon,
                    uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
                    disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            // The check-change lambda is rebuilt when onCheckChange (mask 0xe000000 reads
            // 67108864), enabled (mask 0x70000 reads 131072) or index reads changed, or when the
            // remembered scope instance differs.
            boolean checkLambdaChanged = (dirty & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072
                    | indexBits == 32 | composer.changedInstance(scope);
            Object checkValue = composer.rememberedValue();
            if (checkLambdaChanged || checkValue == empty) {
                CheckChangeLambda checkChange = new CheckChangeLambda(enabled, onCheckChange, index, scope,
                        pendingState);
                composer.updateRememberedValue(checkChange);
                checkValue = checkChange;
            }
            // dirty >> 18 & 0xe moves checked's slot (bits 19-21) into slot 0 of the switch call,
            // 0x180 marks its modifier slot as defaulted, and dirty >> 3 & 0xe000 moves the
            // enabled slot (bits 16-18) down by one slot.
            Switches.toggle(checked, (Transform1) checkValue, emptyModifier, enabled, switchColors, composer,
                    dirty >> 18 & 0xe | 0x180 | dirty >> 3 & 0xe000);
            // The arrow is always laid out and only its alpha changes (1 when clickable, 0
            // otherwise), so the row keeps the same width and alignment in both cases.
            FoundationKt.image(PainterResources.load(R.drawable.ic_arrow, 0, composer), null,
                    DrawModifiers.alpha(emptyModifier, clickable ? 1.0F : 0.0F), null, null, 0.0F, composer, 56,
                    120);
            composer.endGroup(true);
        } else {
            // When skipped, modifier1, description1, shape1 and onClick1 still hold the caller's
            // arguments, so the restart lambda replays the call unchanged.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original changed and defaultFlags, so defaulted
            // arguments are filled in again on the next run.
            restartScope.block = new ToggleRowRestartLambda(modifier1, index, name, description1, shape1, enabled,
                    checked, clickable, onCheckChange, onClick1, changed, defaultFlags);
        }
    }

    /**
     * 클릭 영역들을 구분선으로 나눠 세로로 쌓은 목록.
     * 세 번째 영역은 thirdLeading 이 있을 때만 그린다.
     */
    public static final void splitClickRow(UiModifier modifier, float padding, ComposableContent firstLeading,
            ComposableContent secondLeading, Transform2 thirdLeading, ComposableContent firstTrailing,
            ComposableContent secondTrailing, Transform2 thirdTrailing, String firstText, String secondText,
            String description, SelectedItem selectedItem, Producer0 onClickFirstContent,
            Producer0 onClickSecondContent, Producer0 onClickThirdContent, UiComposer composer, int changed,
            int changed1, int defaultFlags) {
        // This method has fifteen parameters, more than one int can hold at ten slots each, so
        // slots from description onward live in changed1 and dirty2; only the two required click
        // handlers are null-checked.
        NullChecks.checkParameter(onClickFirstContent, "onClickFirstContent");
        NullChecks.checkParameter(onClickSecondContent, "onClickSecondContent");
        composer.startRestartGroup(-1288284042);
        // Here the modifier is always compared through the composer, even when the caller filled
        // its slot in changed.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(padding) ? 32 : 16;
        }
        int thirdLeadingDefault = defaultFlags & 0x10;
        // Kept as a named value because it is reused for the unchanged pattern of
        // onClickThirdContent's slot in the second mask.
        int unchangedBit = 8192;
        if (thirdLeadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(thirdLeading) ? 16384 : 8192;
        }
        int thirdTrailingDefault = defaultFlags & 0x80;
        Transform2 thirdTrailing1;
        if (thirdTrailingDefault != 0) {
            dirty |= 0xc00000;
            thirdTrailing1 = thirdTrailing;
        } else {
            thirdTrailing1 = thirdTrailing;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(thirdTrailing) ? 8388608 : 4194304;
            }
        }
        int firstTextDefault = defaultFlags & 0x100;
        if (firstTextDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(firstText) ? 67108864 : 33554432;
        }
        int secondTextDefault = defaultFlags & 0x200;
        if (secondTextDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(secondText) ? 536870912 : 268435456;
        }
        // description starts slot 0 of the second mask; its default bit 0x400 is bit 10 of
        // defaultFlags, matching its position as the eleventh parameter.
        int descriptionDefault = defaultFlags & 0x400;
        int dirty1;
        if (descriptionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(description) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int selectedDefault = defaultFlags & 0x800;
        if (selectedDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            // The selection is compared by ordinal, with -1 standing for null, so the same enum
            // constant always counts as unchanged.
            dirty1 |= composer.changedInt(selectedItem == null ? -1 : selectedItem.ordinal()) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onClickFirstContent) ? 256 : 128;
        }
        // dirty2 adds onClickSecondContent's slot (0xc00) to dirty1; the same comparison rule
        // applies, asking the composer only when the caller left the slot empty.
        int dirty2 = (changed1 & 0xc00) == 0
                ? dirty1 | (composer.changedInstance(onClickSecondContent) ? 2048 : 1024)
                : dirty1;
        int thirdClickDefault = defaultFlags & 0x4000;
        if (thirdClickDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onClickThirdContent) ? 16384 : unchangedBit;
        }
        Producer0 onClickThird1;
        Transform2 thirdLeading1;
        String description1;
        SelectedItem selectedItem1;
        String firstText1;
        String secondText1;
        // The body runs unless all ten slots of dirty and the first five slots of dirty2 read
        // unchanged or defaulted (2 or 6) and bit 0 of dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = emptyModifier;
            }
            if (paddingDefault != 0) {
                // A defaulted padding becomes 48; the same value sets the height of each segment
                // and is passed to the dividers' size modifier.
                padding = 48;
            }
            if (thirdLeadingDefault != 0) {
                thirdLeading1 = null;
            } else {
                thirdLeading1 = thirdLeading;
            }
            if (thirdTrailingDefault != 0) {
                thirdTrailing1 = null;
            }
            if (firstTextDefault != 0) {
                firstText1 = null;
            } else {
                firstText1 = firstText;
            }
            if (secondTextDefault != 0) {
                secondText1 = null;
            } else {
                secondText1 = secondText;
            }
            String description2;
            if (descriptionDefault != 0) {
                description2 = null;
            } else {
                description2 = description;
            }
            if (selectedDefault != 0) {
                // A defaulted selection becomes FIRST_SELECTED, not null; an explicit null
                // argument is still passed through.
                selectedItem1 = SelectedItem.FIRST_SELECTED;
            } else {
                selectedItem1 = selectedItem;
            }
            if (thirdClickDefault != 0) {
                onClickThird1 = null;
            } else {
                onClickThird1 = onClickThirdContent;
            }
            // The segments stack top to bottom in one column whose modifier is the caller's
            // modifier, or the empty modifier when defaulted.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier1);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeKt.update(composer, NodeOps.measurePolicySetter, columnPolicy);
            RuntimeKt.update(composer, NodeOps.localMapSetter, locals);
            RuntimeKt.updateHash(composer, keyHash, NodeOps.keyHashSetter);
            RuntimeKt.runHook(composer, NodeOps.reuseHook);
            RuntimeKt.update(composer, NodeOps.modifierSetter, columnModifier);
            // Colors are read from the app's own color local on each use instead of once, and
            // every segment uses the same surface color.
            LocalKey colorsKey = SosTheme.localSosColors;
            long firstSurface = ((SosColors) composer.consume(colorsKey)).surface;
            UiModifier firstModifier = Sizing.height(emptyModifier, padding);
            float cornerRadius = 16;
            // The first segment rounds only its top corners (16, 16, 0, 0); dirty2 >> 6 & 0xe
            // moves onClickFirstContent's slot into slot 0 of the surface call, and 0xc00000 marks
            // its content slot as defaulted.
            Surfaces.clickable(onClickFirstContent, firstModifier,
                    RoundedShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12), firstSurface, 0L, null,
                    ComposableLambdas.remember(-1597662866,
                            new SegmentedSelectorLambda(selectedItem1, firstLeading, firstTrailing, firstText1, 0),
                            composer),
                    composer, dirty2 >> 6 & 0xe | 0xc00000, 112);
            Dividers.divider(Sizing.size(emptyModifier, padding), 0.0F,
                    ((SosColors) composer.consume(colorsKey)).dividerColor, composer, 0, 2);
            long secondSurface = ((SosColors) composer.consume(colorsKey)).surface;
            UiModifier secondModifier = Sizing.height(emptyModifier, padding);
            RoundedShape secondShape;
            // Without a third segment the second one is the last and rounds its bottom corners;
            // with one it is square and the third takes the rounded bottom.
            if (thirdLeading1 != null) {
                secondShape = RoundedShapes.rounded(0);
            } else {
                secondShape = RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            }
            Surfaces.clickable(onClickSecondContent, secondModifier, secondShape, secondSurface, 0L, null,
                    ComposableLambdas.remember(-415308507,
                            new SegmentedSelectorLambda(selectedItem1, secondLeading, secondTrailing, secondText1, 1),
                            composer),
                    composer, dirty2 >> 9 & 0xe | 0xc00000, 112);
            // The two branches use distinct replace group keys so adding or removing the third
            // segment swaps whole groups; the description is shown only inside the third segment.
            if (thirdLeading1 == null) {
                composer.startReplaceGroup(1391933220);
                composer.endGroup(false);
                description1 = description2;
            } else {
                composer.startReplaceGroup(1391933221);
                Dividers.divider(Sizing.size(emptyModifier, padding), 0.0F,
                        ((SosColors) composer.consume(colorsKey)).dividerColor, composer, 0, 2);
                long thirdSurface = ((SosColors) composer.consume(colorsKey)).surface;
                UiModifier thirdModifier = Sizing.height(emptyModifier, padding);
                RoundedShape thirdShape = RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
                Producer0 thirdClick;
                // With no third click handler, a remembered default action is used so the surface
                // always gets a non-null handler; the inner groups keep this remembered value
                // separate from the other branch.
                if (onClickThird1 == null) {
                    composer.startReplaceGroup(-276440530);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerDefaults.empty) {
                        remembered = new DefaultActionLambda(19);
                        composer.updateRememberedValue(remembered);
                    }
                    thirdClick = (Producer0) remembered;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(545271179);
                    composer.endGroup(false);
                    thirdClick = onClickThird1;
                }
                description1 = description2;
                SegmentContentLambda thirdContent = new SegmentContentLambda(selectedItem1, thirdLeading1,
                        thirdTrailing1, description2, 23);
                // The fixed flag 12582912 (0xc00000) passes no change state for the click handler
                // and only marks the content slot as defaulted.
                Surfaces.clickable(thirdClick, thirdModifier, thirdShape, thirdSurface, 0L, null,
                        ComposableLambdas.remember(-1358411116, thirdContent, composer), composer, 12582912, 112);
                composer.endGroup(false);
            }
            // Closes the column node opened above; each startReusableNode needs this matching
            // endGroup(true).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // The skip branch restores the caller's arguments so the restart lambda replays the
            // same call.
            thirdLeading1 = thirdLeading;
            firstText1 = firstText;
            description1 = description;
            selectedItem1 = selectedItem;
            onClickThird1 = onClickThirdContent;
            secondText1 = secondText;
        }
        // The restart lambda carries both masks and defaultFlags so the replayed call follows the
        // same default and comparison rules.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SplitClickRowLambda(modifier1, padding, firstLeading, secondLeading,
                    thirdLeading1, firstTrailing, secondTrailing, thirdTrailing1, firstText1, secondText1,
                    description1, selectedItem1, onClickFirstContent, onClickSecondContent, onClickThird1, changed,
                    changed1, defaultFlags);
        }
    }

    /**
     * 고정 색상(primaryFixedDim / primaryFixed)을 쓰는 Z 변형 버튼.
     */
    public static final void actionButton(UiModifier modifier, boolean enabled, Producer0 onClick,
            UiComposer composer, int changed, int defaultFlags) {
        // The variant is fixed to Z here rather than taken from the caller.
        ButtonVariant variant = ButtonVariant.Z;
        NullChecks.checkParameter(onClick, "onClick");
        composer.startRestartGroup(1817609215);
        // Slot 2 (0x180) is always marked defaulted, and enabled uses slot 3 with default bit 8; a
        // defaulted enabled sets 0xd80, covering both slots at once.
        int dirty = changed | 0x180;
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty = changed | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        UiModifier modifier1;
        // The skip check covers slots 0-3; slots 0 and 1 are never compared here and take only
        // what the caller put in changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            LocalKey colorsKey = SosTheme.localSosColors;
            long primaryFixedDim = ((SosColors) composer.consume(colorsKey)).primaryFixedDim;
            long primaryFixed = ((SosColors) composer.consume(colorsKey)).primaryFixed;
            ComposableContent content = ComposableLambdas.remember(675176199, new ContentLambda(26, (byte) 0),
                    composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // dirty << 3 & 0xe000 moves enabled's slot (bits 10-12) into slot 4 of colorButton,
            // which is its enabled position; 0x1b0d80 marks the variant, modifier, click and
            // content slots with the defaulted pattern.
            colorButton(primaryFixedDim, primaryFixed, variant, emptyModifier, enabled, onClick, content, composer,
                    dirty << 3 & 0xe000 | 0x1b0d80);
            modifier1 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets modifier1, which holds the empty modifier after a run and
            // the caller's modifier after a skip.
            restartScope.block = new ActionButtonLambda(modifier1, enabled, onClick, changed, defaultFlags, 0);
        }
    }

    /**
     * 텍스트 버튼. selected 여부에 따라 배경·내용·테두리 색이 바뀐다.
     */
    public static final void labelButton(String text, ButtonVariant variant, UiModifier modifier, boolean enabled,
            Producer0 onClick, boolean selected, UiComposer composer, int changed, int defaultFlags) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-1128105507);
        // Six slots are filled (text, variant, modifier, enabled, onClick, selected); only enabled
        // has a default, taken from bit 8.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(variant.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the low bits of slots 0-5 with bit 0 clear, so the body is skipped
        // only when all six arguments read unchanged or defaulted.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            long containerColor;
            // Each color pick wraps its branch in a replace group with its own key; when selected,
            // the border reuses the selected container color, otherwise it is transparent.
            if (selected) {
                composer.startReplaceGroup(-1777624662);
                containerColor = ((SosColors) composer.consume(SosTheme.localSosColors)).selectedContainer;
            } else {
                composer.startReplaceGroup(-1777623476);
                containerColor = ((SosColors) composer.consume(SosTheme.localSosColors)).primaryFixedDim;
            }
            composer.endGroup(false);
            long contentColor;
            if (selected) {
                composer.startReplaceGroup(-1777621172);
                contentColor = ((SosColors) composer.consume(SosTheme.localSosColors)).selectedContent;
            } else {
                composer.startReplaceGroup(-1777619922);
                contentColor = ((SosColors) composer.consume(SosTheme.localSosColors)).primaryFixed;
            }
            composer.endGroup(false);
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(-1777617494);
                borderColor = ((SosColors) composer.consume(SosTheme.localSosColors)).selectedContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1777616696);
                composer.endGroup(false);
                borderColor = ColorValue.transparent;
            }
            // The button content is a remembered composable lambda that draws text with the given
            // variant.
            ComposableContent content = ComposableLambdas.remember(-732448746, new TextComposable(text, variant, 0),
                    composer);
            // Shifting by 6 moves every slot up two places to match borderedButton's parameters:
            // variant 1→3 (0x1c00), modifier 2→4 (0xe000), enabled 3→5 (0x70000), onClick 4→6
            // (0x380000); 0xc00000 marks the content slot as defaulted, and the three color slots
            // get no change state.
            int shifted = dirty << 6;
            borderedButton(containerColor, contentColor, borderColor, variant, modifier, enabled, onClick, content,
                    composer, shifted & 0x1c00 | 0xc00000 | 0xe000 & shifted | 0x70000 & shifted
                            | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Both the run and skip paths pass the caller's arguments through unchanged, since
            // only enabled is ever replaced by a default.
            restartScope.block = new ButtonContentLambda3(text, variant, modifier, enabled, onClick, selected,
                    changed, defaultFlags);
        }
    }
}
