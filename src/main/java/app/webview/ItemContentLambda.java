/*
 * Renders one list entry at position index. Kind 0 calls HomeScreenKt.ToggleChip with the item's
 * value, and any other kind calls ListScreenKt.ItemRow with its name, description and value. Both
 * pass index + 1, so a zero-based index of 0 is shown as 1.
 */
package app.webview;

import app.list.ListScreenKt;
import app.model.HomeItem;

import y1.b2_2;

public final class ItemContentLambda implements bn.e_2 {

    public final int kind;
    public final int index;
    public final HomeItem item;

    public ItemContentLambda(int index, HomeItem item, int kind) {
        this.kind = kind;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            case 0 -> {
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                int i = ((Integer) p1).intValue();
                // Drawing is skipped and only U is called when R returns false. Its second
                // argument is false only when the low two bits of i are binary 10, as with i = 2.
                if (androidx_compose_runtime_Composer.R(i & 1, (i & 3) != 2)) {
                    HomeScreenKt.ToggleChip(b2_2.k(p3.m_2.b, 50), index + 1, item.value, androidx_compose_runtime_Composer, 6);
                } else {
                    androidx_compose_runtime_Composer.U();
                }
            }
            default -> {
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                int i = ((Integer) p1).intValue();
                if (androidx_compose_runtime_Composer.R(i & 1, (i & 3) != 2)) {
                    ListScreenKt.ItemRow(
                        null,
                        index + 1,
                        item.name,
                        item.description,
                        item.value,
                        androidx_compose_runtime_Composer,
                        0
                    );
                } else {
                    androidx_compose_runtime_Composer.U();
                }
            }
        }
        return mm.b0_2.a;
    }
}
