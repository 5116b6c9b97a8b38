/*
 * Wraps a Producer0 source and, when produced, does one of three things chosen by an integer kind
 * fixed at construction: runs the source for its side effect, returns its result as a list, or
 * wraps it in a DensityScope. Kinds 0 to 6, 8 to 10 and 12 to 27 all run the source, drop its
 * result and return Unit, as does any unlisted kind.
 */
package app.elvotra;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.functions2.Producer0;
import app.ruler.DensityScope;
import app.sync4.PanelState;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

public final class ElvoTraTask implements Producer0 {
    public final int kind;
    public final Producer0 source;

    public ElvoTraTask(int kind, Producer0 source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The four-argument constructor always sets kind 28, which has no case of its own and so takes
     * the default branch; only source is kept.
     */
    public ElvoTraTask(Producer0 source, Producer0 secondary, CoroutineScope scope, PanelState panelState) {
        this.kind = 28;
        this.source = source;
    }

    @Override
    public final java.lang.Object produce() {
        List list = null;
        // The list local starts null and is assigned in kind 11 alone; every other branch returns
        // before using it.
        switch (kind) {
            case 27:
                source.produce();
                return Unit.INSTANCE;
            case 26:
                source.produce();
                return Unit.INSTANCE;
            case 25:
                source.produce();
                return Unit.INSTANCE;
            case 24:
                source.produce();
                return Unit.INSTANCE;
            case 23:
                source.produce();
                return Unit.INSTANCE;
            case 22:
                source.produce();
                return Unit.INSTANCE;
            case 21:
                source.produce();
                return Unit.INSTANCE;
            case 20:
                source.produce();
                return Unit.INSTANCE;
            case 19:
                source.produce();
                return Unit.INSTANCE;
            case 18:
                source.produce();
                return Unit.INSTANCE;
            case 17:
                source.produce();
                return Unit.INSTANCE;
            case 16:
                source.produce();
                return Unit.INSTANCE;
            case 15:
                source.produce();
                return Unit.INSTANCE;
            case 14:
                source.produce();
                return Unit.INSTANCE;
            case 13:
                source.produce();
                return Unit.INSTANCE;
            case 12:
                source.produce();
                return Unit.INSTANCE;
            case 11:
                try {
                    // the source may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List, so a source returning any other type fails with
                    // ClassCastException; a null result passes through as null.
                    list = (List) source.produce();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure yields the empty list instead of propagating, so
                    // callers see no items rather than an exception.
                    list = EmptyList.INSTANCE;
                }
                return list;

            case 10:
                source.produce();
                return Unit.INSTANCE;
            case 9:
                source.produce();
                return Unit.INSTANCE;
            case 8:
                source.produce();
                return Unit.INSTANCE;
            case 7:
                // Kind 7 never calls the source here; it hands it, with 0 and 0.0F, to a new
                // DensityScope and returns that object.
                return new DensityScope(0, 0.0F, source);
            case 6:
                source.produce();
                return Unit.INSTANCE;
            case 5:
                source.produce();
                return Unit.INSTANCE;
            case 4:
                source.produce();
                return Unit.INSTANCE;
            case 3:
                source.produce();
                return Unit.INSTANCE;
            case 2:
                source.produce();
                return Unit.INSTANCE;
            case 1:
                source.produce();
                return Unit.INSTANCE;
            case 0:
                source.produce();
                return Unit.INSTANCE;
            // Any kind outside 0 to 27 lands here, such as the 28 set by the second constructor or
            // a negative value, and behaves like the plain run-and-return-Unit kinds.
            default:
                source.produce();
                return Unit.INSTANCE;
        }
    }
};
