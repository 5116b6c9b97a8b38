/*
 * Holds every argument for `DiaryEditScreenKt.showDiaryEditor` in final fields, so that `k` can
 * repeat the call later with a supplied composer.
 */
package app.diary2;

import android.content.Context;

public final class DialogFunction implements bn.e_2 {
    public final p3.p_2 modifier;
    public final Context context;
    public final boolean enabled;
    public final DiaryRegisterUiState uiState;
    public final bn.a_2 onDismiss;
    public final bn.a_2 onSubmit;
    public final bn.a_2 onBack;
    public final bn.c_2 onTitleChange;
    public final bn.c_2 onBodyChange;
    public final bn.c_2 onDateSelect;
    public final bn.c_2 onImageSelect;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DialogFunction(p3.p_2 modifier, Context context, boolean enabled, DiaryRegisterUiState uiState, bn.a_2 onDismiss, bn.a_2 onSubmit, bn.a_2 onBack, bn.c_2 onTitleChange, bn.c_2 onBodyChange, bn.c_2 onDateSelect, bn.c_2 onImageSelect, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.context = context;
        this.enabled = enabled;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onTitleChange = onTitleChange;
        this.onBodyChange = onBodyChange;
        this.onDateSelect = onDateSelect;
        this.onImageSelect = onImageSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object k(Object composer, Object changedArg) {
        int i = changed1;
        int i2 = changed;
        // Throws a `NullPointerException` when `changedArg` is null, before the editor call.
        changedArg.getClass();
        // The low bit of `changed` is forced on; `changed1` is not altered before `H`, and
        // `defaults` is passed through untouched. The callback order must match `showDiaryEditor`,
        // because several of them share `bn.c_2`.
        DiaryEditScreenKt.showDiaryEditor(modifier, context, enabled, uiState, onDismiss, onSubmit, onBack, onTitleChange, onBodyChange, onDateSelect, onImageSelect, (b3.v_2) composer, b3.w_2.H(i2 | 1), b3.w_2.H(i), defaults);
        return mm.b0_2.a;
    }
}
