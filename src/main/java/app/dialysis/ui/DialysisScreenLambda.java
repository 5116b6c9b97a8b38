/*
 * Dispatches a three-argument composable callback on lambdaIndex over one captured
 * DialysisUiState. Index 0 takes padding values and draws dialysisDetailContent inside them. Any
 * other index takes an item receiver and draws the dialysis date as a labeled text. Both branches
 * return b0_2.a.
 */
package app.dialysis.ui;

import app.ui.ComponentsKt;

import androidx.compose.runtime.v_2;

import app.support.me_2;

import java.util.WeakHashMap;

import mm.b0_2;

import net.elrivex.mysos.R;

import p3.m_2;
import p3.p_2;

import y1.n1_2;
import y1.o2_2;

public final class DialysisScreenLambda implements bn.f_2 {
    /**
     * Chosen at construction; dialysisDetailScaffold passes 0 here to get the padded detail
     * content.
     */
    public final int lambdaIndex;
    public final DialysisUiState uiState;

    public DialysisScreenLambda(DialysisUiState dialysisUiState, int i) {
        this.lambdaIndex = i;
        this.uiState = dialysisUiState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int lambdaIndex = this.lambdaIndex;
        b0_2 unit = b0_2.a;
        boolean unchanged = false;
        DialysisUiState dialysisUiState = this.uiState;
        switch (lambdaIndex) {
            case 0:
                {
                    // Scaffold content: detail list padded by the scaffold insets.
                    n1_2 paddingValues = (n1_2) obj;
                    v_2 composer = (v_2) obj2;
                    int changed = (Integer) obj3;
                    cn.k.e(paddingValues, "paddingValues");
                    // Mask 6 covers bits 1–2, the padding argument's group; only when the caller
                    // left them at zero does composer.f(paddingValues) decide between 4 and 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(paddingValues) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under 0x13 read exactly 18
                    // (bits 1 and 4 set, bit 0 clear), e.g. changed = 18 gives false while changed
                    // = 20 masks to 16 and gives true.
                    if (composer.R(1 & changed, (changed & 0x13) != 18)) {
                        p_2 modifier = y1.e_2.A(m_2.b, paddingValues);
                        WeakHashMap insetsCache = o2_2.w;
                        // The scaffold-padded modifier is extended through y1.e_2.L with
                        // y1.d_2.e(composer).e, and is passed with changed 0.
                        DialysisScreens.dialysisDetailContent(y1.e_2.L(modifier, y1.d_2.e(composer).e), dialysisUiState, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // List item showing the dialysis date.
                    a2.d_2 item = (a2.d_2) obj;
                    v_2 composer = (v_2) obj2;
                    int changed = (Integer) obj3;
                    cn.k.e(item, "$this$item");
                    // Here the mask is 0x11 against 16, so changed = 16 yields false through the
                    // unchanged local, while changed = 17 yields true.
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : unchanged)) {
                        // The label comes from R.string.lb_dialysis_date and the shown value from
                        // uiState.date.
                        ComponentsKt.labeledText(null, me_2.a(R.string.lb_dialysis_date, composer), false, null, dialysisUiState.date, null, null, null, null,
                                false, composer, 0, 0, 2029);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
