/*
 * Packs the arguments of one composable call into a single Function2 so the call can be replayed
 * later with only a composer and a changed mask. classId picks the target: cases 0 to 11 each name
 * one screen, and any other value runs the image list screen. Each constructor fixes classId and
 * spreads its arguments over the four Object slots, flag and number. invoke reads them back in the
 * same order the constructor took them and casts each slot to the type its target expects. Most
 * targets are route screens taking a navigator, a user, navigation events, a flag and a view
 * model, and every call returns Unit.
 */
package app.navigation;

import actions.ActionHandler;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dialysis.ui.DialysisLoader;
import app.dialysis.ui.DialysisScreens;
import app.health.IllnessCategory;
import app.health.UserParcelable;
import app.syrinor.CalendarViewModel;
import app.syrinor.ReservationScreensKt;
import app.picture2.ImageScreensKt;
import app.picture2.PictureListViewModel;
import app.karte.navigation.MyKarteNavigationEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ralrevel.ui.RalreVelGraphViewModel;
import ralrevel.RalreVelScreensKt;
import medicalhistory.ForecastViewModel;
import medicalhistory.MedicalHistoryScreens;
import app.medicine.MedicineScreensKt;
import modifier.Modifier2;
import navhost.ScreenNavigator;
import app.picture.ImageListViewModel;
import picture.RecordScreensKt;
import app.brarador.DoctorListViewModel;
import app.brarador.BraraDorScreens;
import requests.SyncRequest;
import sync.PictureListResponseCompanion;
import sync.SyncControls;
import sync.SyncPanel;
import app.vitals.HealthConnectViewModel;
import app.vitals.HealthInfoComposablesKt;
import java.util.Map;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Selects the target in invoke. The dedicated constructors set it to 7, 8, 9 or 11, and the
     * general constructor takes it as a parameter for every other target.
     */
    public final int classId;
    /**
     * The four untyped argument slots hold different types per classId. invoke casts each one
     * back, so a slot filled with the wrong type fails with ClassCastException only when the call
     * runs, not when the wrapper is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Boolean argument handed to the target unchanged.
     */
    public final boolean flag;
    /**
     * For most targets this is the changed mask of the original call, passed on with bit 0 set.
     * For classId 7 and 8 it is a plain int argument instead, and the mask sent is built from 1
     * alone.
     */
    public final int number;

    /**
     * Used for every target without its own constructor. The order first, second, third, flag,
     * fourth is the order invoke passes them to the route screens.
     */
    public ComposeCallWrapper(Object firstValue, Object secondValue, Object thirdValue, boolean z, Object fourthValue, int number, int classId) {
        this.classId = classId;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.flag = z;
        this.fourth = fourthValue;
        this.number = number;
    }

    /**
     * Builds the sync panel call (classId 9). The flag comes first here, and invoke also passes it
     * first.
     */
    public ComposeCallWrapper(boolean z, SyncRequest syncRequest, Function0 producer0, PictureListResponseCompanion pictureListResponseCompanion, ComposableLambda composableLambda, int number) {
        this.classId = 9;
        this.flag = z;
        this.first = syncRequest;
        this.second = producer0;
        this.third = pictureListResponseCompanion;
        this.fourth = composableLambda;
        this.number = number;
    }

    /**
     * Builds the sync controls call (classId 8). Here number is forwarded as a trailing argument
     * after the changed mask rather than merged into it.
     */
    public ComposeCallWrapper(Function0 producer0, ActionHandler actionHandler, String text, Modifier2 modifier2, boolean z, int unusedFlags, int number) {
        this.classId = 8;
        this.first = producer0;
        this.second = actionHandler;
        this.third = text;
        this.fourth = modifier2;
        this.flag = z;
        this.number = number;
    }

    /**
     * Builds the medicine search page call (classId 7). Here number is passed to the target as a
     * positional argument before the flag.
     */
    public ComposeCallWrapper(Modifier2 modifier2, Function1 transform1, Map map, String str, int number, boolean z, int unusedFlags) {
        this.classId = 7;
        this.first = modifier2;
        this.second = transform1;
        this.third = map;
        this.fourth = str;
        this.number = number;
        this.flag = z;
    }

    /**
     * Builds the calendar route call (classId 11). The string goes into first and the user into
     * second, and invoke restores the constructor's order by passing second, third, then first.
     */
    public ComposeCallWrapper(UserParcelable userParcelable, MyKarteNavigationEvents myKarteNavigationEvents, String str, boolean z, RalreVelGraphViewModel ralreVelGraphViewModel, int number) {
        this.classId = 11;
        this.second = userParcelable;
        this.third = myKarteNavigationEvents;
        this.first = str;
        this.flag = z;
        this.fourth = ralreVelGraphViewModel;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case unboxes the incoming changed value only for its cast, which throws on a
        // non-number, and then discards it in favour of the stored mask. updateChangedFlags(number
        // | 1) always sets bit 0, so a stored mask of 4 is sent as 5 and a stored 5 stays 5.
        switch (this.classId) {
            case 0:
                ((Number) changedArg).intValue();
                VaccineHistoryScreensKt.VaccineHistoryRoute((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (VaccineHistoryViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 1:
                ((Number) changedArg).intValue();
                DialysisScreens.showDialysisRoute((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (DialysisLoader) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 2:
                ((Number) changedArg).intValue();
                HealthInfoComposablesKt.HealthConnectDisclosure((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (HealthConnectViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 3:
                ((Number) changedArg).intValue();
                ReservationScreensKt.ChangeHistoryScreen((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (CalendarViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 4:
                ((Number) changedArg).intValue();
                RecordScreensKt.RecordRoute((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (ImageListViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 5:
                ((Number) changedArg).intValue();
                MedicalHistoryScreens.RegisterSelectionRoute((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (ForecastViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 6:
                ((Number) changedArg).intValue();
                MedicalHistoryScreens.IllnessTypeField((Modifier2) this.first, (IllnessCategory) this.second, (Integer) this.third, this.flag, (Function1) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 7:
                ((Number) changedArg).intValue();
                // Unlike the route cases, the mask sent here is updateChangedFlags(1), and the
                // stored number reaches searchPage as its own int argument.
                MedicineScreensKt.searchPage((Modifier2) this.first, (Function1) this.second, (Map) this.third, (String) this.fourth, this.number, this.flag, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                ((Number) changedArg).intValue();
                // Here number follows the changed mask as the last argument.
                SyncControls.render((Function0) this.first, (ActionHandler) this.second, (String) this.third, (Modifier2) this.fourth, this.flag, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.number);
                break;
            case 9:
                ((Number) changedArg).intValue();
                SyncPanel.show(this.flag, (SyncRequest) this.first, (Function0) this.second, (PictureListResponseCompanion) this.third, (ComposableLambda) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 10:
                ((Number) changedArg).intValue();
                BraraDorScreens.ListRoute((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (DoctorListViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            case 11:
                ((Number) changedArg).intValue();
                // The argument order differs from the other route cases: the user and events come
                // first and the string third.
                RalreVelScreensKt.KarteCalendarRoute((UserParcelable) this.second, (MyKarteNavigationEvents) this.third, (String) this.first, this.flag, (RalreVelGraphViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
            // Any classId not listed above, including negative values, lands here.
            default:
                ((Number) changedArg).intValue();
                ImageScreensKt.ImageListScreen((ScreenNavigator) this.first, (UserParcelable) this.second, (MyKarteNavigationEvents) this.third, this.flag, (PictureListViewModel) this.fourth, (ComposerImpl) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
        }
        // None of the targets hands a value back, so the wrapper reports Unit for every classId.
        return Unit.INSTANCE;
    }
}
