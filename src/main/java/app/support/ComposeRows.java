/*
 * Emits a lazily measured row of items through the composer, in the restartable-group form used by
 * Compose runtime code. It first packs, for each argument, whether that argument changed into two
 * bit masks. It then either skips to the group end or rebuilds only those remembered helpers whose
 * inputs changed: the item provider, coroutine scope, measure policy, scroll, measurer and
 * visibility objects. These feed a modifier chain and RowLayouts.lazyLayout. On exit it registers
 * a RowUpdateBlock that holds every argument, so the same call can be replayed later.
 */
package app.support;

import in.Provider2;
import app.clickable.ClickableOps;
import app.compose.ComposeContext;
import app.compose.ComposeStates;
import app.compose.ComposeToken;
import androidx.compose.runtime.ComposerEmpty;
import app.compose.ComputedState;
import app.compose.RestartScope;
import androidx.compose.runtime.StateHolder;
import app.compose.ValueState;
import app.coroutines.TaskScope;
import app.datastore.Axis;
import app.datastore.LocalRegistry;
import app.datastore.LocalValue;
import app.functions.StateLambda;
import app.functions.ValuePropertyReference;
import app.functions2.Producer0;
import app.gestures.RowCallbacks;
import app.gestures.Sizing;
import app.items.LayoutItems;
import app.lambdas.ProviderLambda;
import app.layout.ImageComposables;
import app.layout.PaddingSpec;
import app.lazylayout.RowLayouts;
import app.lazylayout.RowMeasure;
import app.lazylayout.RowScroll;
import app.ruler.RowClickable;
import app.ruler.RowDismissAction;
import app.ruler.RowLabel;
import app.ruler.RowMeasureLogic;
import app.ruler.RowMeasurer;
import app.ruler.RowProducer;
import app.ruler.RowScrollProducer;
import app.ruler.RowSizing;
import app.ruler.RowState;
import app.ruler.RowUpdateBlock;
import app.ruler.RowVisibility;
import app.runtime.ComposableLambda;
import app.scroll.density.DensityScroll;
import app.style.ChipStyle;
import app.style.ChipStyleOps;
import app.ui.AlignmentTokens;
import app.ui.DimensionTokens;
import app.ui.Modifier2;
import app.ui.ModifierCompanion;
import app.ui.Theme;

public abstract class ComposeRows {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * i and i2 carry the caller's change bits in three-bit slots, one slot per tracked argument. i
     * holds modifier, state, verticalArrangement, the constants false and 1, userScrollEnabled,
     * horizontalLabelContent, contentPadding, the constant 0 and spacing. i2 holds
     * verticalLabelContent, chipStyle, a null key, the theme, horizontalAlignment, reverseLayout
     * and itemContent. A set bit 0 in i makes the skip test fail.
     */
    public static final void RowLayout(float spacing, final int i, final int i2, ComposeContext composer,
                                       final RowSizing verticalLabelContent, final RowState state,
                                       final ChipStyle chipStyle, final ComposableLambda itemContent,
                                       final AlignmentTokens horizontalAlignment, final Modifier2 modifier,
                                       final PaddingSpec contentPadding, final Sizing userScrollEnabled,
                                       final RowCallbacks reverseLayout, final LayoutItems verticalArrangement,
                                       final boolean horizontalLabelContent) {
        Axis horizontal = Axis.Horizontal;
        Theme orDefaultTheme = DimensionTokens.defaultTheme;
        composer.startRestartGroup(-572816025);
        int changed1;
        // When the caller leaves a slot at zero, the composer is asked: the slot gets 4 if the
        // argument differs from the last pass and 2 if it is the same. Nonzero caller slots are
        // kept as given. Constant arguments still take a slot, so the later slot positions line
        // up.
        if ((i & 6) == 0) {
            changed1 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            changed1 = i;
        }
        if ((i & 0x30) == 0) {
            changed1 |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed1 |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed1 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed1 |= composer.changedInt(1) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            changed1 |= composer.changed(userScrollEnabled) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            changed1 |= composer.changedBoolean(horizontalLabelContent) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            changed1 |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            changed1 |= composer.changedInt(0) ? 67108864 : 33554432;
        }
        int changed2 = (i & 0x30000000) == 0 ?
                changed1 | (composer.changedFloat(spacing) ? 536870912 : 268435456) :
                changed1;
        int changed3;
        if ((i2 & 6) == 0) {
            changed3 = i2 | (composer.changed(verticalLabelContent) ? 4 : 2);
        } else {
            changed3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            changed3 |= composer.changedInstance(chipStyle) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            changed3 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            changed3 |= composer.changed(orDefaultTheme) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            changed3 |= composer.changed(horizontalAlignment) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            changed3 |= composer.changed(reverseLayout) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            changed3 |= composer.changedInstance(itemContent) ? 1048576 : 524288;
        }
        // Skipping is allowed only when bit 0 is clear and every slot in both masks has the lower
        // of the two bits written above set (2 in the first slot, 16 in the second, and so on). A
        // single slot holding 4 makes the body run.
        if (composer.shouldExecute(changed2 & 1,
                (changed2 & 0x12492493) != 306783378 || (0x92493 & changed3) != 599186)) {
            // stateFlag isolates state's slot. The value 32 means state was reported changed,
            // which forces both RowProducer instances to be rebuilt.
            int stateFlag = changed2 & 0x70;
            boolean stateChanged = stateFlag == 32;
            // Each remember block reads the next remembered value and replaces it when its inputs
            // changed or when the value is still the empty token. The blocks are read back in call
            // order, so adding, removing or reordering one shifts what every later block receives.
            Object rememberedProducer = composer.rememberedValue();
            ComposeToken empty = ComposerEmpty.empty;
            if (stateChanged || rememberedProducer == empty) {
                rememberedProducer = new RowProducer(state, 0);
                composer.updateRememberedValue(rememberedProducer);
            }
            Producer0 stateProducer = (Producer0) rememberedProducer;
            int shifted = changed2 >> 3;
            int stateBits = shifted & 0xe;
            int high3 = changed3 >> 15;
            // Repacks the state, itemContent and key slots into slots 0, 1 and 2 for the provider
            // test; for example, state's bits 4 to 6 in changed2 land in bits 1 to 3.
            int providerFlags = stateBits | high3 & 0x70 | changed3 & 0x380;
            StateHolder contentState = ComposeStates.rememberUpdatedState(itemContent, composer);
            StateHolder keyState = ComposeStates.rememberUpdatedState(null, composer);
            // For a slot, (flags & 0xe ^ 6) > 4 holds only when the slot carries no answer (0, or
            // bit 3 set), and only then is the composer asked. Otherwise a slot value of 4 alone
            // means the argument changed. Every rebuild test below has this same shape.
            boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4)
                    | composer.changed(contentState) | composer.changed(keyState) | composer.changed(stateProducer);
            Object rememberedProvider = composer.rememberedValue();
            if (providerChanged || rememberedProvider == empty) {
                Class<ValueState> stateClass = ValueState.class;
                ComposeToken policy = ComposeToken.derivedPolicy;
                // itemsState derives from the content, the key and the first producer, and
                // providerState derives from itemsState and state. The provider passed on is a
                // reference to providerState's value getter, so each read goes through the derived
                // state.
                ComputedState itemsState = ComposeStates.derivedStateOf(policy,
                        new StateLambda(contentState, keyState, stateProducer, 10));
                ComputedState providerState = ComposeStates.derivedStateOf(policy,
                        new ProviderLambda(21, itemsState, state));
                rememberedProvider = new ValuePropertyReference(0, 2, stateClass, providerState, "value",
                        "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedProvider);
            }
            Provider2 itemProvider = (Provider2) rememberedProvider;
            Object rememberedScope = composer.rememberedValue();
            // The scope is created only when the stored value is empty and is then kept across
            // passes; the measure policy and the clickable both use it.
            if (rememberedScope == empty) {
                rememberedScope = ComposeStates.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            boolean stateChangedAgain = stateFlag == 32;
            Object rememberedScrollProducer = composer.rememberedValue();
            if (stateChangedAgain || rememberedScrollProducer == empty) {
                rememberedScrollProducer = new RowProducer(state, 1);
                composer.updateRememberedValue(rememberedScrollProducer);
            }
            Producer0 scrollProducer = (Producer0) rememberedScrollProducer;
            int shifted9 = changed2 >> 9;
            int shifted15 = changed3 << 15;
            // Repacks the slots for the measure-policy test. State, verticalArrangement and the
            // constants false and 1 stay in place, while the constant 0, spacing,
            // verticalLabelContent, the theme and horizontalAlignment move into slots 5 to 9.
            // reverseLayout is read from high3 instead.
            int policyFlags = changed2 & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000
                    | changed3 << 21 & 0x1c00000 | shifted15 & 0xe000000 | shifted15 & 0x70000000;
            boolean stateChangedForPolicy = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state)
                    || (policyFlags & 0x30) == 32;
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(verticalArrangement)
                    || (policyFlags & 0x180) == 256) | stateChangedForPolicy
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false)
                    || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedInt(1)
                    || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(orDefaultTheme)
                    || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(horizontalAlignment)
                    || (policyFlags & 0x30000000) == 536870912)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(spacing)
                    || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalLabelContent)
                    || (policyFlags & 0xc00000) == 8388608)
                    | ((high3 & 0xe ^ 6) > 4 && composer.changed(reverseLayout) || (high3 & 6) == 4)
                    | composer.changed(scrollProducer)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changedInt(0)
                    || (policyFlags & 0x30000) == 131072)
                    | composer.changed(scope);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                // The policy captures every input tested above, so a change in any one of them
                // replaces it.
                RowMeasureLogic measureLogic = new RowMeasureLogic(state, verticalArrangement, spacing,
                        verticalLabelContent, itemProvider, scrollProducer, horizontalAlignment, reverseLayout, scope);
                composer.updateRememberedValue(measureLogic);
                rememberedPolicy = measureLogic;
            }
            RowMeasure measure = (RowMeasure) rememberedPolicy;
            Axis vertical = Axis.Vertical;
            boolean scrollChanged = ((stateBits ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4)
                    | composer.changedBoolean(false);
            Object rememberedScroll = composer.rememberedValue();
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new RowScrollProducer(state, false);
                composer.updateRememberedValue(rememberedScroll);
            }
            RowScroll scroll = (RowScroll) rememberedScroll;
            // Rebuilt when the state slot or the userScrollEnabled slot reads as changed.
            int measurerChanged = (stateFlag == 32 ? 1 : 0) | ((changed2 & 0x70000) == 131072 ? 1 : 0);
            Object rememberedMeasurer = composer.rememberedValue();
            if (measurerChanged != 0 || rememberedMeasurer == empty) {
                rememberedMeasurer = new RowMeasurer(userScrollEnabled, state);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            RowMeasurer measurer = (RowMeasurer) rememberedMeasurer;
            // The local value is consumed on every pass; a different value, or a changed state,
            // rebuilds the visibility helper.
            LocalValue consumer = (LocalValue) composer.consume(LocalRegistry.localValue);
            boolean visibilityChanged = stateFlag == 32 | composer.changed(consumer);
            Object rememberedVisibility = composer.rememberedValue();
            if (visibilityChanged || rememberedVisibility == empty) {
                rememberedVisibility = new RowVisibility(state, consumer);
                composer.updateRememberedValue(rememberedVisibility);
            }
            RowVisibility visibility = (RowVisibility) rememberedVisibility;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 labelModifier;
            // The two replace groups have distinct keys, so toggling horizontalLabelContent adds
            // or removes the remembered label without the other branch reading it.
            if (horizontalLabelContent) {
                composer.startReplaceGroup(-853822717);
                // Packs state and the constant-0 slot (changed2 bits 25 to 27) into slots 0 and 1
                // for the label test.
                int labelFlags = stateBits | changed2 >> 21 & 0x70;
                int labelChanged = ((labelFlags & 0xe ^ 6) > 4 && composer.changed(state) || (labelFlags & 6) == 4 ? 1 : 0)
                        | ((labelFlags & 0x70 ^ 0x30) > 32 && composer.changedInt(0) || (labelFlags & 0x30) == 32 ? 1 : 0);
                Object rememberedLabel = composer.rememberedValue();
                if (labelChanged != 0 || rememberedLabel == empty) {
                    rememberedLabel = new RowLabel(state);
                    composer.updateRememberedValue(rememberedLabel);
                }
                labelModifier = RowLayouts.stateModifier((RowLabel) rememberedLabel, state.scrollConfig, horizontal);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-853392933);
                composer.endGroup(false);
                labelModifier = companion;
            }
            // The caller's modifier comes first, then the state's start and end paddings, then the
            // scroll handling built from the provider.
            Modifier2 scrollModifier = RowLayouts.scrollModifier(modifier.then(state.paddingStart).then(state.paddingEnd),
                    itemProvider, scroll, horizontal, horizontalLabelContent);
            // When labels are shown, a clickable that uses state and scope is appended before the
            // label modifier. The row, the dismiss scroll action and the chip style wrap the
            // result, and lazyLayout receives it together with the prefetch state and the
            // remembered policy.
            RowLayouts.lazyLayout(itemProvider,
                    ChipStyleOps.apply(ImageComposables.row((horizontalLabelContent ?
                                    scrollModifier.then(ClickableOps.clickable(companion, false,
                                            new RowClickable(false, state, scope, 0))) :
                                    scrollModifier.then(companion)).then(labelModifier),
                            state,
                            horizontal,
                            contentPadding,
                            horizontalLabelContent,
                            measurer,
                            state.layoutKey,
                            visibility).then(DensityScroll.scrollTo(companion, state, new RowDismissAction(0, state))),
                            chipStyle, null),
                    state.prefetchState,
                    measure,
                    composer,
                    0);
        } else {
            // Skipping leaves the output of the previous pass in place.
            composer.skipToGroupEnd();
        }
        // A non-null restart scope receives a block holding the original i, i2 and every argument,
        // so a later recomposition can call this function again with the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RowUpdateBlock(spacing, i, i2,
                    verticalLabelContent, state, chipStyle,
                    itemContent, horizontalAlignment, modifier,
                    contentPadding, userScrollEnabled, reverseLayout,
                    verticalArrangement, horizontalLabelContent);
        }
    }
}
