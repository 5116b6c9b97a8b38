/*
 * Captures every argument of `DiaryEditScreenKt.DiaryPostContent` in final fields. `k` can then
 * repeat that call later, given only a composer and a second argument.
 */
package app.diary2;

import app.sync4.ItemRepository;

public final class ContentFunction implements bn.e_2 {
    public final int changed;
    public final bn.a_2 onBack;
    public final ItemRepository repository;
    public final DiaryUiState4 uiState;
    public final bn.a_2 onSave;
    public final bn.a_2 onDelete;
    public final bn.c_2 onError;
    public final bn.a_2 onDismiss;
    public final bn.a_2 onConfirm;
    public final bn.e_2 onTagChange;
    public final bn.f_2 onDateChange;
    public final bn.c_2 onTextChange;
    public final bn.f_2 onImageClick;
    public final bn.f_2 onImageRemove;
    public final bn.g_2 onImageAction;
    public final int changed1;

    public ContentFunction(ItemRepository repository, DiaryUiState4 uiState, bn.a_2 onBack, bn.g_2 onImageAction, bn.f_2 onDateChange, bn.c_2 onTextChange, bn.f_2 onImageClick, bn.f_2 onImageRemove, bn.e_2 onTagChange, bn.a_2 onSave, bn.a_2 onDelete, bn.c_2 onError, bn.a_2 onDismiss, bn.a_2 onConfirm, int changed, int changed1) {
        this.repository = repository;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onImageAction = onImageAction;
        this.onDateChange = onDateChange;
        this.onTextChange = onTextChange;
        this.onImageClick = onImageClick;
        this.onImageRemove = onImageRemove;
        this.onTagChange = onTagChange;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onError = onError;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object k(Object composer, Object changedArg) {
        // `changed` gets its low bit forced on before it is passed through `b3.w_2.H`, while
        // `changed1` is passed through without that bit.
        int i = changed;
        // `getClass` throws a `NullPointerException` when `changedArg` is null, so a null argument
        // fails before the call.
        changedArg.getClass();
        // The argument order must match `DiaryPostContent`'s parameter list. Several neighbours
        // share a type, such as the three `bn.f_2` handlers, so a swap would still compile.
        DiaryEditScreenKt.DiaryPostContent(repository, uiState, onBack, onImageAction, onDateChange, onTextChange, onImageClick, onImageRemove, onTagChange, onSave, onDelete, onError, onDismiss, onConfirm, (b3.v_2) composer, b3.w_2.H(i | 1), b3.w_2.H(changed1));
        return mm.b0_2.a;
    }
}
