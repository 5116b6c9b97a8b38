/*
 * Bundles the arguments of four screen calls into one bn.e_2 object, chosen by kind: 0 calls
 * HomeScreenKt.HomeStatusSection, 1 calls RecordScreenKt.RecordScreen, 2 calls
 * ProfileScreenKt.ProfileScreen and 3 calls MedicineScreenKt.MedicineScreen. Each constructor sets
 * kind and stores its arguments into shared fields. Some of these fields are typed Object or
 * mm.e_2 so they can carry a state, a modifier or a callback depending on kind. k casts each field
 * back to the type its kind put there, then calls the screen with the composer from p0 and
 * changedBits with bit 0 set through b3.w_2.H.
 */
package app.webview;

import app.config.HomeConfig;
import app.list.ListState;
import app.medicine.MedicineScreenKt;
import app.medicine.MedicineState;
import app.profile.ProfileScreenKt;
import app.profile.ProfileState;
import app.record.RecordScreenKt;
import app.record.RecordState;

import app.sync4.m6_2;

public final class ScreenContentLambda2 implements bn.e_2 {

    /**
     * Fixed by the constructor as 0, 1, 2 or 3. Kind 3 is served by the default branch.
     */
    public final int kind;
    /**
     * Holds a p3.p_2 for kinds 0 and 3, an m6_2 for kind 1 and a ProfileState for kind 2, so its
     * name fits only some kinds.
     */
    public final Object modifier;
    /**
     * Holds a ListState for kind 0, a RecordState for kind 1, a bn.a_2 callback for kind 2 and a
     * MedicineState for kind 3.
     */
    public final Object data;
    /**
     * Holds a HomeConfig for kind 0, a bn.f_2 for kind 1, a bn.a_2 for kind 2 and an m6_2 for kind
     * 3.
     */
    public final Object extra;
    public final bn.a_2 onAction;
    public final bn.a_2 onClick;
    public final bn.a_2 onChange;
    public final bn.a_2 onSelect;
    public final bn.c_2 onDismiss;
    /**
     * Holds a bn.c_2 for kinds 0, 1 and 3 and a bn.a_2 for kind 2.
     */
    public final mm.e_2 content;
    public final int changedBits;

    public ScreenContentLambda2(p3.p_2 modifier, ListState data, HomeConfig extra, bn.a_2 onAction, bn.a_2 onClick, bn.a_2 onChange, bn.a_2 onSelect, bn.c_2 onDismiss, bn.c_2 content, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda2(m6_2 modifier, RecordState data, bn.a_2 onAction, bn.c_2 onDismiss, bn.a_2 onClick, bn.a_2 onChange, bn.f_2 extra, bn.a_2 onSelect, bn.c_2 content, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.data = data;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.onChange = onChange;
        this.extra = extra;
        this.onSelect = onSelect;
        this.content = content;
        this.changedBits = changedBits;
    }

    /**
     * For this kind the ProfileState goes into the modifier field and three callbacks go into
     * data, extra and content, so field names do not describe their contents here.
     */
    public ScreenContentLambda2(ProfileState modifier, bn.a_2 onAction, bn.a_2 onClick, bn.c_2 onDismiss, bn.a_2 onChange, bn.a_2 onSelect, bn.a_2 data, bn.a_2 extra, bn.a_2 content, int changedBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.data = data;
        this.extra = extra;
        this.content = content;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda2(p3.p_2 modifier, MedicineState data, m6_2 extra, bn.a_2 onAction, bn.a_2 onClick, bn.c_2 onDismiss, bn.a_2 onChange, bn.a_2 onSelect, bn.c_2 content, int changedBits) {
        this.kind = 3;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.onAction = onAction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            case 0 -> {
                // kind is final and set together with the fields by one constructor, so with the
                // shown constructors these casts always match what was stored.
                p3.p_2 modifier = (p3.p_2) this.modifier;
                ListState data = (ListState) this.data;
                HomeConfig extra = (HomeConfig) this.extra;
                bn.c_2 content = (bn.c_2) this.content;
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                HomeScreenKt.HomeStatusSection(
                    modifier,
                    data,
                    extra,
                    (bn.a_2) onAction,
                    (bn.a_2) onClick,
                    (bn.a_2) onChange,
                    (bn.a_2) onSelect,
                    (bn.c_2) onDismiss,
                    content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
            case 1 -> {
                m6_2 modifier = (m6_2) this.modifier;
                RecordState data = (RecordState) this.data;
                bn.f_2 extra = (bn.f_2) this.extra;
                bn.c_2 content = (bn.c_2) this.content;
                // This branch reads intValue while the others call getClass. Either way p1 must be
                // a non-null Integer or the cast throws, and its value is not passed on.
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).intValue();
                RecordScreenKt.RecordScreen(
                    modifier,
                    data,
                    (bn.a_2) onAction,
                    (bn.c_2) onDismiss,
                    (bn.a_2) onClick,
                    (bn.a_2) onChange,
                    extra,
                    (bn.a_2) onSelect,
                    content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
            case 2 -> {
                ProfileState modifier = (ProfileState) this.modifier;
                bn.a_2 data = (bn.a_2) this.data;
                bn.a_2 extra = (bn.a_2) this.extra;
                bn.a_2 content = (bn.a_2) this.content;
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                // ProfileScreen takes the state first and the three callbacks held in data, extra
                // and content last, after the composer-independent callbacks.
                ProfileScreenKt.ProfileScreen(
                    modifier,
                    (bn.a_2) onAction,
                    (bn.a_2) onClick,
                    (bn.c_2) onDismiss,
                    (bn.a_2) onChange,
                    (bn.a_2) onSelect,
                    data,
                    extra,
                    content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
            default -> {
                p3.p_2 modifier = (p3.p_2) this.modifier;
                MedicineState data = (MedicineState) this.data;
                m6_2 extra = (m6_2) this.extra;
                bn.c_2 content = (bn.c_2) this.content;
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                MedicineScreenKt.MedicineScreen(
                    modifier,
                    data,
                    extra,
                    (bn.a_2) onAction,
                    (bn.a_2) onClick,
                    (bn.c_2) onDismiss,
                    (bn.a_2) onChange,
                    (bn.a_2) onSelect,
                    content,
                    androidx_compose_runtime_Composer,
                    b3.w_2.H(changedBits | 1)
                );
            }
        }
        // Every branch returns the shared mm.b0_2.a value.
        return mm.b0_2.a;
    }
}
