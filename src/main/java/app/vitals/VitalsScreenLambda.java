/*
 * Supplies the body of two Compose content lambdas that share one UiState and one action callback.
 * With kind 0 it fills the screen body: a full-size box with a circular progress indicator while
 * uiState.isLoading is true, and otherwise a lazy column padded by the incoming LayoutItems and
 * the current insets. Any other kind is a lazy-list item that draws
 * HealthInfoComposablesKt.HealthInfoList. Both paths call skipToGroupEnd when shouldExecute
 * returns false.
 */
package app.vitals;

import app.functions2.Transform1;
import app.functions2.Transform3;
import app.functions2.Transform4;

import internal.Checks;

import lambdas.VitalsListContent;

import lang.VoidResult;

import layout.BoxOps;
import layout.ColumnLayout;
import layout.FillModifier;
import layout.InsetsProvider;
import layout.LayoutItems;
import layout.SizeModifiers;
import layout.WeakLayoutCache;

import lazy.ComposeHelper;

import app.lazy.ProviderHolder;

import material.ProgressIndicators;

import measure.MeasureRule;

import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeUpdater;

import runtime.ComposeCalls;
import androidx.compose.runtime.ComposerEmpty;
import runtime.LocalMap;
import runtime.UiComposer;

import ui.Alignments;
import ui.Background;
import ui.Modifier2;

import java.util.WeakHashMap;

public final class VitalsScreenLambda implements Transform3 {
    public final int kind;
    public final Transform4 onAction;
    public final UiState uiState;

    public VitalsScreenLambda(UiState uiState, Transform4 onAction, int i) {
        this.kind = i;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LayoutItems layoutItems = (LayoutItems) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Checks.checkParameter(layoutItems, "it");
                // When the caller left the two change bits of the first parameter (mask 6) at
                // zero, they are filled in here: 4 if layoutItems changed, 2 if not. With incoming
                // flags 0 and no change, intValue becomes 2, and 2 & 19 is 2, not 18, so
                // shouldExecute gets true as its second argument.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutItems) ? 4 : 2;
                }
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else if (this.uiState.isLoading) {
                    // Full-size box holding a progress indicator while loading
                    composer.startGroup(-652084262);
                    // Each branch starts a group with its own key and closes it with end(false)
                    // before returning.
                    FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    MeasureRule measureRule = BoxOps.measurePolicy(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    Modifier2 modifier = Background.materialize(composer, fillModifier);
                    NodeCompanion.instance.getClass();
                    NodeUpdater nodeUpdater = ComposeNodeOps.factory;
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeUpdater);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, ComposeNodeOps.setMeasurePolicy, measureRule);
                    ComposeCalls.set(composer, ComposeNodeOps.setLocals, localMap);
                    ComposeCalls.setKeyHash(composer, hashCode, ComposeNodeOps.setKeyHash);
                    ComposeCalls.apply(composer, ComposeNodeOps.initialize);
                    ComposeCalls.set(composer, ComposeNodeOps.setModifier, modifier);
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    // end(true) closes the node opened by startNode, then end(false) closes the
                    // group begun for the loading branch.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startGroup(-651823955);
                    Modifier2 padded = ColumnLayout.padding(SizeModifiers.fillMaxSize, layoutItems);
                    WeakHashMap weakMap = WeakLayoutCache.cache;
                    Modifier2 insetsModifier = ColumnLayout.insetsPadding(padded, InsetsProvider.current(composer).insets);
                    UiState uiState = this.uiState;
                    Transform4 transform4 = this.onAction;
                    // The non-short-circuit | makes both change checks run on every pass. The list
                    // content is rebuilt only if one of them reports a change or nothing has been
                    // remembered yet.
                    boolean changed = composer.changedInstance(uiState) | composer.changed(transform4);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.value) {
                        // The remembered VitalsListContent captures this uiState and callback,
                        // which is why it is replaced whenever either one changes.
                        remembered = new VitalsListContent(6, uiState, transform4);
                        composer.updateRememberedValue(remembered);
                    }
                    Transform1 transform1 = (Transform1) remembered;
                    ComposeHelper.lazyColumn(insetsModifier, null, null, null, null, null, false, null, transform1, composer, 0, 510);
                    composer.end(false);
                }
                return VoidResult.INSTANCE;
            default:
                ProviderHolder providerHolder = (ProviderHolder) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Checks.checkParameter(providerHolder, "$this$item");
                // Unlike kind 0, no change bits are derived for providerHolder; the skip test uses
                // the incoming flags as given, masked with 17.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    HealthInfoComposablesKt.HealthInfoList(this.uiState, this.onAction, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
        }
    }
}
