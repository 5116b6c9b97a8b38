/*
 * Composable content lambda that serves two screens, chosen by kind, which each constructor fixes.
 * Kind 0 draws the picture register form: a centered progress indicator while isLoading, otherwise
 * RecordForm padded by the incoming layout items and insets. Kind 1 draws an expandable detail
 * section for a prescription, with ScreenContentLambda as its body. Both arms honor the composer's
 * skip check and call skipGroup when nothing changed. Several fields take on a different type per
 * kind, so the casts in apply depend on which constructor ran.
 */
package app.picture;

import android.content.Context;

import androidx.compose.runtime.ComposeStateHolder;

import app.compose.UiComposer;

import app.compose.NodeUpdates;

import app.support.TextInputUtils;

import java.util.WeakHashMap;

import net.elrivex.mysos.R;

import app.medicine.PrescriptionEditUiState;

import app.material.ProgressIndicators;

import app.layout.Alignment;
import app.layout.BoxOps;
import app.layout.ColumnLayout;
import app.layout.LayoutItems;
import app.layout.PaddingOps;
import app.layout.SurfaceScope;
import app.layout.WeakLayoutCache;

import app.modifier.Alignments;
import app.modifier.Background;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.measure.StateValue;

import app.node.ComposeNodeOps;
import app.node.NodeUpdater;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.lang.Function;
import app.lang.Unit;

import app.state.ScreenState;

import app.ui.ComponentsKt;

import app.runtime.ComposableLambdas;

import app.navigation.ScreenContentLambda;

public final class ImageScreenContent implements Transform3 {
    /**
     * 0 from the ImageRegisterUiState constructor, 1 from the PrescriptionEditUiState constructor;
     * apply switches on it.
     */
    public final int kind;
    public final Producer0 onClick;
    public final Producer0 onBack;
    public final ScreenState payload;
    public final Transform1 onItemClick;
    public final Producer0 onEdit;
    public final Transform1 onSelect;
    public final Producer0 onRetry;
    public final Transform1 onShare;
    public final Producer0 onPrevious;
    /**
     * Holds a Context for kind 0 and a Transform1 for kind 1.
     */
    public final Object extra;
    /**
     * Holds a Transform2 for kind 0 and a Producer0 for kind 1.
     */
    public final Function callback;

    /**
     * Kind 1 constructor: the sixth and eleventh callbacks go into extra and callback, which are
     * read back with those types in apply.
     */
    public ImageScreenContent(Producer0 producer0, Producer0 producer02, PrescriptionEditUiState prescriptionEditUiState, Transform1 transform1, Producer0 producer03, Transform1 transform12, Producer0 producer04, Transform1 transform13, Producer0 producer05, Transform1 transform14, Producer0 producer06) {
        this.kind = 1;
        this.onClick = producer0;
        this.onBack = producer02;
        this.payload = prescriptionEditUiState;
        this.onItemClick = transform1;
        this.onEdit = producer03;
        this.onSelect = transform12;
        this.onRetry = producer04;
        this.onShare = transform13;
        this.onPrevious = producer05;
        this.extra = transform14;
        this.callback = producer06;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.callback;
        Object obj5 = this.extra;
        Object obj6 = this.payload;
        switch (this.kind) {
            case 0:
                LayoutItems layoutItems = (LayoutItems) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller has not said whether layoutItems changed, the composer is asked,
                // and the result is recorded as bit 4 for changed or bit 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutItems) ? 4 : 2;
                }
                // Runs the body unless the flags show nothing changed; otherwise skipGroup keeps
                // the previous output.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    ImageRegisterUiState imageRegisterUiState = (ImageRegisterUiState) obj6;
                    // The two branches open groups with different keys, so switching between
                    // loading and loaded replaces the content instead of reusing it.
                    if (imageRegisterUiState.isLoading) {
                        composer.startGroup(-1143412298);
                        SurfaceScope surfaceScope = PaddingOps.FILL;
                        StateValue d = BoxOps.measurePolicy(Alignments.center, false);
                        int i = Long.hashCode(composer.keyHash);
                        ComposeStateHolder l = composer.currentLocals();
                        Modifier2 c = Background.resolve(composer, surfaceScope);
                        NodeUpdater nodeUpdater = ComposeNodeOps.factory;
                        composer.startNode();
                        // Creates the box node on first composition and reuses the existing node
                        // on recomposition; the updates that follow then set its policy, locals,
                        // key hash and modifier.
                        if (composer.inserting) {
                            composer.createNode(nodeUpdater);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(composer, ComposeNodeOps.setMeasurePolicy, d);
                        NodeUpdates.update(composer, ComposeNodeOps.setLocals, l);
                        NodeUpdates.updateKeyHash(composer, i, ComposeNodeOps.setKeyHash);
                        NodeUpdates.runUpdate(composer, ComposeNodeOps.applyHook);
                        NodeUpdates.update(composer, ComposeNodeOps.setModifier, c);
                        ProgressIndicators.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        // endGroup(true) closes the node opened by startNode, and endGroup(false)
                        // closes the surrounding group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1143210674);
                        // Padding comes from the layoutItems argument, so the form keeps clear of
                        // the surrounding bars.
                        Modifier2 modifier = ColumnLayout.padding(ModifierCompanion.INSTANCE, layoutItems);
                        WeakHashMap weakHashMap = WeakLayoutCache.instances;
                        // extra and callback are cast back to Context and Transform2, which holds
                        // only for the kind 0 constructor.
                        RecordScreensKt.RecordForm(ColumnLayout.decorate(ColumnLayout.insetsPadding(modifier, Alignment.current(composer).value)), (Context) obj5, true, imageRegisterUiState, this.onClick, this.onBack, this.onEdit, this.onRetry, this.onItemClick, this.onSelect, this.onPrevious, (Transform2) obj4, this.onShare, composer, 384, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Kind 1 has no changed-flag check for its first argument, so only bits 1 and 17
                // decide skipping.
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    PrescriptionEditUiState prescriptionEditUiState = (PrescriptionEditUiState) obj6;
                    // onClick and onBack go to the section header, and showDetailSection sets
                    // whether it is expanded. The remembered body receives the other callbacks,
                    // with extra and callback cast to their kind 1 types.
                    ComponentsKt.expandableSection(null, TextInputUtils.getStringRes(R.string.lb_detail, composer2), this.onClick, this.onBack, prescriptionEditUiState.showDetailSection, ComposableLambdas.rememberComposableLambda(-411508740, new ScreenContentLambda(prescriptionEditUiState, this.onItemClick, this.onEdit, this.onSelect, this.onRetry, this.onShare, this.onPrevious, (Transform1) obj5, (Producer0) obj4), composer2), composer2, 196608);
                } else {
                    composer2.skipGroup();
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor: context goes into extra and the Transform2 into callback.
     */
    public ImageScreenContent(ImageRegisterUiState imageRegisterUiState, Context context, Producer0 producer0, Producer0 producer02, Producer0 producer03, Producer0 producer04, Transform1 transform1, Transform1 transform12, Producer0 producer05, Transform2 transform2, Transform1 transform13) {
        this.kind = 0;
        this.payload = imageRegisterUiState;
        this.extra = context;
        this.onClick = producer0;
        this.onBack = producer02;
        this.onEdit = producer03;
        this.onRetry = producer04;
        this.onItemClick = transform1;
        this.onSelect = transform12;
        this.onPrevious = producer05;
        this.callback = transform2;
        this.onShare = transform13;
    }
}
