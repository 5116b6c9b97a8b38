/*
 * Scaffold body lambda that lays out one of three forms inside the scaffold padding, chosen by
 * kind. Kind 0 shows the privacy-policy agreement and kind 1 the next agreement. Any other kind,
 * which always includes kind 2 from the LoginUiState constructor, shows the login form with an
 * optional loading overlay. The source field holds the matching state object and onSubmit the
 * matching submit callback, and apply casts both by kind. The callbacks and isEnabled are
 * forwarded unchanged, while the state values are read again on every call to apply.
 */
package app.sync2;

import app.account.ui.AccountScreensKt;
import app.account.ui.LoginUiState;
import androidx.compose.runtime.ComposeStateHolder;
import app.compose.Composer;
import app.compose.ComposerKt;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.intrinsics.Intrinsics;
import app.lang.ComposeCaptured;
import app.lang.Unit;
import app.layout.BoxOps;
import app.layout.ColumnLayout;
import app.layout.LayoutItems;
import app.layout.SizeComposables;
import app.layout.SurfaceScope;
import app.measure.StateValue;
import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;
import app.state.NextUiStateReader;
import app.state.UiStateReader;
import app.support.AgreementScreenKt;
import app.support.NextAgreementKt;
import app.sync4.IndicatorKt;

public final class ScaffoldContent implements Transform3 {
    /**
     * Holds a UiStateReader for kind 0, a NextUiStateReader for kind 1 and a LoginUiState
     * otherwise. If kind and source do not match, apply fails with a ClassCastException.
     */
    public final Object source;
    public final boolean isEnabled;
    public final Transform1 onSelect;
    public final Producer0 onDismiss;
    public final Transform1 onRefresh;
    public final Producer0 onBack;
    public final Producer0 onClose;
    /**
     * Typed as ComposeCaptured because it is a Transform1 for kinds 0 and 1 but a Producer0 for
     * the login form.
     */
    public final ComposeCaptured onSubmit;
    public final int kind;

    /**
     * General constructor: kind is stored as given, so the caller must pair it with the right
     * source and onSubmit types.
     */
    public ScaffoldContent(Object source, Producer0 onDismiss, Transform1 onSelect, Producer0 onBack, Transform1 onRefresh, boolean isEnabled, Transform1 onSubmit, Producer0 onClose, int kind) {
        this.kind = kind;
        this.source = source;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.isEnabled = isEnabled;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
    }

    /**
     * Login constructor: it fixes kind to 2, which apply reaches through its default branch.
     */
    public ScaffoldContent(LoginUiState source, boolean isEnabled, Transform1 onSelect, Producer0 onDismiss, Transform1 onRefresh, Producer0 onBack, Producer0 onClose, Producer0 onSubmit) {
        this.kind = 2;
        this.source = source;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        Object sourceValue = this.source;
        ComposeCaptured composeCaptured = this.onSubmit;
        switch (i) {
            case 0:
                UiStateReader uiStateReader = (UiStateReader) sourceValue;
                Transform1 transform1 = (Transform1) composeCaptured;
                LayoutItems items = (LayoutItems) paddingArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Throws if the scaffold passes null padding, before any composer call is made.
                Intrinsics.checkNotNullParameter(items, "it");
                // If both flag bits with values 2 and 4 are clear, the caller has not said whether
                // the padding changed. The composer is then asked, and 4 (changed) or 2 (same) is
                // or-ed in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(items) ? 4 : 2;
                }
                // Runs only when (flags & 19) != 18. For example, changed 16 with unchanged
                // padding becomes 16 | 2 = 18, which gives false. Changed 16 with changed padding
                // becomes 20, and 20 & 19 = 16, which gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier2 modifier2 = ColumnLayout.padding(ModifierCompanion.instance, items);
                    boolean isLoading = uiStateReader.isLoading();
                    boolean isCheckBoxEnabled = uiStateReader.isCheckBoxEnabled();
                    boolean isCheckBoxChecked = uiStateReader.isCheckBoxChecked();
                    boolean isSubmitEnabled = uiStateReader.isSubmitEnabled();
                    boolean isWebViewVisible = uiStateReader.isWebViewVisible();
                    // Five booleans are read from the reader once per composition and passed with
                    // the callbacks in the order PrivacyPolicyAgreement expects; transform1 is the
                    // captured submit callback.
                    AgreementScreenKt.PrivacyPolicyAgreement(isLoading, this.onDismiss, isCheckBoxEnabled, isCheckBoxChecked, this.onSelect, isSubmitEnabled, this.onBack, this.onRefresh, this.isEnabled, transform1, this.onClose, isWebViewVisible, modifier2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            case 1:
                NextUiStateReader nextUiStateReader = (NextUiStateReader) sourceValue;
                Transform1 transform12 = (Transform1) composeCaptured;
                LayoutItems items2 = (LayoutItems) paddingArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(items2, "it");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(items2) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    boolean isLoading2 = nextUiStateReader.isLoading();
                    boolean isCheckBoxEnabled2 = nextUiStateReader.isCheckBoxEnabled();
                    boolean isCheckBoxChecked2 = nextUiStateReader.isCheckBoxChecked();
                    boolean isSubmitEnabled2 = nextUiStateReader.isSubmitEnabled();
                    boolean isWebViewVisible2 = nextUiStateReader.isWebViewVisible();
                    Modifier2 modifier3 = ColumnLayout.padding(ModifierCompanion.instance, items2);
                    // Uses the same argument layout as kind 0, except that the padding modifier is
                    // built after the reader values and the target is NextAgreement.
                    NextAgreementKt.NextAgreement(isLoading2, this.onDismiss, isCheckBoxEnabled2, isCheckBoxChecked2, this.onSelect, isSubmitEnabled2, this.onBack, this.onRefresh, this.isEnabled, transform12, this.onClose, isWebViewVisible2, modifier3, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.instance;
            default:
                LoginUiState loginUiState = (LoginUiState) sourceValue;
                Producer0 producer0 = (Producer0) composeCaptured;
                LayoutItems items3 = (LayoutItems) paddingArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(items3, "it");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(items3) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // innerPadding is applied on top of the scaffold padding, and only for the
                    // login form.
                    Modifier2 modifier4 = ColumnLayout.innerPadding(ColumnLayout.padding(ModifierCompanion.instance, items3));
                    AccountScreensKt.LoginForm(loginUiState, this.isEnabled, this.onSelect, this.onDismiss, this.onRefresh, this.onBack, this.onClose, producer0, modifier4, composer3, 0);
                    // The overlay is emitted after LoginForm, so it is composed after the form.
                    if (loginUiState.isLoading) {
                        // Overlay a progress indicator while loading.
                        composer3.startReplaceGroup(-1760292486);
                        SurfaceScope surfaceScope = SizeComposables.fillMax;
                        // The overlay node uses a measure policy with the default alignment and a
                        // modifier materialized from SizeComposables.fillMax.
                        StateValue backgroundState = BoxOps.measurePolicy(DimensionTokens.defaultAlignment, false);
                        // The key hash and the current local map are read before startNode and
                        // applied to the node after it is created or reused.
                        int hashCode = Long.hashCode(composer3.compoundKeyHash);
                        ComposeStateHolder localMap = composer3.currentLocalMap();
                        Modifier2 modifierBackground = Background.materialize(composer3, surfaceScope);
                        NodeCompanion.instance.getClass();
                        NodeUpdater constructor = ComposeNodeOps.constructor;
                        composer3.startNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused. The same property setters
                        // then run in both cases.
                        if (composer3.inserting) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposerKt.setProperty(composer3, ComposeNodeOps.setMeasurePolicy, backgroundState);
                        ComposerKt.setProperty(composer3, ComposeNodeOps.setLocalMap, localMap);
                        ComposerKt.setKeyHash(composer3, hashCode, ComposeNodeOps.setKeyHash);
                        ComposerKt.applyUpdate(composer3, ComposeNodeOps.nodeUpdate);
                        ComposerKt.setProperty(composer3, ComposeNodeOps.setModifier, modifierBackground);
                        IndicatorKt.Indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer3, 0, 63);
                        // end(true) closes the node started above and end(false) closes the
                        // replace group; dropping either one unbalances the composer.
                        composer3.end(true);
                        composer3.end(false);
                    } else {
                        // The non-loading branch still opens and closes an empty group under its
                        // own key, so the two branches occupy separate groups.
                        composer3.startReplaceGroup(-1760139687);
                        composer3.end(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.instance;
        }
    }
}
