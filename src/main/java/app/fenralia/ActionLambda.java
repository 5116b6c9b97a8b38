/*
 * Adapts one callback to a three-argument function whose behaviour is fixed by kind. For kind 0
 * the call renders MedicalRecordMenu inside the given scope, guarded by the composer's change
 * flags. For any other kind the call ignores its first and third arguments and passes the second
 * argument's packed value to onClick. The same onClick is captured once in the constructor and
 * reused on every call.
 */
package app.fenralia;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 selects the rendering path, and every other value selects the
     * forwarding path.
     */
    public final int kind;
    public final Function1 onClick;

    public ActionLambda(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    // kind 0 is a composable content lambda, any other kind forwards a pointer position to onClick.
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onClick = this.onClick;
        switch (kind) {
            case 0:
                {
                    y1.n1_2 $this$MedicalRecordMenu = (y1.n1_2) o;
                    b3.v_2 composer = (b3.v_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter($this$MedicalRecordMenu, "it");
                    // The check is skipped when either bit 2 or bit 4 is already set. Only when
                    // both are clear does composer.f decide between adding 4 and adding 2. For
                    // example, changed = 0 becomes 4 or 2, while changed = 18 stays 18 because 18
                    // & 6 = 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f($this$MedicalRecordMenu) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals exactly 18.
                    // With changed = 2 it is true (2 & 0x13 = 2); with changed = 18 it is false,
                    // and changed & 1 is 0.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        p3.p_2 modifier = y1.e_2.A(p3.m_2.b, $this$MedicalRecordMenu);
                        WeakHashMap cache = y1.o2_2.w;
                        MynaScreenKt.MedicalRecordMenu(y1.e_2.L(modifier, y1.d_2.e(composer).e), onClick, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    i4.v_2 pointerSample = (i4.v_2) o;
                    i4.v_2 dispatchEvent = (i4.v_2) o1;
                    v3.b_2 distance = (v3.b_2) o2;
                    // Only field c of the second argument is used. It is rewrapped in a new v3.b_2
                    // before being handed to onClick.
                    long packedValue = dispatchEvent.c;
                    onClick.invoke(new v3.b_2(packedValue));
                    return unit;
                }
        }
    }
}
