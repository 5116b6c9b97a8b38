/*
 * Four single-argument callbacks share one bn.c_2, and b picks one by kind. Kinds 0 and 1 request
 * consecutive indexes from a c2.l0_2, starting at value. Kind 2 inserts the held collection into a
 * list. Kind 3 moves the dragged row of a ReorderableListState. Any other kind places h1_2
 * children with value as the gap. subject is cast to the type of its kind, so the two must be set
 * together.
 */
package app.lazy;

import app.ui.ComponentsKt;
import app.ui.Offsets;
import app.ui.ReorderableListState;

import java.util.Collection;
import java.util.List;

import m4.g1_2;
import m4.h1_2;

// Single-argument lambdas for prefetching, list insertion, drag translation and row placement; kind selects one.
public final class LayoutLambda implements bn.c_2 {
    public final int kind;
    public final Object subject;
    public final int value;

    /**
     * The arguments come as value, kind, subject, which is not the order the fields are declared
     * in.
     */
    public LayoutLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.subject = obj;
        this.value = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ConfigStore cards = (ConfigStore) this.subject;
                c2.l0_2 measureAndLayout = (c2.l0_2) obj;
                ComposeHelper helper = cards.helper;
                int i = this.value;
                n3.f_2 previous = n3.q_2.e();
                bn.c_2 nested = previous != null ? previous.e() : null;
                n3.q_2.k(previous, n3.q_2.h(previous), nested);
                // getClass() throws NullPointerException when helper is null, before any index is
                // requested.
                helper.getClass();
                int i2 = measureAndLayout.a;
                // A count of -1 falls back to 2. With value 10 and a == -1, a(10) and a(11) are
                // called; a count of 0 requests nothing.
                if (i2 == -1) {
                    i2 = 2;
                }
                for (int j = 0; j < i2; j++) {
                    measureAndLayout.a(i + j);
                }
                return mm.b0_2.a;
            // Same steps as kind 0, with the helper taken from the b2.y_2's a field.
            case 1:
                b2.y_2 cards2 = (b2.y_2) this.subject;
                c2.l0_2 measureAndLayout2 = (c2.l0_2) obj;
                ComposeHelper helper2 = cards2.a;
                int i3 = this.value;
                n3.f_2 previous2 = n3.q_2.e();
                bn.c_2 nested2 = previous2 != null ? previous2.e() : null;
                n3.q_2.k(previous2, n3.q_2.h(previous2), nested2);
                helper2.getClass();
                int i4 = measureAndLayout2.a;
                if (i4 == -1) {
                    i4 = 2;
                }
                for (int j2 = 0; j2 < i4; j2++) {
                    measureAndLayout2.a(i3 + j2);
                }
                return mm.b0_2.a;
            case 2:
                // Inserts at position value and returns List.addAll's boolean; a value beyond the
                // list size throws IndexOutOfBoundsException.
                return ((List) obj).addAll(this.value, (Collection) this.subject);
            case 3:
                ReorderableListState state = (ReorderableListState) this.subject;
                w3.g0_2 graphicsLayer = (w3.g0_2) obj;
                cn.k.e(graphicsLayer, "$this$graphicsLayer");
                // Only the dragged item gets translated; every other item keeps offset 0.
                ItemInfo selectedItem = ComponentsKt.selectedItemAt(state.listState, state.draggedIndex());
                Float translation = null;
                float fallback = 0.0f;
                Float offset;
                if (selectedItem != null) {
                    float dragOffset = state.dragOffset();
                    ItemInfo initialItem = (ItemInfo) state.draggedItem.getValue();
                    Offsets range;
                    if (initialItem != null) {
                        int start;
                        range = new Offsets(start = initialItem.offset, initialItem.size + start);
                    } else {
                        range = null;
                    }
                    // Example: the dragged item started at offset 100, the drag has moved 30 and
                    // the item now sits at 120, so offset is 100 + 30 - 120 = 10. With no start
                    // item the base is 0.
                    offset = (range != null ? (Number) Integer.valueOf(range.start) : Float.valueOf(0.0f)).floatValue() + dragOffset
                            - selectedItem.offset;
                } else {
                    offset = null;
                }
                Integer index = state.draggedIndex();
                if (index != null) {
                    int draggedIndex = index;
                    if (this.value == draggedIndex) {
                        translation = offset;
                    }
                }
                // A null translation yields 0. That happens when there is no selected item, no
                // dragged index, or the row is another row.
                graphicsLayer.u(translation != null ? translation.floatValue() : fallback);
                return mm.b0_2.a;
            default:
                cn.w_2 vertical = (cn.w_2) this.subject;
                g1_2 layout = (g1_2) obj;
                cn.k.e(layout, "$this$layout");
                int dpStart = 0;
                // Each child gets the running start, which then grows by the child's s plus value.
                // Sizes 40 and 30 with value 8 give starts 0 and 48.
                for (h1_2 item : (Iterable<h1_2>) vertical.s) {
                    g1_2.k(layout, item, dpStart, 0);
                    dpStart += item.s + this.value;
                }
                return mm.b0_2.a;
        }
    }

    public LayoutLambda(int i, Collection collection) {
        this.kind = 2;
        this.value = i;
        this.subject = collection;
    }
}
