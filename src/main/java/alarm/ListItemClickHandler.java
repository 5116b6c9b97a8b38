/*
 * Transform1 over a list with a variant number. In every variant it converts the argument to an
 * int, fetches that list element, and returns null. A non-Number argument throws
 * ClassCastException, and a position outside the list throws IndexOutOfBoundsException.
 */
package alarm;

import app.functions2.Transform1;

import java.util.List;

public final class ListItemClickHandler implements Transform1 {
    public final List items;
    public final int index;

    /**
     * The variant number comes before the list in this constructor.
     */
    public ListItemClickHandler(int i, List list) {
        this.index = i;
        this.items = list;
    }

    // Every variant only looks the item up; the result is not used.
    @Override // app.functions2.Transform1
    public final Object apply(Object apply) {
        // Cases 0-6 and default run the same steps. Any other number, negative ones included,
        // falls to default with the same effect.
        switch (this.index) {
            case 0:
                int intValue = ((Number) apply).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) apply).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) apply).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) apply).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) apply).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) apply).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) apply).intValue();
                this.items.get(intValue7);
                return null;
            default:
                int intValue8 = ((Number) apply).intValue();
                this.items.get(intValue8);
                return null;
        }
    }
}
