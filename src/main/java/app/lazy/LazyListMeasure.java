/*
 * Exposes a ConfigStore's layout through c2.q_2: the item count, a visible index, the items per
 * view, whether anything is visible, and the first position index.
 */
package app.lazy;

import app.support.gf_2;

import java.util.Collection;
import java.util.List;

public final class LazyListMeasure implements c2.q_2 {

    public final ConfigStore host;

    public LazyListMeasure(ConfigStore uiState) {
        this.host = uiState;
    }

    @Override
    public final int a() {
        return this.host.layoutInfo().itemCount;
    }

    @Override
    public final int b() {
        // The index is capped at itemCount - 1.
        return Math.min(this.a() - 1, ((ItemInfo) nm.l.J((List) this.host.layoutInfo().visibleItems)).index);
    }

    @Override
    public final int c() {
        final var context = this.host;
        if (((List) context.layoutInfo().visibleItems).isEmpty()) {
            return 0;
        }

        final var measuredSize = gf_2.d(context.layoutInfo());
        final var cellSize = at.a_2.b(context.layoutInfo());
        if (cellSize != 0) {
            // Integer division floors the result, so 1000 / 300 gives 3. A zero cell size, or a
            // quotient below 1, yields 1.
            final var itemsAvailable = measuredSize / cellSize;
            if (itemsAvailable >= 1) return itemsAvailable;
        }

        return 1;
    }

    @Override
    public final boolean d() {
        return !((Collection) this.host.layoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int e() {
        // Negative indexes are reported as 0.
        return Math.max(0, this.host.position.index.g());
    }
}
