/*
 * Chooses which of three captured callbacks to run from flags read off the captured WebViewUiState
 * at the moment invoke is called, not when the object is built, so later changes to that state
 * object's flags are seen.
 */
package app.elvotra;

import app.functions2.Function0;

import mm.Unit;

// Runs the first callback whose flag is set on the state, falling back to onDefault.
public final class StateBranchAction implements Function0 {
    public final int kind;
    public final WebViewUiState state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onDefault;

    public StateBranchAction(WebViewUiState webViewUiState, Function0 producer0, Function0 producer02, Function0 producer03, int i) {
        this.kind = i;
        this.state = webViewUiState;
        this.onPrimary = producer0;
        this.onSecondary = producer02;
        this.onDefault = producer03;
    }

    @Override
    public final Object invoke() {
        // isSurveymonkey is tested before isExistLeftButton, so when both are true only onPrimary
        // runs. Kind 0 and every other kind go through the same two tests in the same order, so
        // kind does not change which callback is chosen.
        switch (this.kind) {
            case 0:
                WebViewUiState webViewUiState = this.state;
                if (webViewUiState.isSurveymonkey) {
                    this.onPrimary.invoke();
                    break;
                } else if (webViewUiState.isExistLeftButton) {
                    this.onSecondary.invoke();
                    break;
                } else {
                    this.onDefault.invoke();
                    break;
                }
            default:
                WebViewUiState webViewUiState2 = this.state;
                if (webViewUiState2.isSurveymonkey) {
                    this.onPrimary.invoke();
                    break;
                } else if (webViewUiState2.isExistLeftButton) {
                    this.onSecondary.invoke();
                    break;
                } else {
                    this.onDefault.invoke();
                    break;
                }
        }
        // Unit.INSTANCE is returned whichever callback ran; the value each callback returns is
        // discarded.
        return Unit.INSTANCE;
    }
}
