/*
 * Holds the arguments of one composable call and replays them when k is invoked with a composer
 * and a changed value. The variant chosen at construction decides which target receives them.
 * Variants 0 to 5 forward a modifier, the flag, a sheet state or history item, a selection
 * callback and a dismiss callback to one of several picker sheets. Variant 6 wraps an image and
 * description inside a clickable built by w2.h0_2.e, and the constructor that sets 7 reaches the
 * default branch, which builds colored content from a color set, interaction, state and shape. The
 * four Object slots change meaning per variant, so each constructor must store values where its
 * case reads them back.
 */
package app.navigation;

import app.medicine.MedicineScreens;
import app.picture.RecordScreensKt;
import app.profile.ComposeLambda;

import medicalhistory.MedicalHistoryItem;
import medicalhistory.MedicalHistoryScreens;

import app.sync4.n7_2;

public final class ComposableLambdaImpl implements bn.e_2 {
    /**
     * Selects the branch of k: 6 and 7 come from the fixed constructors and the rest from the
     * sheet constructor, and any value other than 0 to 6 reaches the default branch.
     */
    public final int variant;
    /**
     * Dismiss or click callback in variants 0 to 6, and the shape in the default branch.
     */
    public final Object fourth;
    /**
     * Modifier in variants 0 to 6, and the color set in the default branch.
     */
    public final Object first;
    /**
     * Passed unchanged as the boolean argument of every target call, including the inner content
     * of the default branch.
     */
    public final boolean flag;
    /**
     * Sheet state in variants 0 to 5 (a history item in variant 4), the image in variant 6, and
     * the interaction in the default branch.
     */
    public final Object second;
    /**
     * Selection callback in variants 0 to 5, the description in variant 6, and the state in the
     * default branch.
     */
    public final Object third;

    /**
     * Builds variant 6, putting onClick in fourth and modifier in first to match the casts in that
     * case.
     */
    public ComposableLambdaImpl(bn.a_2 onClick, p3.p_2 modifier, boolean flag, b4.g_2 image, String description) {
        this.variant = 6;
        fourth = onClick;
        first = modifier;
        this.flag = flag;
        second = image;
        third = description;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // The cast and getClass call just above throw if the changed argument is null
                    // or not an Integer; its value is otherwise ignored, and each sheet gets
                    // b3.w_2.H(1) instead.
                    int changed = b3.w_2.H(1);
                    DateItem.InoculationCountSheet(modifier, flag, sheetState, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 1:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    DateItem.VaccineNameSheet(modifier, flag, sheetState, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 2:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    RecordScreensKt.CategorySheet(modifier, flag, sheetState, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 3:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    MedicalHistoryScreens.CategorySheet(modifier, flag, sheetState, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 4:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    // Only variant 4 stores a MedicalHistoryItem in second, which is why the sheet
                    // constructor types that slot as Object.
                    MedicalHistoryItem item = (MedicalHistoryItem) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    MedicalHistoryScreens.IllnessNameSheet(modifier, flag, item, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 5:
                {
                    p3.p_2 modifier = (p3.p_2) first;
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) second;
                    bn.c_2 onSelect = (bn.c_2) third;
                    bn.a_2 onDismiss = (bn.a_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    MedicineScreens.DepartmentSheet(modifier, flag, sheetState, onSelect, onDismiss, composer, changed);
                    break;
                }
            case 6:
                {
                    bn.a_2 onClick = (bn.a_2) fourth;
                    p3.p_2 modifier = (p3.p_2) first;
                    b4.g_2 image = (b4.g_2) second;
                    String description = (String) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    int changed = (Integer) changedObject;
                    // The low bit of changed and whether its two low bits differ from 2 go to
                    // composer.R: changed 2 passes 0 and false, and changed 3 passes 1 and true.
                    // When R returns false the clickable is skipped and composer.U runs instead.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The image and description are wrapped in a ComposeLambda tagged 15 and
                        // then in j3.k.d under a fixed key, giving the clickable its inner
                        // content.
                        j3.e_2 content = j3.k.d(-1301085432, new ComposeLambda(15, image, description), composer);
                        // onClick, modifier and flag feed the clickable and the wrapped content
                        // fills its content slot; the two nulls and the two integers are passed
                        // unchanged on every call.
                        w2.h0_2.e(onClick, modifier, flag, null, null, content, composer, 1572864, 56);
                    } else {
                        composer.U();
                    }
                    return mm.b0_2.a;
                }
            default:
                {
                    n7_2 colors = (n7_2) first;
                    n1.w_2 interaction = (n1.w_2) second;
                    w2.f_2 state = (w2.f_2) third;
                    u3.o_2 shape = (u3.o_2) fourth;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Same gate as variant 6: R gets the low bit of changed and whether its two
                    // low bits differ from 2.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        b3.g0_2 local = w2.j0_2.a;
                        // colors.f is combined with w2.j0_2.a through t1.g_2.d, and the result is
                        // supplied along with content from an fq.e_2 tagged 10 that carries the
                        // interaction, state, shape and flag.
                        b3.w_2.a(t1.g_2.d(colors.f, local), j3.k.d(-596940007, new fq.e_2(10, interaction, state, shape, flag), composer), composer, 56);
                    } else {
                        composer.U();
                    }
                    return mm.b0_2.a;
                }
        }
        // Reached after the break in variants 0 to 5, so every path of k returns the same unit
        // value.
        return mm.b0_2.a;
    }

    /**
     * Shared by variants 0 to 5, with the variant supplied by the caller; sheetState is typed
     * Object so that variant 4 can pass a history item.
     */
    public ComposableLambdaImpl(p3.p_2 modifier, boolean flag, Object sheetState, bn.c_2 onSelect, bn.a_2 onDismiss, int changed, int variant) {
        this.variant = variant;
        first = modifier;
        this.flag = flag;
        second = sheetState;
        third = onSelect;
        fourth = onDismiss;
    }

    /**
     * Builds variant 7, which k handles in its default branch.
     */
    public ComposableLambdaImpl(n7_2 colors, n1.w_2 interaction, w2.f_2 state, boolean flag, u3.o_2 shape) {
        variant = 7;
        first = colors;
        second = interaction;
        third = state;
        this.flag = flag;
        fourth = shape;
    }
}
