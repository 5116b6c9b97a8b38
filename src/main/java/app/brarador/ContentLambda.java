/*
 * Holds a register UI state plus seventeen more captured values, and when invoked through k passes
 * all of them unchanged to BraraDorScreens.EditContent together with the composer argument. Every
 * field is final, so a new instance is needed whenever the state or any captured value changes.
 */
package app.brarador;

public final class ContentLambda implements bn.e_2 {
    public final bn.a_2 onAddress;
    public final bn.a_2 onBack;
    public final bn.a_2 onBack1;
    public final bn.a_2 onCancel;
    public final bn.a_2 onClick;
    public final bn.a_2 onClose;
    public final bn.a_2 onConfirm;
    public final bn.c_2 onDelete;
    public final bn.c_2 onDismiss;
    public final bn.c_2 onError;
    public final bn.c_2 onPrefecture;
    public final bn.c_2 onRetry;
    public final bn.a_2 onSelect;
    public final bn.c_2 onSelectInsCard;
    public final bn.a_2 onSort;
    public final bn.c_2 onToggle;
    public final bn.a_2 repository;
    public final BraraDorRegisterUiState content;

    /**
     * The trailing flags argument is accepted but not stored. Every other parameter goes into the
     * field of the same name, in an order that differs from the field declarations, so callers
     * must follow this parameter list.
     */
    public ContentLambda(BraraDorRegisterUiState content, bn.a_2 repository, bn.a_2 onBack, bn.a_2 onSelect, bn.c_2 onToggle, bn.a_2 onSort, bn.c_2 onSelectInsCard, bn.a_2 onCancel, bn.c_2 onError, bn.a_2 onAddress, bn.c_2 onPrefecture, bn.a_2 onClose, bn.c_2 onDelete, bn.a_2 onConfirm, bn.c_2 onDismiss, bn.a_2 onBack1, bn.c_2 onRetry, bn.a_2 onClick, int flags) {
        this.content = content;
        this.repository = repository;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onSort = onSort;
        this.onSelectInsCard = onSelectInsCard;
        this.onCancel = onCancel;
        this.onError = onError;
        this.onAddress = onAddress;
        this.onPrefecture = onPrefecture;
        this.onClose = onClose;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onBack1 = onBack1;
        this.onRetry = onRetry;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        b3.v_2 composer = (b3.v_2) composerArg;
        ((Integer) changedArg).intValue();
        BraraDorScreens.EditContent(this.content, this.repository, this.onBack, this.onSelect, this.onToggle, this.onSort, this.onSelectInsCard, this.onCancel, this.onError, this.onAddress, this.onPrefecture, this.onClose, this.onDelete, this.onConfirm, this.onDismiss, this.onBack1, this.onRetry, this.onClick, composer, b3.w_2.H(1));
        return mm.b0_2.a;
    }
}
