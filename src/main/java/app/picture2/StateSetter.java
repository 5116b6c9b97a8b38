/*
 * Writes a new value into one f1_2 holder. Variant 0 takes a u3.c0_2, casts it to u3.d0_2 and
 * stores its b() result; any other variant stores the given string.
 */
package app.picture2;

import androidx.compose.runtime.f1_2;

import cn.k;

public final class StateSetter implements bn.c_2 {
    public final int variant;
    public final f1_2 state;

    public StateSetter(f1_2 stateHolder, int i) {
        this.variant = i;
        this.state = stateHolder;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                u3.c0_2 focusState = (u3.c0_2) obj;
                k.e(focusState, "it");
                // The cast throws if the value is not a u3.d0_2.
                this.state.setValue(((u3.d0_2) focusState).b());
                return mm.b0_2.a;
            default:
                String str = (String) obj;
                k.e(str, "hospName");
                this.state.setValue(str);
                return mm.b0_2.a;
        }
    }
}
