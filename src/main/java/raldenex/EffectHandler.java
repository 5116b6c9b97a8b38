/*
 * Implements b in one of three ways, chosen by kind. Kinds 0 and 3, and every other unmatched
 * kind, return a new WebViewStateSaver tagged 0, 1 or 2, built from the same state and callback.
 * Kinds 1 and 2 pass the Uri held in state to callback when the argument is true. Kind 4, set only
 * by the second constructor, stores the given memo in state and then passes it to callback.
 */
package raldenex;

import android.net.Uri;

import androidx.compose.runtime.f1_2;

public final class EffectHandler implements bn.c_2 {
    public final int kind;
    public final f1_2 state;
    public final bn.c_2 callback;

    public EffectHandler(int kind, f1_2 stateHolder, bn.c_2 transform1) {
        this.kind = kind;
        this.state = stateHolder;
        this.callback = transform1;
    }

    @Override
    public final Object b(Object object) {
        switch (this.kind) {
            case 0:
                cn.k.e((b3.n0_2) object, "$this$DisposableEffect");
                return new WebViewStateSaver(0, this.state, this.callback);
            case 1:
                // If the argument is false, or it is true but state holds no Uri, nothing is
                // called. A null Boolean throws NullPointerException on unboxing.
                if (((Boolean) object).booleanValue()) {
                    Uri uri = (Uri) this.state.getValue();
                    if (uri != null) {
                        this.callback.b(uri);
                    }
                }
                return mm.b0_2.a;
            case 2:
                if (((Boolean) object).booleanValue()) {
                    Uri uri = (Uri) this.state.getValue();
                    if (uri != null) {
                        this.callback.b(uri);
                    }
                }
                return mm.b0_2.a;
            case 3:
                cn.k.e((b3.n0_2) object, "$this$DisposableEffect");
                return new WebViewStateSaver(1, this.state, this.callback);
            // The memo is written to state before callback runs, so code in the callback that
            // reads state already sees the new text.
            case 4: {
                String memoed = (String) object;
                cn.k.e(memoed, "memo");
                this.state.setValue(memoed);
                this.callback.b(memoed);
                return mm.b0_2.a;
            }
            // Any kind not matched above, and not only 5, returns the third saver variant.
            default:
                cn.k.e((b3.n0_2) object, "$this$DisposableEffect");
                return new WebViewStateSaver(2, this.state, this.callback);
        }
    }

    public EffectHandler(bn.c_2 transform1, f1_2 stateHolder) {
        this.kind = 4;
        this.callback = transform1;
        this.state = stateHolder;
    }
}
