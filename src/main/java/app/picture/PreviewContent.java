/*
 * Stores the data for one attachment entry, including its bitmap, selection flag, label,
 * description and position, plus three callbacks, so the entry can be produced later with only a
 * composer. The constructor's kind picks the target: 0 calls RecordScreensKt.AttachmentItem, and
 * any other value calls ImageScreensKt.PictureImageItem. Both get the same thirteen stored values
 * in the same order.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import app.health.AttachmentType;
import app.picture2.ImageScreensKt;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

public final class PreviewContent implements bn.e_2 {
    public final int kind;
    public final Context context;
    public final Long recordId;
    public final String fileName;
    public final AttachmentType type;
    public final long itemId;
    public final Bitmap bitmap;
    public final boolean selected;
    public final String label;
    public final String description;
    public final int position;
    public final bn.f_2 onImageAction;
    public final bn.f_2 onSendAction;
    public final bn.c_2 onItemAction;

    /**
     * Values are stored as given and k forwards them without checks, so a null bitmap, label or
     * recordId reaches the target unchanged.
     */
    public PreviewContent(Context context, Long recordId, String fileName, AttachmentType type, long itemId, Bitmap bitmap, boolean selected, String label, String description, int position, bn.f_2 onImageAction, bn.f_2 onSendAction, bn.c_2 onItemAction, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.recordId = recordId;
        this.fileName = fileName;
        this.type = type;
        this.itemId = itemId;
        this.bitmap = bitmap;
        this.selected = selected;
        this.label = label;
        this.description = description;
        this.position = position;
        this.onImageAction = onImageAction;
        this.onSendAction = onSendAction;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v_2 composer = (v_2) obj;
                ((Number) obj2).intValue();
                RecordScreensKt.AttachmentItem(this.context, this.recordId, this.fileName, this.type, this.itemId, this.bitmap, this.selected, this.label, this.description, this.position, this.onImageAction, this.onSendAction, this.onItemAction, composer, w_2.H(1));
                return mm.b0_2.a;
            default:
                v_2 composer2 = (v_2) obj;
                ((Number) obj2).intValue();
                // Arguments match the kind 0 call one for one, so a change to one target's
                // parameter list needs the same change here.
                ImageScreensKt.PictureImageItem(this.context, this.recordId, this.fileName, this.type, this.itemId, this.bitmap, this.selected, this.label, this.description, this.position, this.onImageAction, this.onSendAction, this.onItemAction, composer2, w_2.H(1));
                return mm.b0_2.a;
        }
    }
}
