/*
 * Captures the arguments of one composable call and replays them when k receives a composer and a
 * changed value. The variant chooses among fifteen targets: selection rows for enum choices, route
 * pages that take a user, navigation events and a view model, a numeric keypad, a doctor row, a
 * drawer host, an image change button, a clickable from z1_2 and, by default, g8_2.d. Each
 * constructor either fixes the variant or accepts one, and it places its values in first, second
 * and third in the order the matching case casts them back. A constructor and its case must
 * therefore change together, while number feeds the changed bits of the target call.
 */
package app.navigation;

import app.auth.ui.AuthViewModel;
import app.auth.ui.HealthCheckScreensKt;
import raldenex.RaldeNexScreensKt;
import raldenex.RaldeNexViewModel2;
import app.health.IllnessCategory;
import app.health.Kinship;
import app.health.Lesson;
import app.health.PictureCategory;
import app.health.BraraDor;
import app.health.ProfileOption;
import app.health.UserParcelable;
import app.health.VaccineName;
import app.syrinor.ReservationScreensKt;
import app.karte.navigation.MyKarteNavigationEvents;
import app.jallebex.JalleBexPageKt;
import app.jallebex.JalleBexViewModel;
import app.medicine.MedicineScreensKt;
import app.passcode.PasscodeScreensKt;
import app.picture.RecordScreensKt;
import app.profile.ProfileScreenKt;
import app.ui.drawer.DrawerHostDefaults;

import medicalhistory.MedicalHistoryScreens;

import app.sync4.g8_2;
import app.sync4.m6_2;
import app.sync4.z1_2;

public final class ComposableLambdaWrapper implements bn.e_2 {
    /**
     * Branch selector for k: the fixed constructors give 12, 13, 3, 5, 14 and 10, and the row and
     * route constructors take the caller's value; any value outside 0 to 13 lands in the default
     * branch.
     */
    public final int variant;
    /**
     * Modifier in most variants, and the view model in the route variants 2, 4 and 11.
     */
    public final Object third;
    /**
     * The primary item, which by variant is the enum choice, user, doctor, drawer state, text,
     * delete callback, click callback or state.
     */
    public final Object first;
    /**
     * Usually the selection callback; otherwise the navigation events, input callback, content,
     * click callback or color, depending on variant.
     */
    public final Object second;
    public final boolean flag;
    /**
     * Mixed into the changed argument. Most cases pass number | 1 to b3.w_2.H, so number 6 becomes
     * 7 and number 7 stays 7. Variant 12 and the default branch instead pass number as a separate
     * argument and give H the constant 1.
     */
    public final int number;

    /**
     * Builds variant 12, storing text in first and onClick in second, the same roles case 12 reads
     * back.
     */
    public ComposableLambdaWrapper(int changed, int number, bn.a_2 onClick, String text, p3.p_2 modifier, boolean flag) {
        this.variant = 12;
        third = modifier;
        first = text;
        second = onClick;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Lesson lesson = (Lesson) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // In every case, the cast and getClass on the line above reject a null or
                    // non-Integer changed argument; its value is otherwise unused, and the bits
                    // actually passed come from number.
                    int changed = b3.w_2.H(number | 1);
                    DateItem.DoseItem(lesson, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    VaccineName vaccineName = (VaccineName) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    DateItem.DoseTypeRow(vaccineName, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 2:
                {
                    UserParcelable user = (UserParcelable) first;
                    MyKarteNavigationEvents events = (MyKarteNavigationEvents) second;
                    RaldeNexViewModel2 viewModel = (RaldeNexViewModel2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    // The flag sits between the navigation events and the view model, the same
                    // order the route constructor takes them in.
                    RaldeNexScreensKt.RegisterRoute(user, events, flag, viewModel, composer, changed);
                    break;
                }
            case 3:
                {
                    // Variant 3 keeps the input callback in second and the delete callback in
                    // first, reversing the usual callback slot, to match its constructor.
                    bn.c_2 onInput = (bn.c_2) second;
                    bn.a_2 onDelete = (bn.a_2) first;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    PasscodeScreensKt.NumericKeypad(onInput, onDelete, modifier, flag, composer, changed);
                    break;
                }
            case 4:
                {
                    UserParcelable user = (UserParcelable) first;
                    MyKarteNavigationEvents events = (MyKarteNavigationEvents) second;
                    AuthViewModel viewModel = (AuthViewModel) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    HealthCheckScreensKt.MynaRoute(user, events, flag, viewModel, composer, changed);
                    break;
                }
            case 5:
                {
                    p3.p_2 modifier = (p3.p_2) third;
                    BraraDor doctor = (BraraDor) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    // Unlike the enum row variants, which end with the modifier, this target takes
                    // the modifier first.
                    ReservationScreensKt.showDoctorItem(modifier, doctor, flag, onSelect, composer, changed);
                    break;
                }
            case 6:
                {
                    Kinship kinship = (Kinship) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    ProfileScreenKt.showRelationshipItem(kinship, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 7:
                {
                    ProfileOption option = (ProfileOption) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    ProfileScreenKt.showOptionItem(option, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 8:
                {
                    PictureCategory category = (PictureCategory) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    RecordScreensKt.ItemTypeRow(category, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 9:
                {
                    IllnessCategory category = (IllnessCategory) first;
                    bn.c_2 onSelect = (bn.c_2) second;
                    p3.p_2 modifier = (p3.p_2) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    MedicalHistoryScreens.IllnessTypeRow(category, flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 10:
                {
                    m6_2 drawerState = (m6_2) first;
                    p3.p_2 modifier = (p3.p_2) third;
                    j3.e_2 content = (j3.e_2) second;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    // The drawer content arrives as a ready j3.e_2 stored in second, and it is
                    // passed through without being wrapped again.
                    DrawerHostDefaults.DrawerHost(drawerState, modifier, flag, content, composer, changed);
                    break;
                }
            case 11:
                {
                    UserParcelable user = (UserParcelable) first;
                    MyKarteNavigationEvents events = (MyKarteNavigationEvents) second;
                    JalleBexViewModel viewModel = (JalleBexViewModel) third;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    JalleBexPageKt.JalleBexPage(user, events, flag, viewModel, composer, changed);
                    break;
                }
            case 12:
                {
                    p3.p_2 modifier = (p3.p_2) third;
                    String text = (String) first;
                    bn.a_2 onClick = (bn.a_2) second;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // This target takes the changed value H(1) first and number second, then the
                    // composer, and then the captured values in an order unlike the other cases.
                    MedicineScreensKt.imageChangeButton(b3.w_2.H(1), number, composer, onClick, text, modifier, flag);
                    break;
                }
            case 13:
                {
                    bn.a_2 onClick = (bn.a_2) first;
                    p3.p_2 modifier = (p3.p_2) third;
                    j3.e_2 content = (j3.e_2) second;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(number | 1);
                    // Case 13 passes the flag before the modifier, following the argument order of
                    // z1_2.o rather than the slot order.
                    z1_2.o(onClick, flag, modifier, content, composer, changed);
                    break;
                }
            default:
                {
                    // Reached by variant 14 from its constructor and by any variant value that has
                    // no case of its own.
                    p3.p_2 modifier = (p3.p_2) third;
                    w2.f_2 state = (w2.f_2) first;
                    u3.o_2 color = (u3.o_2) second;
                    b3.v_2 composer = (b3.v_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = b3.w_2.H(1);
                    // number goes in as a plain argument between state and flag, and the changed
                    // bits are always H(1).
                    g8_2.d(modifier, state, number, flag, color, composer, changed);
                    break;
                }
        }
        return mm.b0_2.a;
    }

    /**
     * Builds variant 13, placing the click callback in first and the content in second, as case 13
     * reads them.
     */
    public ComposableLambdaWrapper(bn.a_2 onClick, boolean flag, p3.p_2 modifier, j3.e_2 content, int number) {
        variant = 13;
        first = onClick;
        this.flag = flag;
        third = modifier;
        second = content;
        this.number = number;
    }

    /**
     * Builds variant 3; the two callbacks are deliberately stored in the slot order that case 3
     * expects.
     */
    public ComposableLambdaWrapper(bn.c_2 onInput, bn.a_2 onDelete, p3.p_2 modifier, boolean flag, int number) {
        variant = 3;
        second = onInput;
        first = onDelete;
        third = modifier;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Shared by row variants 0, 1, 6, 7, 8 and 9, which cast first to Lesson, VaccineName,
     * Kinship, ProfileOption, PictureCategory and IllnessCategory respectively. The caller's
     * variant must match the item's type, or the cast in k throws ClassCastException.
     */
    public ComposableLambdaWrapper(Enum item, boolean flag, bn.c_2 onSelect, p3.p_2 modifier, int number, int variant) {
        this.variant = variant;
        first = item;
        this.flag = flag;
        second = onSelect;
        third = modifier;
        this.number = number;
    }

    /**
     * Shared by route variants 2, 4 and 11, which cast third to RaldeNexViewModel2, AuthViewModel
     * or JalleBexViewModel; the view model's type must agree with the chosen variant.
     */
    public ComposableLambdaWrapper(UserParcelable user, MyKarteNavigationEvents events, boolean flag, androidx.lifecycle.h1_2 viewModel, int number, int variant) {
        this.variant = variant;
        first = user;
        second = events;
        this.flag = flag;
        third = viewModel;
        this.number = number;
    }

    /**
     * Builds variant 5, placing the doctor in first, the selection callback in second and the
     * modifier in third.
     */
    public ComposableLambdaWrapper(p3.p_2 modifier, BraraDor doctor, boolean flag, bn.c_2 onSelect, int number) {
        variant = 5;
        third = modifier;
        first = doctor;
        this.flag = flag;
        second = onSelect;
        this.number = number;
    }

    /**
     * Builds variant 14, which only the default branch handles; state goes to first and color to
     * second.
     */
    public ComposableLambdaWrapper(p3.p_2 modifier, w2.f_2 state, int number, boolean flag, u3.o_2 color, int changed) {
        variant = 14;
        third = modifier;
        first = state;
        this.number = number;
        this.flag = flag;
        second = color;
    }

    /**
     * Builds variant 10, placing the drawer state in first and the content in second.
     */
    public ComposableLambdaWrapper(m6_2 drawerState, p3.p_2 modifier, boolean flag, j3.e_2 content, int number) {
        variant = 10;
        first = drawerState;
        third = modifier;
        this.flag = flag;
        second = content;
        this.number = number;
    }
}
