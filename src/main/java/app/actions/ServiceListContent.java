/*
 * Captures the consent screen's values and callbacks. Each time k is called, it forwards all eight
 * of them, the b3.v_2 passed as o and b3.w_2.H(1) to ConsentScreenKt.ConsentContent.
 */
package app.actions;

public final class ServiceListContent implements bn.e_2 {
    public final String userName;
    public final boolean showLoading;
    public final boolean showError;
    public final boolean canContinue;
    public final bn.a_2 onConsent;
    public final bn.a_2 onCancel;
    public final bn.c_2 onQrNavigate;
    public final p3.p_2 onBack;

    public ServiceListContent(String userName, boolean showLoading, boolean showError, boolean canContinue,
                              bn.a_2 onConsent, bn.a_2 onCancel, bn.c_2 onQrNavigate, p3.p_2 onBack, int changed) {
        this.userName = userName;
        this.showLoading = showLoading;
        this.showError = showError;
        this.canContinue = canContinue;
        this.onConsent = onConsent;
        this.onCancel = onCancel;
        this.onQrNavigate = onQrNavigate;
        this.onBack = onBack;
    }

    @Override
    public final Object k(Object o, Object obj) {
        // If obj is not an Integer, the cast on the next line throws ClassCastException; obj's
        // value is not otherwise used.
        b3.v_2 composer = (b3.v_2) o;
        ((Integer) obj).getClass();
        // The arguments follow the field order, so any reorder here must match ConsentContent's
        // parameter list.
        ConsentScreenKt.ConsentContent(this.userName, this.showLoading, this.showError, this.canContinue, this.onConsent,
                this.onCancel, this.onQrNavigate, this.onBack, composer, b3.w_2.H(1));
        return mm.b0_2.a;
    }
}
