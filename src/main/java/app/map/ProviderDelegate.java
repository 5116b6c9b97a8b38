/*
 * A property reference whose get() returns one value selected by kind. Kinds 0 to 6 read a fixed
 * property of field A as ok.r_2, and any other kind reads A as f1_2. a() forwards to get(), and
 * d() returns this object itself.
 */
package app.map;

import androidx.compose.runtime.f1_2;

public final class ProviderDelegate extends cn.n_2 implements in.c_2 {
    @Override
    public final Object a() {
        return this.get();
    }

    @Override
    public final in.a_2 d() {
        cn.x_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // kind selects which value of the receiver is returned
        switch(kind) {
        case 0:
            // For kinds 0 to 6, A must be an ok.r_2; for example, kind 2 returns a.getValue() cast
            // to ok.j_2.
            return (bn.c_2) ((ok.r_2) A).f.getValue();
        case 1:
            return (bn.c_2) ((ok.r_2) A).g.getValue();
        case 2:
            return (ok.j_2) ((ok.r_2) A).a.getValue();
        case 3:
            return (bn.c_2) ((ok.r_2) A).b.getValue();
        case 4:
            return (bn.c_2) ((ok.r_2) A).c.getValue();
        case 5:
            return (bn.a_2) ((ok.r_2) A).d.getValue();
        case 6:
            return (bn.a_2) ((ok.r_2) A).e.getValue();
        default:
            // Any kind outside 0 to 6, such as 7 or -1, takes this branch, so A must then be an
            // f1_2 or the cast throws ClassCastException.
            return ((f1_2) A).getValue();
        }
    }

    /**
     * Fixed at construction and never changed; it alone decides which branch get() takes.
     */
    public final int kind;

    public ProviderDelegate(int flags, int kind, Class owner, Object value, String symbol, String descriptor) {
        super(value, owner, symbol, descriptor, flags);
        this.kind = kind;
    }
}
