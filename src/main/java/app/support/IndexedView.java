/*
 * MemberUiState over a z_2 owner whose b(i) picks its answer by the kind fixed at construction.
 */
package app.support;

public final class IndexedView extends MemberUiState {
    public final int kind;
    public final z_2 source;

    public IndexedView(z_2 owner, int i) {
        super(owner);
        this.kind = i;
        this.source = owner;
    }

    @Override // app.support.MemberUiState
    public final Object b(int i) {
        // kind 0 reads index i of source.b(), 1 wraps source and i in a new KClassProvider, and
        // any other value reads index i of source.c().
        switch (this.kind) {
            case 0: {
                Object ignored = z_2.u0;
                return this.source.b()[i];
            }
            case 1:
                return new KClassProvider(this.source, i);
            default: {
                Object ignored = z_2.u0;
                return this.source.c()[i];
            }
        }
    }
}
