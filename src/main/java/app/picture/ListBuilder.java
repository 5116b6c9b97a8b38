/*
 * Fills a lazy column with the four rows of a picture record, always in this order: date, category
 * label, hospital name, then the image section. The kind passed to the constructor picks the row
 * implementations. Kind 0 uses FormItemContent, TypeLabelItem and ImageSectionItem in variant 0.
 * Any other value uses MedicineItemContent and variant 1 of the same two classes.
 */
package app.picture;

import app.health.PictureCategory;
import app.health.PictureInfo;
import app.medicine.MedicineItemContent;
import app.navigation.FormItemContent;
import cn.k;

public final class ListBuilder implements bn.c_2 {
    public final int kind;
    public final String dateText;
    public final PictureCategory pictureCategory;
    public final String hospitalName;
    public final Long recordId;
    public final String fileName;
    public final PictureInfo pictureInfo;
    public final bn.f_2 onImageAction;
    public final bn.f_2 onSendAction;
    public final bn.c_2 onItemAction;

    public ListBuilder(String dateText, PictureCategory pictureCategory, String hospitalName, Long recordId, String fileName, PictureInfo pictureInfo, bn.f_2 onImageAction, bn.f_2 onSendAction, bn.c_2 onItemAction, int kind) {
        // Any int is accepted. b treats every value other than 0 the same way.
        this.kind = kind;
        this.dateText = dateText;
        this.pictureCategory = pictureCategory;
        this.hospitalName = hospitalName;
        this.recordId = recordId;
        this.fileName = fileName;
        this.pictureInfo = pictureInfo;
        this.onImageAction = onImageAction;
        this.onSendAction = onSendAction;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                a2.l lazyListScope = (a2.l) obj;
                k.e(lazyListScope, "$this$LazyColumn");
                // The order of these p calls sets the order of the rows. Each row is wrapped in a
                // j3.e_2 with its own fixed integer and true.
                a2.l.p(lazyListScope, new j3.e_2(492732573, new FormItemContent(this.dateText, 19), true));
                a2.l.p(lazyListScope, new j3.e_2(-1651724780, new TypeLabelItem(this.pictureCategory, 0), true));
                a2.l.p(lazyListScope, new j3.e_2(896224725, new FormItemContent(this.hospitalName, 20), true));
                // recordId is a boxed Long and may be null. It is forwarded as is, together with
                // the file name, the picture info and the three callbacks.
                a2.l.p(lazyListScope, new j3.e_2(-850793066, new ImageSectionItem(this.recordId, this.fileName, this.pictureInfo, this.onImageAction, this.onSendAction, this.onItemAction, 0), true));
                return mm.b0_2.a;
            default:
                a2.l lazyListScope2 = (a2.l) obj;
                k.e(lazyListScope2, "$this$LazyColumn");
                // Builds the same four rows as kind 0, using MedicineItemContent variants 15 and
                // 16 instead of FormItemContent 19 and 20.
                a2.l.p(lazyListScope2, new j3.e_2(-2112915143, new MedicineItemContent(this.dateText, 15), true));
                a2.l.p(lazyListScope2, new j3.e_2(1094310064, new TypeLabelItem(this.pictureCategory, 1), true));
                a2.l.p(lazyListScope2, new j3.e_2(-1375021455, new MedicineItemContent(this.hospitalName, 16), true));
                a2.l.p(lazyListScope2, new j3.e_2(450614322, new ImageSectionItem(this.recordId, this.fileName, this.pictureInfo, this.onImageAction, this.onSendAction, this.onItemAction, 1), true));
                return mm.b0_2.a;
        }
    }
}
