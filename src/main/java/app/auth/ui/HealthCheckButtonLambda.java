/*
 * Draws an ExpandableSection whose title is the ui state's pageTitle, whose text is label and
 * whose leading action is a BackAction wrapping onClick, or calls composer.U() when composer.R
 * declines; both values of kind run the same steps.
 */
package app.auth.ui;

import app.ui.BackAction;
import app.ui.ComponentsKt;
import app.webview2.MyKarteWebViewUiState;

public final class HealthCheckButtonLambda implements bn.e_2 {
    public final int kind;
    public final MyKarteWebViewUiState state;

    public final String label;
    public final bn.a_2 onClick;

    public HealthCheckButtonLambda(MyKarteWebViewUiState state, String label, bn.a_2 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        b3.v_2 composer;
        int p2Int;
        String pageTitle;
        BackAction onLeadingAction;
        Object unit2;
        Object unit;

        switch (this.kind) {
            case 0: {
                composer = (b3.v_2) p1;
                p2Int = (Integer) p2;

                // The second argument to R is false only when the low two bits of p2 equal 2:
                // p2Int 2 gives false, while 0, 1 or 3 give true.
                if (composer.R(p2Int & 1, (p2Int & 3) != 2)) {
                    pageTitle = this.state.pageTitle;
                    // A new BackAction wrapping the same onClick is made on each drawing pass.
                    onLeadingAction = new BackAction(this.onClick);
                    ComponentsKt.ExpandableSection(null, pageTitle, null, this.label, onLeadingAction, null, null, composer, 0, 229);
                } else {
                    composer.U();
                }

                unit2 = mm.b0_2.a;
                return unit2;
            }

            default: {
                composer = (b3.v_2) p1;
                p2Int = (Integer) p2;
                if (composer.R(p2Int & 1, (p2Int & 3) != 2)) {
                    pageTitle = this.state.pageTitle;
                    onLeadingAction = new BackAction(this.onClick);
                    ComponentsKt.ExpandableSection(null, pageTitle, null, this.label, onLeadingAction, null, null, composer, 0, 229);
                } else {
                    composer.U();
                }

                unit = mm.b0_2.a;
                return unit;
            }
        }
    }
}
