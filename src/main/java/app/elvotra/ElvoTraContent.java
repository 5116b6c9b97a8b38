/*
 * Draws the web page body for one UiState inside a padded area and, while the state is loading or
 * submitting, a full-size centred box holding a circular progress indicator. It is invoked with
 * the content padding, the composer and a changed-bit word. It hands the page, plus every captured
 * provider and callback, to WebPageScreens.WebPageView. The state and callbacks are final fields
 * set at construction, so new values need a new instance; only the padding arrives with each call.
 */
package app.elvotra;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import app.layout.BoxPolicies;
import app.layout.FillModifier;
import app.layout.InsetsHolder;
import app.layout.LayoutItems;
import app.layout.PaddingOps;
import app.layout.Paddings;
import app.layout.WeakLayoutCache;

import app.measure.LayoutPolicy;

import app.node.NodeFactory;
import app.node.NodeOps;

import app.runtime.ComposeUpdater;
import app.runtime.LocalValues;
import app.runtime.UiComposer;

import app.sync4.LoadingIndicators;

import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;

import java.util.WeakHashMap;

import kotlin.Unit;

public final class ElvoTraContent implements Transform3 {
    public final UiState state;
    public final WebViewModel stateHolder;
    public final Producer0 headerProvider;
    public final Producer0 footerProvider;
    public final Transform1 onNavigate;
    public final Producer0 errorProvider;
    public final Transform1 onError;
    public final Transform3 content;
    public final Producer0 dialogProvider;

    public final Transform1 onDialog;
    public final Producer0 loadingProvider;
    public final Transform1 onLoading;
    public final Producer0 flagProvider;

    public final Transform1 onFlag;
    public final Transform1 onOther;
    public final Producer0 leftButtonProvider;
    public final Producer0 rightButtonProvider;
    public final Transform1 onRightButton;

    public final Transform1 onExtra;
    public final Producer0 extraProvider;
    public final Producer0 trailingProvider;

    public ElvoTraContent(UiState state, WebViewModel stateHolder, Producer0 headerProvider, Producer0 footerProvider, Transform1 onNavigate, Producer0 errorProvider, Transform1 onError, Transform3 content, Producer0 leftButtonProvider, Producer0 rightButtonProvider, Transform1 onRightButton, Producer0 dialogProvider, Transform1 onDialog, Producer0 loadingProvider, Transform1 onLoading, Producer0 flagProvider, Transform1 onFlag, Transform1 onOther, Transform1 onExtra, Producer0 extraProvider, Producer0 trailingProvider) {
        this.leftButtonProvider = leftButtonProvider;
        this.rightButtonProvider = rightButtonProvider;
        this.onRightButton = onRightButton;
        this.dialogProvider = dialogProvider;
        this.onDialog = onDialog;
        this.loadingProvider = loadingProvider;
        this.onLoading = onLoading;
        this.flagProvider = flagProvider;
        this.onFlag = onFlag;
        this.onOther = onOther;
        this.onExtra = onExtra;
        this.extraProvider = extraProvider;
        this.trailingProvider = trailingProvider;
        this.state = state;
        this.stateHolder = stateHolder;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.onNavigate = onNavigate;
        this.errorProvider = errorProvider;
        this.onError = onError;
        this.content = content;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        LayoutItems contentPadding = (LayoutItems) p0;
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // When the caller has not yet recorded whether the padding changed (bits 2 and 4 both
        // clear), the composer is asked, and 4 is set for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Example: unchanged padding adds 2; with bit 0x10 also set and bit 1 clear the word is
        // 18, 18 & 0x13 = 18, so the second argument is false, and when shouldExecute returns
        // false the composer skips to the group end. Changed padding gives 4 | 0x10 = 20, 20 &
        // 0x13 = 16, so the second argument is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            UiState state = this.state;
            if (state.showContent) {
                // Each outcome of showContent opens and closes its own keyed group, even the empty
                // one, so the two outcomes are kept apart by key between passes.
                composer.startReplaceGroup(1157499743);
                UiModifier paddedModifier = Paddings.padding(EmptyModifier.INSTANCE, contentPadding);
                WeakHashMap cache = WeakLayoutCache.CACHE;
                // Order matters: the content padding is applied first, then window insets padding
                // from the current insets holder, and consumeInsets wraps the result.
                UiModifier modifier = Paddings.consumeInsets(Paddings.windowInsetsPadding(paddedModifier, InsetsHolder.current(composer).insets));
                // Page options, URL and visibility flags come from the state, while the providers
                // and callbacks are passed through unchanged.
                WebPageScreens.WebPageView(modifier, stateHolder, state.pageOptions, state.url, state.showHeader, state.showFooter, headerProvider, footerProvider, onNavigate, errorProvider, onError, content, leftButtonProvider, rightButtonProvider, onRightButton, dialogProvider, state.leftButtonVisible, state.rightButtonVisible, state.dialogVisible, onDialog, state.dialogCancelable, state.offline, loadingProvider, onLoading, flagProvider, state.flagEnabled, onFlag, onOther, onExtra, extraProvider, trailingProvider, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1159461578);
                composer.end(false);
            }
            // The indicator shows when either loading or submitting is true; the empty group is
            // emitted only when both are false.
            if (!state.loading && !state.submitting) {
                composer.startReplaceGroup(1159699658);
                composer.end(false);
            } else {
                // full-size box holding a progress indicator
                composer.startReplaceGroup(1159531483);
                FillModifier fillModifier = PaddingOps.FILL;
                LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValues locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                NodeFactory factory = NodeOps.CONSTRUCTOR;
                // A node is created on the inserting pass and reused afterwards. Its measure
                // policy, locals, key hash, attachment and modifier are then applied in this order
                // before any child is emitted.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                ComposeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                ComposeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                ComposeUpdater.run(composer, NodeOps.ATTACH);
                ComposeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                // The progress indicator is the box's only child; end(true) then closes the node
                // and end(false) closes the replace group.
                LoadingIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
