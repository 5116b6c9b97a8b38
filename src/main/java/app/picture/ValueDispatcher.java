/*
 * Adapts a one-argument consumer and one picture item into a zero-argument callback, with the kind
 * choosing the argument; each call returns Unit.INSTANCE and ignores the consumer's result.
 */
package app.picture;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.health.PictureImageInfo;
import kotlin.Unit;

public final class ValueDispatcher implements Producer0 {
    public final int kind;
    public final Transform1 consumer;
    public final PictureImageInfo item;

    public ValueDispatcher(Transform1 consumer, PictureImageInfo item, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.item = item;
    }

    // Kinds 0 and 2 pass the item's id, the others pass the item itself.
    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                Transform1 target = this.consumer;
                // The id is read from the item when produce runs, not when the dispatcher is
                // built.
                Long id = this.item.pictureItemId;
                target.apply(id);
                return Unit.INSTANCE;
            }
            case 1:
                this.consumer.apply(this.item);
                return Unit.INSTANCE;
            case 2: {
                Transform1 target = this.consumer;
                Long id = this.item.pictureItemId;
                target.apply(id);
                return Unit.INSTANCE;
            }
        }

        // Any kind other than 0, 1 or 2 ends here and behaves like kind 1.
        this.consumer.apply(this.item);
        return Unit.INSTANCE;
    }
}
