/*
 * Binds a list position to a one-argument callback: each call to a() passes the stored index to
 * onClick.b.
 */
package app.license;

public final class LicenseItemClickAction implements bn.a_2 {
    public final bn.c_2 onClick;
    public final int index;

    public LicenseItemClickAction(bn.c_2 onClick, int i) {
        this.onClick = onClick;
        this.index = i;
    }

    @Override
    public final Object a() {
        this.onClick.b(this.index);
        return mm.b0_2.a;
    }
}
