/*
 * Builds two composables on a positional composer: a labelled text input and a small toggle label.
 * TextFieldContent packs a change state for each argument into bit masks, fills in defaults for
 * the arguments flagged in the defaults mask, and then emits a column with an optional header row,
 * the input and an optional error line. Values that must outlive a single run are kept in the
 * composer's remembered slots, which are read back in call order. These include the focus flag,
 * the coroutine scope, the view requester and the event wrappers. Both functions end by handing
 * their final arguments to a restart lambda, so the composer can re-run each one on its own.
 */
package app.ui;

import runtime.LocalKey;
import runtime.LocalValueMap;

import support.ImageResolver;
import app.support.TextInputUtils;
import support.ThemeProvider;

import net.elrivex.mysos.R;
import app.sync4.FamilyText;
import material.GetPrescriptionResponse;
import material.TextFieldColors;
import material.TextFieldComponent;

import layout.PaddingOps;
import layout.RowLayoutHelper;
import layout.RowMeasure;

/**
 * Holds only static members; each composable receives the composer and its change and default
 * masks as trailing arguments instead of keeping instance state.
 */
public abstract class ComponentsKt {
    /**
     * Static lambda passed to the text field on every run, so the callee always receives the same
     * instance.
     */
    public static final app.runtime.ComposableLambda headerModifier;
    public static final app.runtime.ComposableLambda TrailingContent;

    /**
     * The last three ints are bookkeeping. changed holds three-bit change slots for the first ten
     * arguments (modifier to keyboardType), and changed1 does the same for the nine after them
     * (onImeAction to borderColor). defaults has one bit per argument in declaration order, set
     * when the caller left that argument out: 0x2 is title, 0x100 placeholder, 0x400 onImeAction
     * and 0x40000 borderColor.
     */
    public static final void TextFieldContent(ui.UiModifier modifier, String title, Boolean required, String value,
            app.functions2.Transform1 onValueChange, String errorText, boolean enabled, app.functions2.Producer0 clearText,
            String placeholder, int keyboardType, app.functions2.Producer0 onImeAction, int imeAction, boolean singleLine,
            int minLines, String linkText, app.functions2.Producer0 onLinkClick, String suffix,
            units.TextValue borderWidth, graphics.ColorValue borderColor, runtime.UiComposer composer, int changed,
            int changed1, int defaults) {
        // No default bit is ever read for these two callbacks, so they must be supplied; they are
        // checked before any composer work.
        checks.Checks.requireParameter(onValueChange, "onValueChange");
        checks.Checks.requireParameter(clearText, "clearText");
        // This restart group must be closed by the endRestartGroup at the end on both paths,
        // whether the body runs or is skipped.
        composer.startRestartGroup(1455127520);
        // Slot encoding used throughout: 2 means unchanged, 4 changed, 6 (both bits) defaulted,
        // and 0 that the caller did not know. For modifier, slot 0 at bits 1 to 3, a defaulted
        // argument gets 6, an unknown one asks the composer, and otherwise the caller's bits are
        // kept.
        int defaultModifier = defaults & 1;
        int dirty;
        ui.UiModifier actualModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int defaultTitle = defaults & 2;
        String actualTitle;
        if (defaultTitle != 0) {
            dirty |= 0x30;
            actualTitle = title;
        } else {
            actualTitle = title;
            if ((changed & 0x30) == 0) {
                // Title uses slot 1 at bits 4 to 6: a changed title adds 32 (4 shifted by 3), an
                // unchanged one adds 16 (2 shifted by 3).
                dirty |= composer.changed(title) ? 32 : 16;
            }
        }
        int defaultRequired = defaults & 4;
        int flag128 = 128;
        Boolean actualRequired;
        if (defaultRequired != 0) {
            dirty |= 0x180;
            actualRequired = required;
        } else if ((changed & 0x180) == 0) {
            actualRequired = required;
            dirty |= composer.changed(required) ? 256 : 128;
        } else {
            actualRequired = required;
        }
        int flag2048 = 2048;
        // value has no default branch, so it is compared whenever the caller gave no bits for its
        // slot.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            // Lambdas are checked with changedInstance rather than changed; the same split recurs
            // for clearText, onImeAction, onLinkClick and the remembered handlers further down.
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        int defaultErrorText = defaults & 0x20;
        if (defaultErrorText != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(errorText) ? 131072 : 65536;
        }
        int defaultEnabled = defaults & 0x40;
        int flag524288 = 524288;
        if (defaultEnabled != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFlag(enabled) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(clearText) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            // A defaulted placeholder records 2 here rather than 6; its slot, bits 25 to 27, is
            // cleared later once the default text is resolved.
            dirty |= (defaults & 0x100) == 0 && composer.changed(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedNumber(keyboardType) ? 536870912 : 268435456;
        }
        int defaultOnImeAction = defaults & 0x400;
        int dirty1Base;
        if (defaultOnImeAction != 0) {
            // The second mask starts the same way, with onImeAction in slot 0 of changed1 and
            // imeAction in slot 1.
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changedInstance(onImeAction) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1Ime = (changed1 & 0x30) == 0 ? dirty1Base | (composer.changedNumber(imeAction) ? 32 : 16)
                : dirty1Base;
        int defaultSingleLine = defaults & 0x1000;
        int dirty1Line;
        if (defaultSingleLine != 0) {
            dirty1Line = dirty1Ime | 0x180;
        } else {
            dirty1Line = (changed1 & 0x180) == 0 ? dirty1Ime | (composer.changedFlag(singleLine) ? 256 : flag128)
                    : dirty1Ime;
        }
        int defaultMinLines = defaults & 0x2000;
        int dirty1;
        if (defaultMinLines != 0) {
            dirty1 = dirty1Line | 0xc00;
        } else {
            // The test is written inverted: an unchanged minLines gives 1024 (2 shifted by 9) and
            // a changed one gives 2048, matching the other slots.
            dirty1 = (changed1 & 0xc00) == 0 ? dirty1Line | (!composer.changedNumber(minLines) ? 1024 : flag2048)
                    : dirty1Line;
        }
        int defaultLinkText = defaults & 0x4000;
        if (defaultLinkText != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(linkText) ? 16384 : flag8192;
        }
        int defaultOnLinkClick = defaults & 0x8000;
        if (defaultOnLinkClick != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onLinkClick) ? 131072 : 65536;
        }
        int defaultSuffix = defaults & 0x10000;
        if (defaultSuffix != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(suffix) ? 1048576 : flag524288;
        }
        int defaultBorderWidth = defaults & 0x20000;
        if (defaultBorderWidth != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(borderWidth) ? 8388608 : flag4194304;
        }
        int defaultBorderColor = defaults & 0x40000;
        if (defaultBorderColor != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(borderColor) ? 67108864 : flag33554432;
        }
        app.functions2.Producer0 finalOnImeAction;
        app.functions2.Producer0 finalOnLinkClick;
        String finalLinkText;
        String finalErrorText;
        String finalTitle;
        units.TextValue finalBorderWidth;
        String finalSuffix;
        String finalPlaceholder;
        graphics.ColorValue finalBorderColor;
        // The body runs when bit 0 forces it or when any slot lacks its 2 bit, that is, when an
        // argument is changed or unknown. Because 6 contains the 2 bit, defaulted arguments alone
        // never force a run. 0x12492492 is the 2 bit of all ten slots in the first mask, and
        // 0x2492492 that of the nine slots in the second.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            // Defaults are resolved inside this group, so the composer can later report through
            // defaultsInvalid whether they still hold.
            composer.startDefaults();
            androidx.compose.runtime.EmptyMarker empty = androidx.compose.runtime.ComposerEmpty.marker;
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            app.functions2.Producer0 imeActionValue;
            String suffixValue;
            // When bit 0 of changed is set and the composer reports the defaults as still valid,
            // resolution is skipped and every argument is used as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                finalErrorText = errorText;
                finalPlaceholder = placeholder;
                imeActionValue = onImeAction;
                finalLinkText = linkText;
                suffixValue = suffix;
                finalBorderWidth = borderWidth;
                finalBorderColor = borderColor;
                // Clears the placeholder slot exactly as the resolving branch does, so both paths
                // leave it at 0 (unknown).
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                finalOnLinkClick = onLinkClick;
            } else {
                if (defaultModifier != 0) {
                    actualModifier = emptyModifier;
                }
                if (defaultTitle != 0) {
                    actualTitle = null;
                }
                if (defaultRequired != 0) {
                    actualRequired = null;
                }
                finalErrorText = defaultErrorText != 0 ? null : errorText;
                // Defaults in this branch: enabled and singleLine become true and minLines becomes
                // 1; title, required, errorText, linkText, suffix and the border values become
                // null.
                enabled = defaultEnabled != 0 ? true : enabled;
                if ((defaults & 0x100) != 0) {
                    // The default placeholder is read from a string resource on this run. Its slot
                    // is then zeroed because the recorded state described the caller's argument,
                    // not this text.
                    finalPlaceholder = TextInputUtils.getString(R.string.com_not_entered, composer);
                    dirty &= 0xf1ffffff;
                } else {
                    finalPlaceholder = placeholder;
                }
                if (defaultOnImeAction != 0) {
                    // A defaulted callback is built once and kept in a remembered slot, so later
                    // runs pass the same instance on instead of a fresh one.
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new app.navigation.graph.RouteFactory(19);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    imeActionValue = (app.functions2.Producer0) rememberedAction;
                } else {
                    imeActionValue = onImeAction;
                }
                if (defaultSingleLine != 0) {
                    singleLine = true;
                }
                minLines = defaultMinLines != 0 ? 1 : minLines;
                finalLinkText = defaultLinkText != 0 ? null : linkText;
                if (defaultOnLinkClick != 0) {
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new app.navigation.graph.RouteFactory(19);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    finalOnLinkClick = (app.functions2.Producer0) rememberedAction;
                } else {
                    finalOnLinkClick = onLinkClick;
                }
                suffixValue = defaultSuffix != 0 ? null : suffix;
                finalBorderWidth = defaultBorderWidth != 0 ? null : borderWidth;
                if (defaultBorderColor != 0) {
                    finalBorderColor = null;
                } else {
                    finalBorderColor = borderColor;
                }
            }
            composer.endDefaults();
            // Remembered slots are matched by position. The sequence of rememberedValue calls must
            // stay the same on every run that reaches here; making one of them conditional would
            // shift every later slot onto the wrong value.
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = new relocation.IntoViewRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            relocation.IntoViewRequester viewRequester = (relocation.IntoViewRequester) rememberedRequester;
            // The requester is attached to the outer column and later given to the focus-event and
            // value-change handlers, so both target this whole column.
            ui.UiModifier requesterModifier = relocation.IntoViewModifiers.attach(actualModifier, viewRequester);
            // Outer column holding the header row, the field and the error text
            layout.ColumnMeasure columnPolicy = layout.ColumnLayoutHelper.measurePolicy(layout.Arrangements.top,
                    ui.Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ui.UiModifier columnModifier = ui.ModifierMaterializer.materialize(composer, requesterModifier);
            node.LayoutNodeFactory.companion.getClass();
            node.NodeConstructor nodeFactory = node.NodeSetters.factory;
            // Every node here follows one pattern: start a reusable node, create it only while
            // inserting and reuse it otherwise, then set its measure policy, local map, key hash
            // and modifier. A later endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
            runtime.ComposerOps.setNodeProperty(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.NodeSetters.setLocalMap;
            runtime.ComposerOps.setNodeProperty(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
            runtime.ComposerOps.setCompositeKeyHash(composer, keyHashBoxed, setKeyHash);
            node.NodeHook hashHook = node.NodeSetters.hashHook;
            runtime.ComposerOps.applyNodeHook(composer, hashHook);
            node.NodeSetter setModifier = node.NodeSetters.setModifier;
            runtime.ComposerOps.setNodeProperty(composer, setModifier, columnModifier);
            // The focus manager comes from a composition local and is used only by the done
            // handler built below.
            focus.FocusController focusManager = (focus.FocusController) composer
                    .consume(platform.PlatformLocals.focusManager);
            Object[] noInputs = new Object[0];
            Object stateInit = composer.rememberedValue();
            if (stateInit == empty) {
                stateInit = new states.StateFactory(15);
                composer.updateRememberedValue(stateInit);
            }
            // One focus flag shared by three consumers: the focus-change setter, the placeholder
            // content and the trailing clear icon. It is created through rememberSaveable, using
            // the factory kept in the slot above.
            androidx.compose.runtime.StateHolder focusedState = (androidx.compose.runtime.StateHolder) saveable.SaveableStates.rememberSaveable(noInputs,
                    (app.functions2.Producer0) stateInit, composer, 48);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is remembered so that every handler built later in this run and on
                // later runs shares the same instance.
                scopeValue = runtime.ComposerOps.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            coroutines.ScopeHandle scope = (coroutines.ScopeHandle) scopeValue;
            // The two branches use different group keys, so switching between having a title and
            // having none replaces the group instead of reusing its content.
            if (actualTitle == null) {
                composer.startReplaceGroup(162960504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(162960505);
                // Header row: title with optional required marker, then the optional link
                ui.UiModifier rowModifier = PaddingOps.fillMaxWidth(emptyModifier, 1.0F);
                layout.HorizontalArrangement startArrangement = layout.Arrangements.start;
                ui.VerticalAlignment topAlignment = ui.Alignments.top;
                RowMeasure rowPolicy = RowLayoutHelper.measurePolicy(startArrangement, topAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                ui.UiModifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerOps.setNodeProperty(composer, setMeasurePolicy, rowPolicy);
                runtime.ComposerOps.setNodeProperty(composer, setLocalMap, rowLocalMap);
                helpers.ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, hashHook);
                runtime.ComposerOps.setNodeProperty(composer, setModifier, rowMaterialized);
                if (!(1.0F > 0.0)) {
                    preconditions.Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // The title cell takes weight 1, so it fills the width the trailing link leaves
                // free in the full-width header row.
                layout.WeightModifier weightModifier = new layout.WeightModifier(1.0F, true);
                RowMeasure titleRowPolicy = RowLayoutHelper.measurePolicy(startArrangement, topAlignment, composer, 0);
                int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap titleLocalMap = composer.currentLocalMap();
                ui.UiModifier titleMaterialized = ui.ModifierMaterializer.materialize(composer, weightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerOps.setNodeProperty(composer, setMeasurePolicy, titleRowPolicy);
                runtime.ComposerOps.setNodeProperty(composer, setLocalMap, titleLocalMap);
                helpers.ComposeHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, hashHook);
                runtime.ComposerOps.setNodeProperty(composer, setModifier, titleMaterialized);
                long titleColor;
                // Only a non-empty error colours the title; a null or empty error string keeps the
                // primary text colour.
                if (finalErrorText != null && finalErrorText.length() != 0) {
                    composer.startReplaceGroup(-1548150592);
                    titleColor = ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).status.error;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1548237516);
                    titleColor = ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).textPrimary;
                    composer.endGroup(false);
                }
                LocalKey typographyLocal = apptheme.AppTypographyLocal.current;
                // dirty >> 3 & 0xe moves title's slot from bits 4 to 6 down to bits 1 to 3, so the
                // text call receives its change state as its own first argument.
                FamilyText.text(actualTitle, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((apptheme.AppTypography) composer.consume(typographyLocal)).label, composer,
                        dirty >> 3 & 0xe, 0, 131066);
                // The marker needs required to be exactly TRUE, so null hides it, and it also
                // needs the field to be enabled.
                if (checks.Checks.areEqual(actualRequired, Boolean.TRUE) && enabled) {
                    composer.startReplaceGroup(-1547902096);
                    layout.ColumnLayout.spacer(composer, PaddingOps.width(emptyModifier, 4));
                    FamilyText.text(TextInputUtils.getString(R.string.lb_required, composer), null,
                            ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).status.error, 0L,
                            0L, null, 0L, 0, false, 0, 0,
                            ((apptheme.AppTypography) composer.consume(typographyLocal)).note, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1547543643);
                    composer.endGroup(false);
                }
                // Closes the title cell node opened above.
                composer.endGroup(true);
                // The link row appears only when the field is enabled and linkText is non-null;
                // every other case emits an empty group.
                if (enabled) {
                    composer.startReplaceGroup(1168201459);
                    if (finalLinkText == null) {
                        composer.startReplaceGroup(1854506862);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1854506863);
                        ui.UiModifier linkModifier = foundation.FoundationOps.clickable(emptyModifier, false, null,
                                finalOnLinkClick, 15);
                        RowMeasure linkPolicy = RowLayoutHelper.measurePolicy(startArrangement,
                                ui.Alignments.centerVertically, composer, 48);
                        int linkKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap linkLocalMap = composer.currentLocalMap();
                        ui.UiModifier linkMaterialized = ui.ModifierMaterializer.materialize(composer, linkModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerOps.setNodeProperty(composer, setMeasurePolicy, linkPolicy);
                        runtime.ComposerOps.setNodeProperty(composer, setLocalMap, linkLocalMap);
                        helpers.ComposeHelpers.applyKeyHash(linkKeyHash, composer, setKeyHash, composer, hashHook);
                        runtime.ComposerOps.setNodeProperty(composer, setModifier, linkMaterialized);
                        // dirty1 >> 12 & 0xe moves linkText's slot from bits 13 to 15 down to bits
                        // 1 to 3 for this call.
                        FamilyText.text(finalLinkText, null,
                                ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).status.error,
                                0L, 0L, null, 0L, 0, false, 0, 0,
                                ((apptheme.AppTypography) composer.consume(typographyLocal)).body, composer,
                                dirty1 >> 12 & 0xe, 0, 131066);
                        foundation.FoundationOps.image(ImageResolver.painter(R.drawable.ic_arrow, 0, composer), null,
                                null, null, null, 0.0F, composer, 56, 124);
                        // Closes the link row node, then its replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1855280065);
                    composer.endGroup(false);
                }
                // Closes the header row node, then the replace group of the title branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // With no link, a gap of 4 separates the header from the field and the helper also
            // ends the group. With a link, no gap is added.
            if (finalLinkText == null) {
                composer.startReplaceGroup(-1518703246);
                helpers.ComposeHelpers.spacerThenEnd(emptyModifier, 4, composer, false);
            } else {
                composer.startReplaceGroup(164878072);
                composer.endGroup(false);
            }
            Object rememberedSource = composer.rememberedValue();
            interaction.InteractionSource interactionSource = (interaction.InteractionSource) (rememberedSource == empty
                    ? sources.InteractionSources.create(composer)
                    : rememberedSource);
            // The field's own click wrapper is remembered with the same factory used for defaulted
            // callbacks.
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new app.navigation.graph.RouteFactory(19);
                composer.updateRememberedValue(rememberedClick);
            }
            // The modifier is built in this order, each step wrapping the previous one: clickable,
            // full width, focus change, focus event, then the optional border.
            ui.UiModifier clickableModifier = PaddingOps.fillMaxWidth(foundation.FoundationOps.clickableWith(
                    emptyModifier, interactionSource, null, false, null, (app.functions2.Producer0) rememberedClick, 28),
                    1.0F);
            boolean stateChanged = composer.changed(focusedState);
            Object focusChangeHandler = composer.rememberedValue();
            // The setter is rebuilt whenever the focus state object changes, so it never writes to
            // an old state.
            if (stateChanged || focusChangeHandler == empty) {
                focusChangeHandler = new app.elvotra.StateSetter(focusedState, 10);
                composer.updateRememberedValue(focusChangeHandler);
            }
            ui.UiModifier focusChangedModifier = focus.FocusModifiers.onFocusChanged(clickableModifier,
                    (app.functions2.Transform1) focusChangeHandler);
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(viewRequester);
            Object focusEventHandler = composer.rememberedValue();
            if (scopeChanged || focusEventHandler == empty) {
                focusEventHandler = new BringIntoViewOnFocus(scope, viewRequester, 1);
                composer.updateRememberedValue(focusEventHandler);
            }
            ui.UiModifier focusEventModifier = focus.FocusModifiers.onFocusEvent(focusChangedModifier,
                    (app.functions2.Transform1) focusEventHandler);
            ui.UiModifier borderModifier;
            // A border is drawn only when both width and colour are present, with the same 16
            // corner rounding as the field.
            if (finalBorderWidth != null && finalBorderColor != null) {
                float borderDp = finalBorderWidth.value;
                shapes.CornerShape borderShape = shapes.CornerShapes.rounded(16);
                borderModifier = foundation.FoundationOps.border(emptyModifier, borderDp, finalBorderColor.packed,
                        borderShape);
            } else {
                borderModifier = emptyModifier;
            }
            ui.UiModifier fieldModifier = focusEventModifier.then(borderModifier);
            // A null value is shown as an empty field.
            String textValue = value == null ? "" : value;
            textstyle.TextStyleSpec inputStyle = ThemeProvider.typography(composer).input;
            // isError matches the title colour test: the error must be non-null and non-empty.
            boolean isError = !(finalErrorText == null || finalErrorText.length() == 0);
            transform.TextTransformation transformation;
            if (suffixValue != null) {
                // finalSuffix is assigned in both arms because the restart lambda needs it.
                transformation = new inputs.SuffixTransformation(finalSuffix = suffixValue);
            } else {
                finalSuffix = suffixValue;
                transformation = transform.TextTransformations.none;
            }
            shapes.CornerShape fieldShape = shapes.CornerShapes.rounded(16);
            keyboard.KeyboardOptionsSpec keyboardOptions = new keyboard.KeyboardOptionsSpec(keyboardType, imeAction,
                    115);
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object doneHandler = composer.rememberedValue();
            // Rebuilt when the focus manager instance changes, so the done handler always acts on
            // the current one.
            if (focusManagerChanged || doneHandler == empty) {
                doneHandler = new ClearFocusOnDone(focusManager, 1);
                composer.updateRememberedValue(doneHandler);
            }
            app.functions2.Transform1 onDone = (app.functions2.Transform1) doneHandler;
            // (dirty1 & 0xe) == 4 means the caller passed a new onImeAction instance. For example,
            // a fresh lambda on each call gives slot 4 and the invoker is rebuilt around it; 2 or
            // 6 reuses the remembered invoker.
            int imeActionChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object imeHandler = composer.rememberedValue();
            if (imeActionChanged == 0 && imeHandler != empty) {
                finalOnImeAction = imeActionValue;
            } else {
                imeHandler = new handlers.ActionInvoker(1, finalOnImeAction = imeActionValue);
                composer.updateRememberedValue(imeHandler);
            }
            app.functions2.Transform1 onImeHandler = (app.functions2.Transform1) imeHandler;
            // Pairs the handler built from the focus manager with the one wrapping onImeAction.
            keyboard.KeyboardActionsSpec keyboardActions = new keyboard.KeyboardActionsSpec(onDone, onImeHandler, 43);
            GetPrescriptionResponse textFieldDefaults = GetPrescriptionResponse.INSTANCE;
            long primaryColor = ThemeProvider.colors(composer).primary;
            long secondaryTextColor = ThemeProvider.colors(composer).textSecondary;
            long surfaceColor = ThemeProvider.colors(composer).surface;
            long surfaceVariantColor = ThemeProvider.colors(composer).surfaceVariant;
            long surfaceColorRepeat = ThemeProvider.colors(composer).surface;
            long outlineColor = ThemeProvider.colors(composer).outline;
            long outlineVariantColor = ThemeProvider.colors(composer).outlineVariant;
            long transparentColor = graphics.ColorValue.transparent;
            TextFieldColors colors = GetPrescriptionResponse.colors(0L, primaryColor, secondaryTextColor, surfaceColor,
                    surfaceColorRepeat, surfaceVariantColor, outlineColor, outlineVariantColor, transparentColor,
                    transparentColor, transparentColor, ThemeProvider.colors(composer).hint,
                    ThemeProvider.colors(composer).hint, ThemeProvider.colors(composer).textPrimary,
                    ThemeProvider.colors(composer).textSecondary, composer, 134186755);
            // onValueChange sits in slot 4 of the first mask, bits 13 to 15, so 16384 (4 shifted
            // by 12) means it changed.
            boolean onValueChangeChanged = (dirty & 0xe000) == 16384;
            boolean handlerInputsChanged = composer.changedInstance(scope) | onValueChangeChanged
                    | composer.changedInstance(viewRequester);
            Object valueChangeHandler = composer.rememberedValue();
            if (handlerInputsChanged || valueChangeHandler == empty) {
                // Rebuilt when onValueChange, the scope or the requester changes, so the field
                // never calls an outdated combination of the three.
                valueChangeHandler = new handlers.ValueChangeHandler(onValueChange, scope, viewRequester, 16);
                composer.updateRememberedValue(valueChangeHandler);
            }
            // dirty >> 9 & 0x1c00 moves enabled's slot from bits 19 to 21 to bits 10 to 12. dirty1
            // << 15 & 0x1c00000 moves singleLine from bits 7 to 9 to bits 22 to 24, and dirty1 <<
            // 18 & 0x70000000 moves minLines from bits 10 to 12 to bits 28 to 30, so the field
            // receives their change states.
            TextFieldComponent.textField(textValue, (app.functions2.Transform1) valueChangeHandler, fieldModifier, enabled,
                    inputStyle,
                    lambdas.ComposableLambdas.remember(-736637231, new placeholders.PlaceholderContent(
                            finalTitle = actualTitle, finalPlaceholder, focusedState, 22), composer),
                    lambdas.ComposableLambdas.remember(1708568019, new TrailingClearIcon(clearText, focusedState, 0),
                            composer),
                    headerModifier, null, isError, transformation, keyboardOptions, keyboardActions, singleLine, 0,
                    minLines, fieldShape, colors, composer, dirty >> 9 & 0x1c00 | 0x30c00000,
                    dirty1 << 15 & 0x1c00000 | 6 | dirty1 << 18 & 0x70000000, 1317200);
            layout.ColumnLayout.spacer(composer, PaddingOps.height(emptyModifier, 4));
            // The error line is composed for any non-null error, even an empty one, after a gap of
            // 4 below the field.
            if (finalErrorText == null) {
                composer.startReplaceGroup(169263238);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(169263239);
                textstyle.TextStyleSpec supportingStyle = ThemeProvider.typography(composer).supporting;
                // dirty >> 15 & 0xe moves errorText's slot from bits 16 to 18 down to bits 1 to 3.
                FamilyText.text(finalErrorText, null, ThemeProvider.colors(composer).status.error, 0L, 0L, null, 0L,
                        0, false, 0, 0, supportingStyle, composer, dirty >> 15 & 0xe, 0, 131066);
                composer.endGroup(false);
            }
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            // When skipped, the composer keeps the previous output and the arguments pass through
            // unchanged to the restart lambda.
            composer.skipToGroupEnd();
            finalErrorText = errorText;
            finalPlaceholder = placeholder;
            finalOnImeAction = onImeAction;
            finalOnLinkClick = onLinkClick;
            finalSuffix = suffix;
            finalBorderWidth = borderWidth;
            finalBorderColor = borderColor;
            finalTitle = actualTitle;
            finalLinkText = linkText;
        }
        // When a restart scope is returned, its updater re-invokes with the resolved values and
        // the original masks, so defaults are resolved again on restart.
        runtime.RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new InputFieldContent(actualModifier, finalTitle, actualRequired, value,
                    onValueChange, finalErrorText, enabled, clearText, finalPlaceholder, keyboardType,
                    finalOnImeAction, imeAction, singleLine, minLines, finalLinkText, finalOnLinkClick, finalSuffix,
                    finalBorderWidth, finalBorderColor, changed, changed1, defaults);
        }
    }

    /**
     * changedHistory acts as the defaults mask here; only its bit 8, for checked, is read.
     */
    public static final void ToggleButton(ChangeHistoryViewModel viewModel, ui.UiModifier modifier, boolean checked,
            app.functions2.Producer0 onClick, runtime.UiComposer composer, int changed, int changedHistory) {
        composer.startRestartGroup(-2010575521);
        // The slot at bits 7 to 9 is always marked 6 (0x180). checked's slot at bits 10 to 12
        // becomes 6 when defaulted (0xd80 sets both) and is compared otherwise. viewModel and
        // onClick are never compared, so their slots come only from changed.
        int dirty = changed | 0x180;
        int defaultChecked = changedHistory & 8;
        if (defaultChecked != 0) {
            dirty = changed | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(checked) ? 2048 : 1024;
        }
        ui.UiModifier actualModifier;
        // 0x2492 is the 2 bit of slots 0 to 4 (bits 1, 4, 7, 10 and 13); the body runs when any of
        // them is missing or bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultChecked != 0) {
                checked = true;
            }
            shapes.CornerShape shape = shapes.CornerShapes.rounded(viewModel.cornerRadius);
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // The clip is applied first, then clickable, then padding of 6 inside the clickable
            // area.
            ui.UiModifier clipped = draw.ClipModifier.clip(emptyModifier, shape);
            boolean onClickChanged = composer.changedInstance(onClick);
            Object clickHandler = composer.rememberedValue();
            // The click wrapper is rebuilt when the onClick instance changes, so it always calls
            // the current handler.
            if (onClickChanged || clickHandler == androidx.compose.runtime.ComposerEmpty.marker) {
                clickHandler = new app.elvotra.ElvoTraTask(18, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            ui.UiModifier buttonModifier = layout.ColumnLayout.padding(foundation.FoundationOps.clickable(clipped,
                    checked, null, (app.functions2.Producer0) clickHandler, 14), 6);
            long textColor;
            // The text takes the enabled colour when checked and the disabled colour otherwise;
            // the two branches use separate group keys.
            if (checked) {
                composer.startReplaceGroup(572221868);
                textColor = ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).enabled;
            } else {
                composer.startReplaceGroup(572223055);
                textColor = ((apptheme.AppColors) composer.consume(apptheme.AppColorLocal.current)).disabled;
            }
            // This single endGroup closes whichever replace group was started above.
            composer.endGroup(false);
            FamilyText.text("\u30dc\u30bf\u30f3", buttonModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    (textstyle.TextStyleSpec) viewModel.textStyle.resolve(composer, 0), composer, 6, 0, 131064);
            actualModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // When a restart scope is returned, it re-invokes with the current arguments and the
        // original masks.
        runtime.RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new app.sync2.ScreenContentLambda2(viewModel, actualModifier, checked, onClick,
                    changed, changedHistory);
        }
    }
}
