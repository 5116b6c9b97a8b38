/*
 * One Function2 class with two behaviours, chosen by kind. The three-argument constructor sets
 * kind 0, which renders MedicalHistoryScreens.DetailRow with first and second. The two-argument
 * constructor sets kind 1, which passes first to w2.j7_2.b together with a function built from
 * both strings. first and second are fixed at construction.
 */
package medicalhistory;

import app.database.dao.OutServiceQueryAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final String first;
    public final String second;

    public SwitchableContentLambda(String first, int marker, String second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public SwitchableContentLambda(String first, String second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                b3.v_2 composer = (b3.v_2) composerObject;
                ((Integer) changedObject).getClass();
                int changed = b3.w_2.H(1);
                MedicalHistoryScreens.DetailRow(this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch; the constructors only ever set 0 or 1.
            default: {
                b3.v_2 composer = (b3.v_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String first = this.first;
                    boolean firstChanged = composer.f(first);
                    String second = this.second;
                    // The | operator, not ||, makes composer.f run for both strings on every pass.
                    boolean invalid = firstChanged | composer.f(second);
                    Object func = composer.M();
                    // 値が変わったときだけセマンティクス用のラムダを作り直す
                    if (invalid || func == b3.p_2.a) {
                        func = new OutServiceQueryAction(first, 5, second);
                        composer.k0(func);
                    }
                    Function1 properties = (Function1) func;
                    w2.j7_2.b(first, w4.p_2.b(p3.m_2.b, false, properties), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
