/*
 * Reports a ConfigStore's scroll state through u0_2, using an estimated position of index * 500 +
 * offset, and scrolls to an index on request. The reverse flag only changes the order of the pair
 * returned by f.
 */
package app.lazy;

import c2.u0_2;

import s1.d1_2;

import app.datastore.u1_2;

public final class ScrollSemanticState implements u0_2 {

    public final ConfigStore owner;
    public final boolean reverse;
    /**
     * Derived through b3.w_2.r from IntProvider selector 0, so it follows the item count.
     */
    public final b3.k0_2 totalCount;

    public ScrollSemanticState(ConfigStore owner, boolean reverse) {
        this.owner = owner;
        this.reverse = reverse;
        this.totalCount = b3.w_2.r(new IntProvider(owner, 0));
    }

    @Override
    public final int a() {
        final var context = this.owner;
        // The viewport size packs width in the high 32 bits and height in the low 32 bits.
        return (int) (context.layoutInfo().orientation == u1_2.Vertical ? context.layoutInfo().viewportSize() & 0xFFFFFFFFL : context.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float b() {
        final var source = this.owner;
        // Example: index 3 with offset 40 gives 1540.
        return source.position.index.g() * 500 + source.position.offset.g();
    }

    @Override
    public final int c() {
        final var context = this.owner;
        // Example: a startOffset of -16 with an endPadding of 8 gives 24.
        return -context.layoutInfo().startOffset + context.layoutInfo().endPadding;
    }

    @Override
    public final float d() {
        final var owner = this.owner;
        final var before = owner.position.index.g();
        final var after = owner.position.offset.g();
        // Adds 100 while forward scrolling is possible, so index 3 with offset 40 gives 1640
        // instead of 1540.
        return owner.canScrollForward() ? (float) (before * 500 + after) + 100 : before * 500 + after;
    }

    @Override
    public final Object e(int index, ar.q_2 task) {
        final var shared = ConfigStore.shared;
        final var owner = this.owner;
        owner.getClass();
        final DiaryEditViewModel2 block = new DiaryEditViewModel2(owner, index, 0, null);
        // A suspended result is passed back unchanged so the caller suspends; any other result is
        // replaced by b0_2.a.
        Object result = owner.scroll(d1_2.Default, block, task);
        final rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
        final mm.b0_2 unit = mm.b0_2.a;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final w4.d_2 f() {
        final var reverse = this.reverse;
        final var size = this.totalCount;
        // With 7 items, reverse gives (7, 1) and otherwise (1, 7).
        return reverse
            ? new w4.d_2(((Number) size.getValue()).intValue(), 1)
            : new w4.d_2(1, ((Number) size.getValue()).intValue());
    }
}
