/*
 * Holds the full argument set for an agreement screen and draws it when k gets a b3.v_2 composer
 * and an Integer. Variant 0 calls PrivacyPolicyAgreement and any other value calls
 * AgreementContent. Both receive the same thirteen values in the same order, so the variant alone
 * decides which screen appears.
 */
package app.sync2;

import app.support.AgreementScreenKt;
import app.support.AgreementScreensKt;

public final class UsageSheetAction implements bn.e_2 {

    public final int variant;
    public final boolean isLoading;
    public final bn.a_2 onDismiss;
    public final boolean isWebViewVisible;
    public final boolean showServerError;
    public final bn.c_2 onSelect;
    public final boolean isEnabled;
    public final bn.a_2 onConfirm;
    public final bn.c_2 onCancel;
    public final boolean hasFocus;
    public final bn.c_2 onRetry;
    public final bn.a_2 onBack;
    public final boolean showDialog;
    public final p3.p_2 modifier;

    public UsageSheetAction(boolean isLoading, bn.a_2 onDismiss, boolean isWebViewVisible, boolean showServerError, bn.c_2 onSelect, boolean isEnabled, bn.a_2 onConfirm, bn.c_2 onCancel, boolean hasFocus, bn.c_2 onRetry, bn.a_2 onBack, boolean showDialog, p3.p_2 modifier, int i2, int i3) {
        // The variant comes from the last constructor argument, i3.
        this.variant = i3;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.isWebViewVisible = isWebViewVisible;
        this.showServerError = showServerError;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.hasFocus = hasFocus;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.showDialog = showDialog;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                b3.v_2 composer = (b3.v_2) p1;
                ((Integer) p2).getClass();
                // Both branches pass H(1) as the change value, whatever Integer k received.
                int contentHash = b3.w_2.H(1);
                AgreementScreenKt.PrivacyPolicyAgreement(this.isLoading, this.onDismiss, this.isWebViewVisible, this.showServerError, this.onSelect, this.isEnabled, this.onConfirm, this.onCancel, this.hasFocus, this.onRetry, this.onBack, this.showDialog, this.modifier, composer, contentHash);
                break;
            default:
                b3.v_2 composer2 = (b3.v_2) p1;
                ((Integer) p2).getClass();
                int contentHash2 = b3.w_2.H(1);
                AgreementScreensKt.AgreementContent(this.isLoading, this.onDismiss, this.isWebViewVisible, this.showServerError, this.onSelect, this.isEnabled, this.onConfirm, this.onCancel, this.hasFocus, this.onRetry, this.onBack, this.showDialog, this.modifier, composer2, contentHash2);
                break;
        }
        return mm.b0_2.a;
    }
}
