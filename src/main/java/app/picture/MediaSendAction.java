/*
 * Turns one tap on an attachment entry into a call to one of three callbacks. When selected is
 * false, onSendAction gets the type, the item id and the label. When selected is true, an image
 * attachment goes to onImageAction with the record id, file name and item id, and any other type
 * goes to onItemAction with the item id only. Both kind branches run this same routing.
 */
package app.picture;

import app.health.AttachmentType;
import mm.b0_2;

public final class MediaSendAction implements bn.a_2 {
    public final int kind;
    public final boolean selected;
    public final AttachmentType type;
    public final bn.f_2 onImageAction;
    public final Long recordId;
    public final String fileName;
    public final long itemId;
    public final bn.c_2 onItemAction;
    public final bn.f_2 onSendAction;
    public final String label;

    public MediaSendAction(boolean selected, AttachmentType type, bn.f_2 onImageAction, Long recordId, String fileName, long itemId, bn.c_2 onItemAction, bn.f_2 onSendAction, String label, int kind) {
        // kind may be any int. a routes the same way for 0 and for every other value.
        this.kind = kind;
        this.selected = selected;
        this.type = type;
        this.onImageAction = onImageAction;
        this.recordId = recordId;
        this.fileName = fileName;
        this.itemId = itemId;
        this.onItemAction = onItemAction;
        this.onSendAction = onSendAction;
        this.label = label;
    }

    @Override
    public final Object a() {
        boolean isSelected;
        AttachmentType attachmentType;
        long id;
        b0_2 unit = b0_2.a;
        switch (this.kind) {
            case 0:
                boolean checked = this.selected;
                AttachmentType currentType = this.type;
                if (checked) {
                    // Switching on a null type throws NullPointerException, but only on this
                    // selected path. The unselected path passes type on even when it is null.
                    switch (currentType) {
                        case TYPE_IMAGE:
                            // recordId is a boxed Long and is forwarded even when null. itemId is
                            // boxed for the call.
                            this.onImageAction.e(this.recordId, this.fileName, Long.valueOf(this.itemId));
                            break;
                        default:
                            this.onItemAction.b(Long.valueOf(this.itemId));
                            break;
                    }
                } else {
                    this.onSendAction.e(currentType, Long.valueOf(this.itemId), this.label);
                }
                return unit;
            default:
                isSelected = this.selected;
                attachmentType = this.type;
                id = this.itemId;
                if (isSelected) {
                    switch (attachmentType) {
                        case TYPE_IMAGE:
                            this.onImageAction.e(this.recordId, this.fileName, Long.valueOf(id));
                            break;
                        default:
                            // This matches the kind 0 branch: every type other than TYPE_IMAGE
                            // sends only the id.
                            this.onItemAction.b(Long.valueOf(id));
                            break;
                    }
                } else {
                    this.onSendAction.e(attachmentType, Long.valueOf(id), this.label);
                }
                return unit;
        }
    }
}
