/*
 * Captures every argument a form-field composable needs, so it can be called later with only a
 * composer and an integer. Both constructors fill the same fields. The first sets kind to 0 and
 * stores a Context, a List and a bn.e_2 callback. The second sets kind to 1 and stores a p3.p_2, a
 * String and a bn.c_2 callback. The k method uses kind to pick RecordScreensKt.RecordFormFields or
 * MedicineScreens.PharmacyInfoFields and passes the stored values into it.
 */
package app.picture;

import android.content.Context;
import app.medicine.MedicineScreens;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import java.util.List;

public final class DialogContent implements bn.e_2 {
    public final int kind;
    /**
     * Holds a Context under kind 0 and a p3.p_2 under kind 1. k casts it back according to kind,
     * so each constructor and its k branch must agree on the type.
     */
    public final Object host;
    public final String dateText;
    public final String categoryText;
    public final String hospitalText;
    /**
     * Holds a List under kind 0 and a String under kind 1. k casts it back the same way it does
     * host.
     */
    public final Object extra;
    public final bn.a_2 onDateClick;
    public final bn.a_2 onCategoryClick;
    public final bn.a_2 onAddImageClick;
    public final bn.c_2 onHospitalChange;
    public final bn.c_2 onImageRemove;
    public final bn.a_2 onSubmit;
    /**
     * Declared as mm.e_2 so that both callback types fit: kind 0 stores a bn.e_2 here and kind 1
     * stores a bn.c_2.
     */
    public final mm.e_2 callback;
    public final bn.c_2 onImageSelect;
    public final boolean canAddImage;
    public final String dateError;
    public final String categoryError;
    public final String hospitalError;
    public final String imageError;

    /**
     * Sets kind to 0, so k later calls RecordFormFields with these values in the same order they
     * arrive here, with onImagePreview going through callback.
     */
    public DialogContent(Context context, String dateText, String categoryText, String hospitalText, List list, bn.a_2 onDateClick, bn.a_2 onCategoryClick, bn.a_2 onAddImageClick, bn.c_2 onHospitalChange, bn.c_2 onImageRemove, bn.a_2 onSubmit, bn.e_2 onImagePreview, bn.c_2 onImageSelect, boolean canAddImage, String dateError, String categoryError, String hospitalError, String imageError, int flags) {
        this.kind = 0;
        this.host = context;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.hospitalText = hospitalText;
        this.extra = list;
        this.onDateClick = onDateClick;
        this.onCategoryClick = onCategoryClick;
        this.onAddImageClick = onAddImageClick;
        this.onHospitalChange = onHospitalChange;
        this.onImageRemove = onImageRemove;
        this.onSubmit = onSubmit;
        this.callback = onImagePreview;
        this.onImageSelect = onImageSelect;
        this.canAddImage = canAddImage;
        this.dateError = dateError;
        this.categoryError = categoryError;
        this.hospitalError = hospitalError;
        this.imageError = imageError;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Each constructor sets kind once and fixes the types held in host, extra and callback, so
        // the casts in each branch match what was stored. Any kind other than 0 takes the default
        // branch.
        switch (this.kind) {
            case 0:
                v_2 composer = (v_2) obj;
                ((Number) obj2).intValue();
                RecordScreensKt.RecordFormFields((Context) this.host, this.dateText, this.categoryText, this.hospitalText, (List) this.extra, this.onDateClick, this.onCategoryClick, this.onAddImageClick, this.onHospitalChange, this.onImageRemove, this.onSubmit, (bn.e_2) this.callback, this.onImageSelect, this.canAddImage, this.dateError, this.categoryError, this.hospitalError, this.imageError, composer, w_2.H(1));
                return mm.b0_2.a;
            default:
                v_2 composer2 = (v_2) obj;
                ((Number) obj2).intValue();
                // Arguments follow PharmacyInfoFields' order, not field order. For example,
                // onHospitalChange comes before onDateClick, which mirrors the second
                // constructor's parameter order.
                MedicineScreens.PharmacyInfoFields((p3.p_2) this.host, this.canAddImage, this.dateText, this.categoryText, this.hospitalText, this.dateError, this.categoryError, this.hospitalError, this.imageError, (String) this.extra, this.onHospitalChange, this.onDateClick, this.onImageRemove, this.onCategoryClick, this.onImageSelect, this.onAddImageClick, (bn.c_2) this.callback, this.onSubmit, composer2, w_2.H(1));
                return mm.b0_2.a;
        }
    }

    /**
     * Sets kind to 1. The field names follow the kind 0 roles, so here each field just carries the
     * same-named parameter to its slot in PharmacyInfoFields.
     */
    public DialogContent(p3.p_2 modifier, boolean canAddImage, String dateText, String categoryText, String hospitalText, String dateError, String categoryError, String hospitalError, String imageError, String extraText, bn.c_2 onHospitalChange, bn.a_2 onDateClick, bn.c_2 onImageRemove, bn.a_2 onCategoryClick, bn.c_2 onImageSelect, bn.a_2 onAddImageClick, bn.c_2 callback, bn.a_2 onSubmit, int flags) {
        this.kind = 1;
        this.host = modifier;
        this.canAddImage = canAddImage;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.hospitalText = hospitalText;
        this.dateError = dateError;
        this.categoryError = categoryError;
        this.hospitalError = hospitalError;
        this.imageError = imageError;
        this.extra = extraText;
        this.onHospitalChange = onHospitalChange;
        this.onDateClick = onDateClick;
        this.onImageRemove = onImageRemove;
        this.onCategoryClick = onCategoryClick;
        this.onImageSelect = onImageSelect;
        this.onAddImageClick = onAddImageClick;
        this.callback = callback;
        this.onSubmit = onSubmit;
    }
}
