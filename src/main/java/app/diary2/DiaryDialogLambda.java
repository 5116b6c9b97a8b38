/*
 * Two-argument composable callback that renders one of two items, chosen by kind: a diary card
 * with an optional image resource, or a PDF attachment item. Each constructor fixes kind and puts
 * its distinctive argument into the shared extra field, and apply casts extra back to the matching
 * type, so kind and extra always agree. The composer arrives as the first argument. The second is
 * cast to Integer, but its value is not used.
 */
package app.diary2;

import app.composer.ComposerOps;
import app.composer.ComposerState;
import app.functions2.Transform2;
import app.health.AttachmentType;
import app.picture2.ImageScreensKt;
import app.ui.modifier.Modifier2;

import kotlin.Unit;

public final class DiaryDialogLambda implements Transform2 {
    public final int kind;
    public final Modifier2 modifier;
    public final String title;
    public final String message;
    public final String positiveLabel;
    public final String negativeLabel;
    /**
     * Holds an Integer image resource for kind 0 or an AttachmentType for kind 1, and is read only
     * through a cast in apply.
     */
    public final Object extra;
    public final int flags;
    public final int changed;

    public DiaryDialogLambda(Modifier2 modifier,
                             String title,
                             String message,
                             String positiveLabel,
                             String negativeLabel,
                             Integer imageResId,
                             int flags,
                             int changed) {
        // kind 0 routes apply to DiaryEditScreenKt.showDiaryCard.
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.extra = imageResId;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object apply(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Integer resId = (Integer) this.extra;
                ComposerState composer = (ComposerState) o;
                ((Integer) o2).intValue();
                // The stored changed value with its lowest bit set, not the incoming one, passes
                // through ComposerOps.updateChangedFlags before being handed on.
                int changed = ComposerOps.updateChangedFlags(this.changed | 1);
                DiaryEditScreenKt.showDiaryCard(this.modifier, this.title, this.message,
                        this.positiveLabel, this.negativeLabel, resId, this.flags, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                AttachmentType type = (AttachmentType) this.extra;
                ComposerState composer = (ComposerState) o;
                ((Integer) o2).intValue();
                int changed = ComposerOps.updateChangedFlags(this.changed | 1);
                ImageScreensKt.PdfImageItem(this.modifier, type, this.title, this.message,
                        this.positiveLabel, this.negativeLabel, this.flags, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, so apply takes the default branch and calls ImageScreensKt.PdfImageItem.
     */
    public DiaryDialogLambda(Modifier2 modifier,
                             AttachmentType pdfAttachment,
                             String title,
                             String message,
                             String positiveLabel,
                             String negativeLabel,
                             int flags,
                             int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.extra = pdfAttachment;
        this.title = title;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.flags = flags;
        this.changed = changed;
    }
}
