/*
 * Handles edits to one picture item's text field: accepted text is written into the shared
 * ObjectRef and sent, with the item's pictureItemId, to the two-argument repository callback. Both
 * branches of apply run the same steps, so kind changes nothing.
 */
package app.picture;

import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.PictureImageInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LimitedTextUpdater implements Transform1 {
    public final int kind;
    /**
     * Holder shared with the caller; its element is overwritten only by accepted text.
     */
    public final Ref.ObjectRef state;
    public final Transform2 repository;
    public final PictureImageInfo item;

    public LimitedTextUpdater(Ref.ObjectRef state, Transform2 repository, PictureImageInfo item, int kind) {
        this.kind = kind;
        this.state = state;
        this.repository = repository;
        this.item = item;
    }

    // Accepts the changed text only up to 50 characters.
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                String changed = (String) object;
                // Example: a 50-character string is stored and sent; a 51-character one leaves
                // state.element and the repository untouched, though Unit.INSTANCE is still
                // returned.
                if (changed.length() <= 50) {
                    this.state.element = changed;
                    Transform2 target = this.repository;
                    Long id = this.item.pictureItemId;
                    target.apply(id, changed);
                }

                return Unit.INSTANCE;
            }
        }

        String changed = (String) object;
        if (changed.length() <= 50) {
            this.state.element = changed;
            Transform2 target = this.repository;
            Long id = this.item.pictureItemId;
            target.apply(id, changed);
        }

        return Unit.INSTANCE;
    }
}
