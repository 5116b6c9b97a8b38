/*
 * Packs the arguments of one of six composable calls into a single Transform2, so the call can be
 * replayed later with a Composer and an Integer. Each constructor stores its arguments in the
 * shared fields under a fixed $r8$classId (0, 1, 2 or 5). The inquiry constructor is the
 * exception: it takes the id from its last argument and serves ids 3 and 4. apply switches on that
 * id, casts each field back to the type the chosen target expects, and calls the target with the
 * Composer and updated changed flags. The field names fit only the family case, so a constructor's
 * assignment order and the matching cast order in apply must be changed together.
 */
package app.compose.screens;

import base.Function;
import base.Unit;

import chat.ChatListScreen;
import app.chat.InquiryScreen;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import inquiry.InquiryUiState;

import java.util.Map;

import app.karte.navigation.MyKarteNavigationEvents;

import layout.Modifier2;
import layout.Placement;

import app.webview.MapScreenKt;

import maps.MapState;

import navigation.NavigationController;

import app.picture2.ImageScreensKt;
import app.picture2.ShareImageRegisterUiState;

import runtime.Composer;
import runtime.RecomposeFlags;

import app.domain.search.SearchFacilityUiState;

import app.sync4.ItemRepository;

// Recomposition lambda shared by several screens; $r8$classId selects which composable is called again.
public final class DispatchLambda implements Transform2 {
    /**
     * Picks the target in apply: 0 is family content, 1 the map layout, 2 chat list content, 3
     * inquiry content and 4 the inquiry body. Any other value goes to the image edit body.
     */
    public final int $r8$classId;
    public final Object $navController;
    public final Object $uiState;
    public final Object $onClickBack;
    public final Transform1 $onClickListener;
    public final Transform1 $onClickAddChronicDisease;
    public final Object $onNavigationAction;
    public final Object $viewModel;
    public final Object $navOptionAlreadyVerifyId;
    public final Object $searchFacilityParam;
    public final Object $userId;
    /**
     * Holds the caller's changed flags. apply sets bit 0 before passing them through
     * RecomposeFlags.updateChangedFlags, so a stored 6 becomes 7 before the update.
     */
    public final int $$changed;

    /**
     * Family content variant (id 0). The String str2 goes to $searchFacilityParam, the Long to
     * $userId and the last Transform1 to $onClickAddChronicDisease. apply reads each back from the
     * same slot, so the two places must agree.
     */
    public DispatchLambda(NavigationController navController, UiState uiState, Producer0 producer0, MyKarteNavigationEvents myKarteNavigationEvents, ItemRepository itemRepository, Transform1 transform1, String str, Long l, String str2, Transform1 transform12, int i) {
        this.$r8$classId = 0;
        this.$navController = navController;
        this.$uiState = uiState;
        this.$onClickBack = producer0;
        this.$onNavigationAction = myKarteNavigationEvents;
        this.$viewModel = itemRepository;
        this.$onClickListener = transform1;
        this.$navOptionAlreadyVerifyId = str;
        this.$userId = l;
        this.$searchFacilityParam = str2;
        this.$onClickAddChronicDisease = transform12;
        this.$$changed = i;
    }

    /**
     * Map layout variant (id 1). The search state sits in $navController and the map state in
     * $uiState. The final Transform1 is kept in the Object slot $userId and cast back to
     * Transform1 in apply.
     */
    public DispatchLambda(SearchFacilityUiState searchFacilityUiState, MapState mapState, Producer0 producer0, Transform1 transform1, Transform1 transform12, Producer0 producer02, Producer0 producer03, Producer0 producer04, Producer0 producer05, Transform1 transform13, int i) {
        this.$r8$classId = 1;
        this.$navController = searchFacilityUiState;
        this.$uiState = mapState;
        this.$onClickBack = producer0;
        this.$onClickListener = transform1;
        this.$onClickAddChronicDisease = transform12;
        this.$onNavigationAction = producer02;
        this.$viewModel = producer03;
        this.$navOptionAlreadyVerifyId = producer04;
        this.$searchFacilityParam = producer05;
        this.$userId = transform13;
        this.$$changed = i;
    }

    /**
     * Chat list variant (id 2). obj is stored and later handed on without a cast. The last three
     * Transform1 values live in Object slots and are cast back in apply.
     */
    public DispatchLambda(NavigationController navController, Object obj, Modifier2 modifier2, Placement placement, Map map, Transform1 transform1, Transform1 transform12, Transform1 transform13, Transform1 transform14, Transform1 transform15, int i) {
        this.$r8$classId = 2;
        this.$navController = navController;
        this.$uiState = obj;
        this.$onClickBack = modifier2;
        this.$onNavigationAction = placement;
        this.$viewModel = map;
        this.$onClickListener = transform1;
        this.$onClickAddChronicDisease = transform12;
        this.$navOptionAlreadyVerifyId = transform13;
        this.$searchFacilityParam = transform14;
        this.$userId = transform15;
        this.$$changed = i;
    }

    /**
     * Inquiry variant whose id comes from i2, so the caller chooses between InquiryContent (3) and
     * InquiryBody (4). Both read the same slots, but they cast $viewModel,
     * $navOptionAlreadyVerifyId and $userId to different types. The Function and Object arguments
     * must therefore fit the casts of the chosen id, or apply throws ClassCastException.
     */
    public DispatchLambda(InquiryUiState inquiryUiState, Producer0 producer0, Transform1 transform1, Producer0 producer02, Transform1 transform12, Producer0 producer03, Function function, Function function2, Producer0 producer04, Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$navController = inquiryUiState;
        this.$onClickBack = producer0;
        this.$onClickListener = transform1;
        this.$uiState = producer02;
        this.$onClickAddChronicDisease = transform12;
        this.$onNavigationAction = producer03;
        this.$viewModel = function;
        this.$navOptionAlreadyVerifyId = function2;
        this.$searchFacilityParam = producer04;
        this.$userId = obj;
        this.$$changed = i;
    }

    /**
     * Image edit variant (id 5). The Transform2 is kept in $userId and cast back to Transform2
     * when apply runs.
     */
    public DispatchLambda(ShareImageRegisterUiState shareImageRegisterUiState, Producer0 producer0, Producer0 producer02, Producer0 producer03, Producer0 producer04, Producer0 producer05, Producer0 producer06, Transform1 transform1, Transform2 transform2, Transform1 transform12, int i) {
        this.$r8$classId = 5;
        this.$navController = shareImageRegisterUiState;
        this.$onClickBack = producer0;
        this.$uiState = producer02;
        this.$onNavigationAction = producer03;
        this.$viewModel = producer04;
        this.$navOptionAlreadyVerifyId = producer05;
        this.$searchFacilityParam = producer06;
        this.$onClickListener = transform1;
        this.$userId = transform2;
        this.$onClickAddChronicDisease = transform12;
        this.$$changed = i;
    }

    /**
     * n must be the Composer and q a non-null Integer, because every branch unboxes q or calls
     * getClass on it. Apart from that, q's value is ignored. Each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object n, Object q) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) n;
                ((Integer) q).intValue();
                int $i$f$updateChangedFlags = $$changed | 1;
                int $changed$iv$iv = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags);
                // Arguments follow the family constructor's slot order. If a slot held a value of
                // another type, for example a non-Long in $userId, this cast would throw.
                FamilyScreens.FamilyContent((NavigationController) this.$navController, (UiState) this.$uiState, (Producer0) this.$onClickBack, (MyKarteNavigationEvents) this.$onNavigationAction, (ItemRepository) this.$viewModel, this.$onClickListener, (String) this.$navOptionAlreadyVerifyId, (Long) this.$userId, (String) this.$searchFacilityParam, this.$onClickAddChronicDisease, composer, $changed$iv$iv);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) n;
                ((Integer) q).intValue();
                int $i$f$updateChangedFlags2 = this.$$changed | 1;
                int $changed$iv$iv2 = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags2);
                MapScreenKt.MapLayout((SearchFacilityUiState) this.$navController, (MapState) this.$uiState, (Producer0) this.$onClickBack, this.$onClickListener, this.$onClickAddChronicDisease, (Producer0) this.$onNavigationAction, (Producer0) this.$viewModel, (Producer0) this.$navOptionAlreadyVerifyId, (Producer0) this.$searchFacilityParam, (Transform1) this.$userId, composer2, $changed$iv$iv2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) n;
                ((Integer) q).getClass();
                int $i$f$updateChangedFlags3 = this.$$changed | 1;
                int $changed$iv$iv3 = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags3);
                // $uiState is passed on uncast, exactly as the chat list constructor stored it.
                ChatListScreen.content((NavigationController) this.$navController, this.$uiState, (Modifier2) this.$onClickBack, (Placement) this.$onNavigationAction, (Map) this.$viewModel, this.$onClickListener, this.$onClickAddChronicDisease, (Transform1) this.$navOptionAlreadyVerifyId, (Transform1) this.$searchFacilityParam, (Transform1) this.$userId, composer3, $changed$iv$iv3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) n;
                ((Integer) q).intValue();
                int $i$f$updateChangedFlags4 = $$changed | 1;
                int $changed$iv$iv4 = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags4);
                // Here $viewModel is cast to Producer0 and $navOptionAlreadyVerifyId to
                // Transform1. Case 4 below uses the opposite casts for those two slots, so the
                // caller's i2 must match the values it passed.
                InquiryScreen.InquiryContent((InquiryUiState) this.$navController, (Producer0) this.$onClickBack, this.$onClickListener, (Producer0) this.$uiState, this.$onClickAddChronicDisease, (Producer0) this.$onNavigationAction, (Producer0) this.$viewModel, (Transform1) this.$navOptionAlreadyVerifyId, (Producer0) this.$searchFacilityParam, (Producer0) this.$userId, composer4, $changed$iv$iv4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) n;
                ((Integer) q).getClass();
                int $i$f$updateChangedFlags5 = $$changed | 1;
                int $changed$iv$iv5 = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags5);
                // InquiryBody takes a Modifier2 from $userId, whereas InquiryContent takes a
                // Producer0 from the same slot.
                InquiryScreen.InquiryBody((InquiryUiState) this.$navController, (Producer0) this.$onClickBack, this.$onClickListener, (Producer0) this.$uiState, this.$onClickAddChronicDisease, (Producer0) this.$onNavigationAction, (Transform1) this.$viewModel, (Producer0) this.$navOptionAlreadyVerifyId, (Producer0) this.$searchFacilityParam, (Modifier2) this.$userId, composer5, $changed$iv$iv5);
                return Unit.INSTANCE;
            // Catches every id outside 0 to 4. An inquiry instance built with an id other than 3
            // or 4 therefore lands here and meets the ShareImageRegisterUiState cast.
            default:
                Composer composer6 = (Composer) n;
                ((Integer) q).getClass();
                int $i$f$updateChangedFlags6 = $$changed | 1;
                int $changed$iv$iv6 = RecomposeFlags.updateChangedFlags($i$f$updateChangedFlags6);
                ImageScreensKt.ImageEditContentBody((ShareImageRegisterUiState) this.$navController, (Producer0) this.$onClickBack, (Producer0) this.$uiState, (Producer0) this.$onNavigationAction, (Producer0) this.$viewModel, (Producer0) this.$navOptionAlreadyVerifyId, (Producer0) this.$searchFacilityParam, this.$onClickListener, (Transform2) this.$userId, this.$onClickAddChronicDisease, composer6, $changed$iv$iv6);
                return Unit.INSTANCE;
        }
    }
}
