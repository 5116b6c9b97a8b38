/*
 * Composable top bar for the image screen in two variants, chosen by kind, that differ only in the
 * remembered lambda key and the SaveButtonContent kind. Each variant draws an ExpandableSection
 * titled with the menu_image string and subtitled with the state's userName. Its close action
 * wraps onBack, and its trailing content is a save button bound to onSaveClick.
 */
package app.picture;

import app.functions2.Producer0;

import app.functions2.Transform2;

import app.compose.UiComposer;

import app.lang.Unit;

import app.support.TextInputUtils;

import net.elrivex.mysos.R;

import app.ui.ComponentsKt;

import app.ui.CloseAction;

import app.runtime.ComposableLambdas;

public final class MenuImageContent implements Transform2 {
    public final int kind;
    public final ImageRegisterUiState uiState;
    public final Producer0 onBack;
    public final Producer0 onSaveClick;

    public MenuImageContent(ImageRegisterUiState imageRegisterUiState, Producer0 producer0, Producer0 producer02, int i) {
        this.kind = i;
        this.uiState = imageRegisterUiState;
        this.onBack = producer0;
        this.onSaveClick = producer02;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Recomposes only when the changed bits do not show an unchanged, skippable call;
                // otherwise skipGroup reuses the last output.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    String stringRes = TextInputUtils.getStringRes(R.string.menu_image, composer);
                    ImageRegisterUiState imageRegisterUiState = this.uiState;
                    // The save button is wrapped in a remembered lambda, so recomposition reuses
                    // it under a stable key.
                    ComponentsKt.ExpandableSection(null, stringRes, null, imageRegisterUiState.userName, new CloseAction(this.onBack), ComposableLambdas.rememberComposableLambda(938105490, new SaveButtonContent(imageRegisterUiState, this.onSaveClick, 0), composer), null, composer, 196608, 197);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            // Same layout as kind 0, with its own lambda key and the kind 1 SaveButtonContent.
            default:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String stringRes2 = TextInputUtils.getStringRes(R.string.menu_image, composer2);
                    ImageRegisterUiState imageRegisterUiState2 = this.uiState;
                    ComponentsKt.ExpandableSection(null, stringRes2, null, imageRegisterUiState2.userName, new CloseAction(this.onBack), ComposableLambdas.rememberComposableLambda(-497943746, new SaveButtonContent(imageRegisterUiState2, this.onSaveClick, 1), composer2), null, composer2, 196608, 197);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
