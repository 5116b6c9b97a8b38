/*
 * Stores up to six object arguments and one int under a numeric variant. When the composition
 * runtime calls invoke with a Composer and changed flags, it forwards those arguments to one
 * screen composable: a web page route, account form, map item, diary section, picture editor,
 * prescription list, scaffold, task or consent screen. Each typed constructor fixes its variant
 * and places its arguments in fixed slots, and invoke reads the same slots back with the casts
 * that variant's target needs, so a constructor and its case must agree on slot order. Variants
 * without a typed constructor are built through the generic eight-argument constructor, and every
 * branch returns Unit.INSTANCE.
 */
package app.elvotra;

import android.content.Context;

import account.AccountSettingsScreensKt;
import account.AccountUiState;
import app.base.Unit;
import app.chat.PrivacyConsentScreenKt;
import app.codec.BpInfoSerializer;
import app.compose.ChangedFlags;
import androidx.compose.runtime.Composer;
import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupEditState;
import app.database.dao.EntityWriter;
import app.diary2.DiaryEditScreenKt;
import app.domain.search.MapComposablesKt;
import app.functions.NavController;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform5;
import app.functions2.Transform6;
import app.graphics.DrawStyle;
import app.health.AttachmentType;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.GovernmentType;
import app.health.MarkerInterface;
import app.health.PictureImageInfo;
import app.health.TriageLevel;
import app.insets.ContentInsets;
import app.medicine.MedicineScreensKt;
import app.medicine.PrescriptionListUiState;
import app.modifier.Modifier2;
import app.picture.RecordScreensKt;
import app.reminder.ReminderState;
import app.runtime.ComposableLambda;
import app.state.StateValue;
import app.sync4.PictureListResponseCompanion;
import app.sync4.Scaffold;
import app.sync4.TaskRunner;
import app.sync4.TaskScreens;

// Holds the captured arguments of several composable call sites; variant selects the one invoke forwards to.
public final class ComposeLambdaImpl implements Transform2 {
    /**
     * Chooses the branch of invoke. Values 0 to 14 each have their own case, and every other value
     * falls to the consent-form default branch, including 15, which the ReminderState constructor
     * sets.
     */
    public final int variant;
    /**
     * Its meaning depends on variant. For most variants it is the base of the changed flags,
     * passed on after its low bit is set. For variant 3 it is a positional argument to
     * FacilityItem, for variant 0 a trailing argument to WebPageRoute, and for 12 and 13 the first
     * argument of Scaffold.render.
     */
    public final int intArg;
    /**
     * The six slots are untyped and each variant casts them back in invoke, so a value of the
     * wrong type for a variant only fails, as a ClassCastException, once invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds variant 12, whose arguments land in first to sixth in Scaffold.render's parameter
     * order and are passed back unchanged.
     */
    public ComposeLambdaImpl(int intArg, Transform2 slot, ComposableLambda lambda, Transform2 secondSlot, Transform2 thirdSlot, ContentInsets insets, Transform2 fourthSlot) {
        this.variant = 12;
        this.intArg = intArg;
        this.first = slot;
        this.second = lambda;
        this.third = secondSlot;
        this.fourth = thirdSlot;
        this.fifth = insets;
        this.sixth = fourthSlot;
    }

    /**
     * Builds variant 13, which mirrors variant 12 but carries a BpInfoSerializer in the fifth
     * slot; its branch passes that to Scaffold.render where variant 12 passes ContentInsets.
     */
    public ComposeLambdaImpl(int intArg, Transform2 slot, ComposableLambda lambda, Transform2 secondSlot, Transform2 thirdSlot, BpInfoSerializer insets, Transform2 fourthSlot, int unusedArg) {
        this.variant = 13;
        this.intArg = intArg;
        this.first = slot;
        this.second = lambda;
        this.third = secondSlot;
        this.fourth = thirdSlot;
        this.fifth = insets;
        this.sixth = fourthSlot;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                NavController navController = (NavController) this.first;
                Producer0 action = (Producer0) this.second;
                Transform6 sixArgCallback = (Transform6) this.fourth;
                Transform1 callback = (Transform1) this.fifth;
                Producer0 otherAction = (Producer0) this.third;
                WebViewModel webViewModel = (WebViewModel) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Flags here come from update(1) alone, and intArg follows them as its own
                // argument.
                WebPageScreens.WebPageRoute(navController, action, sixArgCallback, callback, otherAction, webViewModel, composer, ChangedFlags.update(1), this.intArg);
                return unit;
            }
            case 1: {
                NavController navController = (NavController) this.first;
                Producer0 action = (Producer0) this.second;
                Producer0 otherAction = (Producer0) this.third;
                Transform6 sixArgCallback = (Transform6) this.fourth;
                Producer0 thirdAction = (Producer0) this.fifth;
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 is set before ChangedFlags.update sees the value: for example, intArg 6
                // becomes 7 and intArg 7 stays 7.
                WebPageScreens.EditPageRoute(navController, action, otherAction, sixArgCallback, thirdAction, userProfileViewModel, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 2: {
                // The variant 2 constructor stored callback in fifth, otherCallback in fourth,
                // thirdCallback in sixth, action in second and otherAction in third. These reads
                // undo that mapping, so PasswordChangeForm gets its arguments in constructor
                // order.
                AccountUiState accountUiState = (AccountUiState) this.first;
                Transform1 callback = (Transform1) this.fifth;
                Transform1 otherCallback = (Transform1) this.fourth;
                Transform1 thirdCallback = (Transform1) this.sixth;
                Producer0 action = (Producer0) this.second;
                Producer0 otherAction = (Producer0) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                AccountSettingsScreensKt.PasswordChangeForm(accountUiState, callback, otherCallback, thirdCallback, action, otherAction, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 3: {
                Modifier2 modifier = (Modifier2) this.first;
                String text = (String) this.second;
                String secondText = (String) this.third;
                TriageLevel triageLevel = (TriageLevel) this.fourth;
                GovernmentType governmentType = (GovernmentType) this.fifth;
                MarkerInterface markerInterface = (MarkerInterface) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // intArg is FacilityItem's second parameter here, so the flags carry only
                // update(1).
                MapComposablesKt.FacilityItem(modifier, this.intArg, text, secondText, triageLevel, governmentType, markerInterface, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                GroupEditState groupEditState = (GroupEditState) this.first;
                Producer0 action = (Producer0) this.second;
                Producer0 otherAction = (Producer0) this.third;
                Producer0 thirdAction = (Producer0) this.fourth;
                Transform1 callback = (Transform1) this.fifth;
                Producer0 fourthAction = (Producer0) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GroupCodeScreensKt.GroupCodeContent(groupEditState, action, otherAction, thirdAction, callback, fourthAction, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 5: {
                Modifier2 modifier = (Modifier2) this.first;
                String text = (String) this.second;
                // The id is a boxed Long and is passed on as-is, so it may be null.
                Long id = (Long) this.third;
                Transform1 callback = (Transform1) this.fifth;
                // The variant 5 constructor stores callback in fifth and threeArgCallback in
                // fourth, which is why the slots are read out of order.
                Transform3 threeArgCallback = (Transform3) this.fourth;
                Transform5 fiveArgCallback = (Transform5) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                EntityWriter.renderDescription(modifier, text, id, callback, threeArgCallback, fiveArgCallback, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 6: {
                // The wrapped lambda and its first two arguments come from the variant 6
                // constructor in parameter order.
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Object argument = this.second;
                Boolean flag = (Boolean) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Unlike the other branches, bit 0 is set on the result of ChangedFlags.update
                // rather than on intArg before it.
                int changed = ChangedFlags.update(this.intArg) | 1;
                // argument, fourth, fifth and sixth stay untyped here, so their types only have to
                // suit the wrapped lambda.
                composableLambda.invoke(argument, flag, this.fourth, this.fifth, this.sixth, composer, changed);
                return unit;
            }
            case 7: {
                Modifier2 modifier = (Modifier2) this.first;
                Long id = (Long) this.second;
                DiaryInfo diaryInfo = (DiaryInfo) this.third;
                Transform3 threeArgCallback = (Transform3) this.fourth;
                Transform1 callback = (Transform1) this.fifth;
                Transform1 otherCallback = (Transform1) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DiaryEditScreenKt.medicineItems(modifier, id, diaryInfo, threeArgCallback, callback, otherCallback, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 8: {
                Modifier2 modifier = (Modifier2) this.first;
                Context context = (Context) this.second;
                Long id = (Long) this.third;
                DiaryImageInfo diaryImageInfo = (DiaryImageInfo) this.fourth;
                Transform1 callback = (Transform1) this.fifth;
                Transform1 otherCallback = (Transform1) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DiaryEditScreenKt.addImageSection(modifier, context, id, diaryImageInfo, callback, otherCallback, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 9: {
                Modifier2 modifier = (Modifier2) this.first;
                // The variant 9 constructor stores action in second and context in third, so the
                // slots are read out of order to restore PictureEditor's parameter order.
                Context context = (Context) this.third;
                PictureImageInfo pictureImageInfo = (PictureImageInfo) this.fourth;
                Transform2 slot = (Transform2) this.sixth;
                Producer0 action = (Producer0) this.second;
                Transform1 callback = (Transform1) this.fifth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                RecordScreensKt.PictureEditor(modifier, context, pictureImageInfo, slot, action, callback, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 10: {
                Modifier2 modifier = (Modifier2) this.first;
                AttachmentType attachmentType = (AttachmentType) this.second;
                String text = (String) this.third;
                String secondText = (String) this.fourth;
                String thirdText = (String) this.fifth;
                String fourthText = (String) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                RecordScreensKt.PictureSummaryRow(modifier, attachmentType, text, secondText, thirdText, fourthText, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 11: {
                Modifier2 modifier = (Modifier2) this.first;
                // The variant 11 constructor stores the UI state in third and the action in
                // second, with the three callbacks spread over fifth, fourth and sixth.
                PrescriptionListUiState prescriptionListUiState = (PrescriptionListUiState) this.third;
                Transform1 callback = (Transform1) this.fifth;
                Transform1 otherCallback = (Transform1) this.fourth;
                Transform1 thirdCallback = (Transform1) this.sixth;
                Producer0 action = (Producer0) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                MedicineScreensKt.PrescriptionContent(modifier, prescriptionListUiState, callback, otherCallback, thirdCallback, action, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            case 12: {
                Transform2 slot = (Transform2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Transform2 secondSlot = (Transform2) this.third;
                Transform2 thirdSlot = (Transform2) this.fourth;
                ContentInsets insets = (ContentInsets) this.fifth;
                Transform2 fourthSlot = (Transform2) this.sixth;
                Composer composer = (Composer) composerObj;
                // This is the only branch that reads the incoming flags.
                int changed = (Integer) changedObj;
                // For changed 3 the arguments are true and 1, and for changed 2 they are false and
                // 0. When shouldExecute declines, skipToGroupEnd skips the rest of the current
                // group instead of rendering.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Render receives 0 as its flags, not a value derived from changed.
                    Scaffold.render(this.intArg, slot, composableLambda, secondSlot, thirdSlot, insets, fourthSlot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Transform2 slot = (Transform2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Transform2 secondSlot = (Transform2) this.third;
                Transform2 thirdSlot = (Transform2) this.fourth;
                BpInfoSerializer bpInfoSerializer = (BpInfoSerializer) this.fifth;
                Transform2 fourthSlot = (Transform2) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // This is the same call as variant 12, but without the skip check and with
                // update(1) as flags.
                Scaffold.render(this.intArg, slot, composableLambda, secondSlot, thirdSlot, bpInfoSerializer, fourthSlot, composer, ChangedFlags.update(1));
                return unit;
            }
            case 14: {
                Modifier2 modifier = (Modifier2) this.first;
                TaskRunner taskRunner = (TaskRunner) this.second;
                PictureListResponseCompanion pictureListResponseCompanion = (PictureListResponseCompanion) this.third;
                StateValue stateValue = (StateValue) this.fourth;
                DrawStyle drawStyle = (DrawStyle) this.fifth;
                DrawStyle otherDrawStyle = (DrawStyle) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // TaskScreens.show gets two DrawStyle values, read from fifth and sixth in that
                // order.
                TaskScreens.show(modifier, taskRunner, pictureListResponseCompanion, stateValue, drawStyle, otherDrawStyle, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
            // Reached for variant 15 and for any variant outside 0 to 14 set through the generic
            // constructor. The slot reads match the ReminderState constructor's mapping.
            default: {
                ReminderState reminderState = (ReminderState) this.first;
                Producer0 action = (Producer0) this.second;
                Transform1 callback = (Transform1) this.fifth;
                Producer0 otherAction = (Producer0) this.third;
                Producer0 thirdAction = (Producer0) this.fourth;
                Transform1 otherCallback = (Transform1) this.sixth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PrivacyConsentScreenKt.ConsentFormBody(reminderState, action, callback, otherAction, thirdAction, otherCallback, composer, ChangedFlags.update(this.intArg | 1));
                return unit;
            }
        }
    }

    /**
     * Builds variant 2. Its arguments are spread over the slots out of parameter order, and case 2
     * of invoke reads them back with the same mapping, so the two must change together.
     */
    public ComposeLambdaImpl(AccountUiState accountUiState, Transform1 callback, Transform1 otherCallback, Transform1 thirdCallback, Producer0 action, Producer0 otherAction, int intArg) {
        this.variant = 2;
        this.first = accountUiState;
        this.fifth = callback;
        this.fourth = otherCallback;
        this.sixth = thirdCallback;
        this.second = action;
        this.third = otherAction;
        this.intArg = intArg;
    }

    /**
     * Builds variant 0. The last int becomes intArg, which case 0 passes after the flags as
     * WebPageRoute's trailing argument.
     */
    public ComposeLambdaImpl(NavController navController, Producer0 action, Transform6 sixArgCallback, Transform1 callback, Producer0 otherAction, WebViewModel webViewModel, int unusedArg, int intArg) {
        this.variant = 0;
        this.first = navController;
        this.fourth = sixArgCallback;
        this.fifth = callback;
        this.second = action;
        this.third = otherAction;
        this.sixth = webViewModel;
        this.intArg = intArg;
    }

    /**
     * Builds variant 6, which wraps a ComposableLambda with the five values it is later invoked
     * with; flag is a boxed Boolean and may be null.
     */
    public ComposeLambdaImpl(ComposableLambda composableLambda, Object argument, Boolean flag, Object fourth, Object fifth, Object sixth, int intArg) {
        this.variant = 6;
        this.first = composableLambda;
        this.second = argument;
        this.third = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.intArg = intArg;
    }

    /**
     * Builds variant 3, where intArg is the second parameter and reaches FacilityItem positionally
     * rather than as flags.
     */
    public ComposeLambdaImpl(Modifier2 modifier, int intArg, String text, String secondText, TriageLevel triageLevel, GovernmentType governmentType, MarkerInterface markerInterface, int unusedArg) {
        this.variant = 3;
        this.intArg = intArg;
        this.first = modifier;
        this.second = text;
        this.third = secondText;
        this.fourth = triageLevel;
        this.fifth = governmentType;
        this.sixth = markerInterface;
    }

    /**
     * This is the only typed constructor whose variant lies outside 0 to 14, so its calls are
     * served by the default branch of invoke.
     */
    public ComposeLambdaImpl(ReminderState reminderState, Producer0 action, Transform1 callback, Producer0 otherAction, Producer0 thirdAction, Transform1 otherCallback, int intArg) {
        this.variant = 15;
        this.first = reminderState;
        this.second = action;
        this.fifth = callback;
        this.third = otherAction;
        this.fourth = thirdAction;
        this.sixth = otherCallback;
        this.intArg = intArg;
    }

    /**
     * Stores arguments in parameter order and takes the variant as given. It is the only
     * constructor here for variants 1, 4, 7, 8, 10 and 14, so callers must supply slot contents
     * that match the casts in the chosen case. For example, variant 7 needs a Modifier2, Long,
     * DiaryInfo, Transform3 and two Transform1 values in first to sixth.
     */
    public ComposeLambdaImpl(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int intArg, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.intArg = intArg;
    }

    /**
     * Builds variant 9 with this mapping: action to second, context to third, image info to
     * fourth, callback to fifth and slot to sixth.
     */
    public ComposeLambdaImpl(Modifier2 modifier, Context context, PictureImageInfo pictureImageInfo, Transform2 slot, Producer0 action, Transform1 callback, int intArg) {
        this.variant = 9;
        this.first = modifier;
        this.third = context;
        this.fourth = pictureImageInfo;
        this.sixth = slot;
        this.second = action;
        this.fifth = callback;
        this.intArg = intArg;
    }

    /**
     * Builds variant 5, where threeArgCallback goes to fourth and callback to fifth, the reverse
     * of their parameter order.
     */
    public ComposeLambdaImpl(Modifier2 modifier, String text, Long id, Transform1 callback, Transform3 threeArgCallback, Transform5 fiveArgCallback, int intArg) {
        this.variant = 5;
        this.first = modifier;
        this.second = text;
        this.third = id;
        this.fifth = callback;
        this.fourth = threeArgCallback;
        this.sixth = fiveArgCallback;
        this.intArg = intArg;
    }

    /**
     * Builds variant 11 with this mapping: action to second, UI state to third, otherCallback to
     * fourth, callback to fifth and thirdCallback to sixth.
     */
    public ComposeLambdaImpl(Modifier2 modifier, PrescriptionListUiState prescriptionListUiState, Transform1 callback, Transform1 otherCallback, Transform1 thirdCallback, Producer0 action, int intArg) {
        this.variant = 11;
        this.first = modifier;
        this.third = prescriptionListUiState;
        this.fifth = callback;
        this.fourth = otherCallback;
        this.sixth = thirdCallback;
        this.second = action;
        this.intArg = intArg;
    }
}
