/*
 * Renders BraraDorScreens.MapSection for an item argument in one of two ways chosen by mode, which
 * is fixed by the constructor used: the first sets 0 and the second sets 1. Both paths adjust the
 * changed flags, build a modifier from the item and a value read through the composer, then pass
 * the captured state and callbacks on. Mode 0 passes true and a remembered MappingLambda; mode 1
 * passes false and a null in one callback slot.
 */
package app.brarador;

import java.util.WeakHashMap;

import app.lazy.MappingLambda;
import y1.n1_2;
import y1.o2_2;

public final class ScreenLambda implements bn.f_2 {
    public final int mode;
    public final bn.a_2 onConfirm;
    public final bn.c_2 onDismiss;
    public final bn.c_2 onEdit;
    public final bn.a_2 onOpen;
    public final bn.a_2 onRetry;
    public final bn.a_2 onSelect;
    public final bn.a_2 onSort;
    public final bn.c_2 onToggle;
    public final BraraDorRegisterUiState repository;
    /**
     * Holds a bn.a_2 in mode 0 and a bn.c_2 in mode 1. The casts in e rely on mode and constructor
     * staying paired, or they throw ClassCastException.
     */
    public final mm.e_2 content;
    public final bn.c_2 onRefresh;
    public final bn.c_2 onFilter;
    public final bn.c_2 onClose;
    public final bn.c_2 onCancel;
    public final bn.a_2 onSave1;
    public final bn.a_2 onDelete;

    public ScreenLambda(BraraDorRegisterUiState repository, bn.a_2 onSave1, bn.c_2 onEdit, bn.a_2 onDelete, bn.c_2 onRefresh, bn.a_2 onSelect, bn.c_2 onFilter, bn.a_2 onSort, bn.c_2 onClose, bn.a_2 onOpen, bn.c_2 onToggle, bn.a_2 onConfirm, bn.c_2 onCancel, bn.a_2 onRetry, bn.c_2 onDismiss, bn.a_2 content) {
        this.mode = 0;
        this.repository = repository;
        this.onSave1 = onSave1;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object e(Object arg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                n1_2 layoutItems = (n1_2) arg;
                b3.v_2 composer = (b3.v_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                cn.k.e(layoutItems, "it");
                // When bits 1 and 2 are both clear, the flags get 4 if composer.f(layoutItems) is
                // true and 2 otherwise. For example, 0 with f false becomes 2, and 2 & 19 = 2, not
                // 18, so the section is drawn.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(layoutItems) ? 4 : 2;
                }
                // Drawing is skipped only when the masked flags equal 18: 18 & 19 = 18 goes to U,
                // while 19 & 19 = 19 draws.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    p3.p_2 columnModifier = y1.e_2.A(p3.m_2.b, layoutItems);
                    WeakHashMap weakLayoutCache = o2_2.w;
                    p3.p_2 fillWidth = y1.e_2.u(y1.e_2.L(columnModifier, y1.d_2.e(composer).e));
                    // Reuse the remembered lambda, creating it on first composition.
                    Object rememberedValue = composer.M();
                    // Keeping the created lambda means later passes give MapSection the same
                    // instance rather than a fresh one each time.
                    if (rememberedValue == b3.p_2.a) {
                        rememberedValue = new MappingLambda(4);
                        composer.k0(rememberedValue);
                    }
                    // The argument order here differs from mode 1's call, so each slot must be
                    // matched against MapSection's parameters when editing; the trailing ints are
                    // 3456 and 0.
                    BraraDorScreens.MapSection(fillWidth, this.repository, true, (bn.c_2) rememberedValue, this.onSave1, this.onEdit, this.onDelete, this.onRefresh, this.onSelect, this.onFilter, this.onSort, this.onClose, this.onOpen, this.onToggle, this.onConfirm, this.onCancel, this.onRetry, this.onDismiss, (bn.a_2) this.content, composer, 3456, 0);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            default:
                n1_2 layoutItems2 = (n1_2) arg;
                b3.v_2 composer2 = (b3.v_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                cn.k.e(layoutItems2, "it");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(layoutItems2) ? 4 : 2;
                }
                if (composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    p3.p_2 columnModifier2 = y1.e_2.A(p3.m_2.b, layoutItems2);
                    WeakHashMap weakLayoutCache2 = o2_2.w;
                    p3.p_2 fillWidth2 = y1.e_2.u(y1.e_2.L(columnModifier2, y1.d_2.e(composer2).e));
                    // Here onEdit fills the slot that mode 0 gives to the remembered lambda, null
                    // takes the next slot, content is cast to bn.c_2, and the trailing ints are
                    // 384 and 16.
                    BraraDorScreens.MapSection(fillWidth2, this.repository, false, this.onEdit, null, this.onRefresh, this.onSave1, this.onFilter, this.onDelete, this.onClose, this.onSelect, this.onToggle, this.onSort, this.onCancel, this.onOpen, this.onDismiss, this.onConfirm, (bn.c_2) this.content, this.onRetry, composer2, 384, 16);
                    return mm.b0_2.a;
                }
                composer2.U();
                return mm.b0_2.a;
        }
    }

    /**
     * Takes content as a bn.c_2 and fills the same fields as the first constructor in a different
     * parameter order.
     */
    public ScreenLambda(BraraDorRegisterUiState repository, bn.c_2 onEdit, bn.c_2 onRefresh, bn.a_2 onSave1, bn.c_2 onFilter, bn.a_2 onDelete, bn.c_2 onClose, bn.a_2 onSelect, bn.c_2 onToggle, bn.a_2 onSort, bn.c_2 onCancel, bn.a_2 onOpen, bn.c_2 onDismiss, bn.a_2 onConfirm, bn.c_2 content, bn.a_2 onRetry) {
        this.mode = 1;
        this.repository = repository;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
        this.onSave1 = onSave1;
        this.onFilter = onFilter;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onSort = onSort;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onRetry = onRetry;
    }
}
