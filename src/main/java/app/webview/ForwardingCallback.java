/*
 * Casts its argument to jg.d_2 and checks it, forwards the stored HomeItem to callback, and
 * returns Boolean.FALSE in every case.
 */
package app.webview;

import app.model.HomeItem;

public final class ForwardingCallback implements bn.c_2 {

    /**
     * Both branches of b do the same work, so kind does not change the outcome.
     */
    public final int kind;
    public final bn.c_2 callback;
    public final HomeItem value;

    public ForwardingCallback(bn.c_2 callback, HomeItem value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b(Object it) {
        switch (kind) {
            case 0 -> {
                cn.k.e((jg.d_2) it, "it");
                callback.b(value);
            }
            default -> {
                cn.k.e((jg.d_2) it, "it");
                callback.b(value);
            }
        }
        return Boolean.FALSE;
    }
}
