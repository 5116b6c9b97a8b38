/*
 * Produces a value from a PictureCategorySheetState on demand, passed through w_2.x. Index 0 reads
 * the state's index(), and every other index reads current().value.
 */
package app.profile;

import app.functions2.Producer0;

import app.navigation.PictureCategorySheetState;

import androidx.compose.runtime.w_2;

public final class ValueProvider implements Producer0 {
    public final int index;
    public final PictureCategorySheetState source;

    /**
     * The state comes before the index here, the reverse of the field order.
     */
    public ValueProvider(PictureCategorySheetState pictureCategorySheetState, int i) {
        this.index = i;
        this.source = pictureCategorySheetState;
    }

    @Override // app.functions2.Producer0
    public final Object produce() {
        switch (this.index) {
            case 0:
                return w_2.x(this.source.index());
            default:
                return w_2.x(this.source.current().value);
        }
    }
}
