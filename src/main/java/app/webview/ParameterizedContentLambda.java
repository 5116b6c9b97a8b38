/*
 * Holds every argument of a screen-level call so that k can re-invoke it with a composer. Kind 0
 * calls HomeScreenKt.HomeScreen with a HomeUiState, and kind 1, served by the default branch,
 * calls DetailScreenKt.DetailScreen with a DetailState. The two constructors take their callbacks
 * in different orders and store them in shared fields. Some of those fields are typed Object or
 * mm.e_2 because the two screens need different callback types in the same slot. k casts them back
 * by kind and passes changedBits with bit 0 set through b3.w_2.H.
 */
package app.webview;

import app.detail.DetailScreenKt;
import app.detail.DetailState;

public final class ParameterizedContentLambda implements bn.e_2 {

    public final int kind;
    /**
     * A HomeUiState for kind 0 and a DetailState for kind 1. k casts it to the type that matches
     * kind.
     */
    public final Object uiState;
    public final boolean enabled;
    public final bn.a_2 onClick;
    public final bn.a_2 onSelect;
    public final bn.a_2 onDismiss;
    public final bn.c_2 onChange;
    public final bn.c_2 onToggle;
    /**
     * onPress, onRelease and extra hold bn.f_2 or bn.c_2 values for kind 0 but bn.a_2 values for
     * kind 1, so their casts in k must follow kind.
     */
    public final mm.e_2 onPress;
    public final bn.a_2 onRefresh;
    public final bn.a_2 onSubmit;
    public final bn.a_2 onCancel;
    public final bn.c_2 onConfirm;
    public final bn.a_2 onPreview;
    public final bn.c_2 onDetail;
    public final mm.e_2 onRelease;
    public final mm.e_2 extra;
    /**
     * Stored as given. k ORs in 1 before the call, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changedBits;

    public ParameterizedContentLambda(HomeUiState uiState, boolean enabled, bn.a_2 onClick, bn.a_2 onSelect, bn.a_2 onDismiss, bn.c_2 onChange, bn.c_2 onToggle, bn.f_2 onPress, bn.a_2 onRefresh, bn.a_2 onSubmit, bn.a_2 onCancel, bn.c_2 onConfirm, bn.a_2 onPreview, bn.c_2 onDetail, bn.c_2 onRelease, bn.c_2 extra, int changedBits) {
        this.kind = 0;
        this.uiState = uiState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.onPress = onPress;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onPreview = onPreview;
        this.onDetail = onDetail;
        this.onRelease = onRelease;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Parameters are matched to fields by name, not by position, so callers must pass each
     * callback in this constructor's own order, which differs from the first constructor's.
     */
    public ParameterizedContentLambda(DetailState uiState, boolean enabled, bn.a_2 onClick, bn.c_2 onChange, bn.c_2 onToggle, bn.a_2 onSelect, bn.a_2 onDismiss, bn.a_2 onRefresh, bn.a_2 onSubmit, bn.a_2 onCancel, bn.a_2 onPreview, bn.a_2 onRelease, bn.a_2 extra, bn.c_2 onConfirm, bn.a_2 onPress, bn.c_2 onDetail, int changedBits) {
        this.kind = 1;
        this.uiState = uiState;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onPreview = onPreview;
        this.onRelease = onRelease;
        this.extra = extra;
        this.onConfirm = onConfirm;
        this.onPress = onPress;
        this.onDetail = onDetail;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            case 0 -> {
                HomeUiState uiState = (HomeUiState) this.uiState;
                bn.f_2 onPress = (bn.f_2) this.onPress;
                bn.c_2 onRelease = (bn.c_2) this.onRelease;
                bn.c_2 extra = (bn.c_2) this.extra;
                // p1 is cast to Integer, which throws for null or another type, but its value does
                // not affect the call.
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                HomeScreenKt.HomeScreen(
                    uiState,
                    enabled,
                    onClick,
                    onSelect,
                    onDismiss,
                    onChange,
                    onToggle,
                    onPress,
                    onRefresh,
                    onSubmit,
                    onCancel,
                    onConfirm,
                    onPreview,
                    onDetail,
                    onRelease,
                    extra,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
            default -> {
                DetailState uiState = (DetailState) this.uiState;
                bn.a_2 onRelease = (bn.a_2) this.onRelease;
                bn.a_2 extra = (bn.a_2) this.extra;
                bn.a_2 onPress = (bn.a_2) this.onPress;
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                DetailScreenKt.DetailScreen(
                    uiState,
                    enabled,
                    onClick,
                    onChange,
                    onToggle,
                    onSelect,
                    onDismiss,
                    onRefresh,
                    onSubmit,
                    onCancel,
                    onPreview,
                    onRelease,
                    extra,
                    onConfirm,
                    onPress,
                    onDetail,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
        }
        // Both branches return the shared mm.b0_2.a value.
        return mm.b0_2.a;
    }
}
