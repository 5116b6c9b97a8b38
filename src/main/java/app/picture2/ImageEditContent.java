/*
 * Captures every argument of ImageScreensKt.ShareImageForm so the form can be run later as a
 * two-argument callback. k forwards the three strings, the list, four no-argument callbacks, three
 * transforms, isEditable, four error strings and enabled in constructor order, together with the
 * composer and b3.w_2.H(1). The last constructor argument i is not stored.
 */
package app.picture2;

import java.util.List;

public final class ImageEditContent implements bn.e_2 {
    public final String hospitalName;
    public final String address;
    public final String phone;
    public final List itemList;
    public final bn.a_2 onCancel;
    public final bn.a_2 onSave;
    public final bn.a_2 onDelete;
    public final bn.a_2 onSelect;
    public final bn.c_2 onChange;
    public final bn.e_2 content;
    public final bn.c_2 onValueChange;
    public final boolean isEditable;
    public final String dateError;
    public final String categoryError;
    public final String hospitalNameError;
    public final String imageError;
    public final boolean enabled;

    public ImageEditContent(String str, String str2, String str3, List list, bn.a_2 producer0, bn.a_2 producer02, bn.a_2 producer03, bn.a_2 producer04, bn.c_2 transform1, bn.e_2 transform2, bn.c_2 transform12, boolean z, String str4, String str5, String str6, String str7, boolean z2, int i) {
        // ShareImageForm receives these three strings in the positions where ImageListContent
        // passes the formatted date, the category label and the hospital name text.
        this.hospitalName = str;
        this.address = str2;
        this.phone = str3;
        this.itemList = list;
        this.onCancel = producer0;
        this.onSave = producer02;
        this.onDelete = producer03;
        this.onSelect = producer04;
        this.onChange = transform1;
        this.content = transform2;
        this.onValueChange = transform12;
        this.isEditable = z;
        this.dateError = str4;
        this.categoryError = str5;
        this.hospitalNameError = str6;
        this.imageError = str7;
        this.enabled = z2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Integer) obj2).getClass();
        int i = b3.w_2.H(1);
        ImageScreensKt.ShareImageForm(this.hospitalName, this.address, this.phone, this.itemList, this.onCancel, this.onSave, this.onDelete, this.onSelect, this.onChange, this.content, this.onValueChange, this.isEditable, this.dateError, this.categoryError, this.hospitalNameError, this.imageError, this.enabled, composer, i);
        return mm.b0_2.a;
    }
}
