/*
 * Wraps one call to DiaryEditScreenKt.diaryEditContent as a composable Function2. It captures the
 * context, two strings, six callbacks and three flags at construction and forwards them unchanged,
 * with a fixed changed value, on each invoke.
 */
package app.diary2;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import mm.Unit;

public final class DiaryScreenLauncher implements Function2 {
    public final Context context;
    public final boolean isEditable;
    public final boolean isLoading;
    public final boolean isReadOnly;
    public final String label;
    public final Function0 onClose;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final Function0 onEdit;
    public final Function0 onSave;
    public final Function1 onShow;
    public final String tag;

    /**
     * z, z2 and z3 become isEditable, isLoading and isReadOnly, and str and str2 become tag and
     * label; the trailing int i is not stored.
     */
    public DiaryScreenLauncher(Context context, String str, Function0 onDismiss, Function1 onShow, Function0 onEdit, Function0 onDelete, Function0 onSave, Function0 onClose, boolean z, boolean z2, boolean z3, String str2, int i) {
        this.context = context;
        this.tag = str;
        this.onDismiss = onDismiss;
        this.onShow = onShow;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onClose = onClose;
        this.isEditable = z;
        this.isLoading = z2;
        this.isReadOnly = z3;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerImpl composer = (ComposerImpl) p0;
        ((Integer) p1).getClass();
        // changed is computed from the constant 49 on each call rather than from p1, so every
        // invoke passes the same value.
        int changed = b3.w_2.H(49);
        DiaryEditScreenKt.diaryEditContent(this.context, this.tag, this.onDismiss, this.onShow, this.onEdit, this.onDelete, this.onSave, this.onClose, this.isEditable, this.isLoading, this.isReadOnly, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
