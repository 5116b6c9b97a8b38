/*
 * Packs the arguments of a composable call into a Transform2 so the call can be passed around as a
 * lambda. A constructor stores caseIndex and fills the target, action, content and extra slots.
 * apply(composer, changed) switches on caseIndex, casts each slot back to its type and calls the
 * matching route, content or section function. Most cases forward with a fixed flag value from
 * b3.w_2.H. Cases 4 and 10 emit an ExpandableSection and case 7 emits a container layout node,
 * each only when the composer's R check on changed passes.
 */
package app.medicine;

import app.support.TextInputUtils;

import net.elrivex.mysos.R;

import app.sync4.ItemRepository;
import app.sync4.LayoutSpacing;
import app.sync4.ThemeSource;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;
import app.navigation.NavigationAction;
import app.navigation.PictureCategorySheetState;
import app.navigation.TopBarActions;
import app.chat.TransferScreen;
import app.passwordreset.PasswordResetUiState;
import app.brarador.BraraDorScreens;
import app.brarador.ReservationViewModel;
import app.ui.BackAction;
import app.ui.ComponentsKt;
import app.ralrevel.ui.RalrevelEditUiState;
import app.ralrevel.ui.RalrevelViewModel;
import app.ralrevel.ui.RecordScreensKt;
import app.picture2.ImageScreensKt;
import app.picture2.ShareImageViewModel;
import account.SwitchedComposableLambda;
import mm.ComposeCaptured;
import mm.Unit;
import y1.BoxOps;
import y1.LayoutItems;
import m4.StateOps;
import m4.StateValue;
import p3.Background;
import p3.DimensionTokens;
import p3.Modifier2;
import p3.ModifierCompanion;
import p3.Theme;
import t3.ClipModifier;
import t1.ProgressIndicator;
import o4.ComposeNodeOps;
import o4.KeyBlock;
import o4.NodeCompanion;
import o4.NodeUpdater;
import kotlin.jvm.internal.Intrinsics;
import ok.StateValueReference;
import y2.ProgressRange;

public final class ContentLambda implements Transform2 {
    /**
     * Chooses the branch in apply. Four constructors fix it (0, 4, 7, 10) and two take it from the
     * caller. Any value outside 0..10 runs the share-image default.
     */
    public final int caseIndex;
    /**
     * These four untyped slots mean different things for each caseIndex. Each case casts them
     * back, so a slot holding the wrong type fails with ClassCastException only when apply runs.
     */
    public final Object target;
    public final Object action;
    public final Object content;
    public final Object extra;

    /**
     * Stores the two trailing objects as extra and then content. This is the layout that cases 1,
     * 3 and 9 read: extra as a view model or repository and content as a callback.
     */
    public ContentLambda(int unused, int caseIndex, Producer0 producer, Object target, Object extra, ComposeCaptured content) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.action = producer;
        this.content = content;
        this.extra = extra;
    }

    public ContentLambda(b3.f1_2 stateHolder, ThemeSource themeSource, LayoutItems layoutItems, j3.e_2 composableLambda) {
        this.caseIndex = 7;
        this.target = stateHolder;
        this.extra = themeSource;
        this.action = layoutItems;
        this.content = composableLambda;
    }

    /**
     * Fixes caseIndex 4. This constructor and the ones below fixing 7, 10 and 0 fill the slots in
     * the layout their own case reads.
     */
    public ContentLambda(PictureCategorySheetState sheetState, Producer0 producer, Transform1 transform1, b3.f1_2 stateHolder) {
        this.caseIndex = 4;
        this.target = sheetState;
        this.action = producer;
        this.content = transform1;
        this.extra = stateHolder;
    }

    /**
     * Places the trailing objects the other way round from the first constructor: composeCaptured
     * goes into extra and the view model into content. Cases 2, 5, 8 and default read this layout.
     * Pairing a caseIndex with the other constructor's layout breaks those casts.
     */
    public ContentLambda(ib.y_2 navController, Producer0 producer, ComposeCaptured composeCaptured, androidx.lifecycle.h1_2 viewModel, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = navController;
        this.action = producer;
        this.extra = composeCaptured;
        this.content = viewModel;
    }

    public ContentLambda(String label, Transform1 transform1, b3.f1_2 stateHolder, Producer0 producer) {
        this.caseIndex = 10;
        this.target = label;
        this.content = transform1;
        this.extra = stateHolder;
        this.action = producer;
    }

    public ContentLambda(PrescriptionUiState2 prescriptionUiState, ItemRepository itemRepository, Producer0 producer, Transform1 transform1, int unused) {
        this.caseIndex = 0;
        this.target = prescriptionUiState;
        this.extra = itemRepository;
        this.action = producer;
        this.content = transform1;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object contentValue = this.content;
        Object extraValue = this.extra;
        Object actionValue = this.action;
        Object targetValue = this.target;
        switch (caseIndex) {
            case 0:
                {
                    PrescriptionUiState2 prescriptionUiState = (PrescriptionUiState2) targetValue;
                    ItemRepository itemRepository = (ItemRepository) extraValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    // changed is only cast to Integer and touched by getClass, so a null or
                    // non-Integer value throws. Its bits never reach ScanScreen, which gets the
                    // fixed b3.w_2.H(433). The other forwarding cases do the same with their own
                    // constants.
                    ScanScreenKt.ScanScreen(prescriptionUiState, itemRepository, producer, transform1, composerValue, b3.w_2.H(433));
                    return unit;
                }
            case 1:
                {
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    MedicineViewModel viewModel = (MedicineViewModel) extraValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    MedicineScreensKt.medicineEditScreen(navController, producer, transform1, viewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 2:
                {
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform4 transform4 = (Transform4) extraValue;
                    MedicineEditViewModel2 viewModel = (MedicineEditViewModel2) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    MedicineScreens.MedicineDetailRoute(navController, producer, transform4, viewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 3:
                {
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    MedicineEditViewModel editViewModel = (MedicineEditViewModel) extraValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    MedicineEditScreenKt.MedicineEditRoute(navController, producer, transform1, editViewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 4:
                {
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    b3.f1_2 stateHolder = (b3.f1_2) extraValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    int intValue = (Integer) changed;
                    // Here changed is used: R receives its low bit and whether its two low bits
                    // differ from 2. For example, changed 2 gives 0 and false, and changed 3 gives
                    // 1 and true. When R returns false, only U() runs and no section is emitted.
                    // The ?: against z, which stays false, equals the bare comparison.
                    if (composerValue.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // The title comes from R.string.menu_dep_sel and the shown value is the
                        // sheet's selected label. The back action wraps producer, and the body
                        // lambda from j3.k.d wraps a TopBarActions built over stateHolder and
                        // transform1.
                        ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_dep_sel, composerValue), null, sheetState.getSelectedLabel(), new BackAction(producer),
                                j3.k.d(1152966358, new TopBarActions(5, stateHolder, transform1), composerValue), null, composerValue, 196608, 197);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
            case 5:
                {
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Producer0 producer1 = (Producer0) extraValue;
                    ReservationViewModel reservationViewModel = (ReservationViewModel) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    BraraDorScreens.ReservationRoute(navController, producer, producer1, reservationViewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 6:
                {
                    PasswordResetUiState state = (PasswordResetUiState) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    Producer0 producer1 = (Producer0) extraValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    TransferScreen.PasswordResetContent(state, producer, transform1, producer1, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 7:
                {
                    b3.f1_2 stateHolder = (b3.f1_2) targetValue;
                    ThemeSource themeSource = (ThemeSource) extraValue;
                    LayoutItems layoutItems = (LayoutItems) actionValue;
                    j3.e_2 composableLambda = (j3.e_2) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    int intValue = (Integer) changed;
                    if (composerValue.R(intValue & 1, (intValue & 3) != 2)) {
                        // Tags the root modifier Container and layers MedicineScreenContent over
                        // it through ClipModifier.composed. That content gets a
                        // StateValueReference naming the holder's getValue instead of the holder's
                        // current value, plus the layout items and the theme from themeSource.
                        Modifier2 modifier = StateOps.tag(ModifierCompanion.modifier, "Container");
                        StateValueReference reference = new StateValueReference(0, 7, b3.f1_2.class, stateHolder, "value", "getValue()Ljava/lang/Object;");
                        Theme theme = ProgressRange.theme(themeSource);
                        float spacing = LayoutSpacing.value;
                        Modifier2 clipped = ClipModifier.composed(modifier, new MedicineScreenContent(reference, layoutItems, theme, 7));
                        StateValue density = BoxOps.measure(DimensionTokens.padding, true);
                        // Long.hashCode folds composerValue.T into an int by XORing its high and
                        // low 32 bits. That int is later compared with what M returns.
                        int hashCode = Long.hashCode(composerValue.T);
                        b3.v1_2 compositionLocals = composerValue.l();
                        Modifier2 modifierWith = Background.apply(composerValue, clipped);
                        NodeCompanion.Constructor.getClass();
                        NodeUpdater constructor = ComposeNodeOps.constructor;
                        // From d0 through q(true) the steps run in a fixed order. First comes k
                        // with the node constructor when S is set, or n0 otherwise. Then density,
                        // composition locals, the key block and the modifier are set, and only
                        // after those is the child lambda called.
                        composerValue.d0();
                        if (composerValue.S) {
                            composerValue.k(constructor);
                        } else {
                            composerValue.n0();
                        }
                        b3.w_2.D(composerValue, ComposeNodeOps.setDensity, density);
                        b3.w_2.D(composerValue, ComposeNodeOps.setCompositionLocals, compositionLocals);
                        KeyBlock keyBlock = ComposeNodeOps.keyBlock;
                        // The key block runs when S is set or when M returns something other than
                        // the boxed hash, so an equal hash on a later pass skips it.
                        if (composerValue.S || !Intrinsics.areEqual(composerValue.M(), hashCode)) {
                            ProgressIndicator.key(hashCode, composerValue, hashCode, keyBlock);
                        }
                        b3.w_2.D(composerValue, ComposeNodeOps.setModifier, modifierWith);
                        // The child lambda gets a literal 0 instead of this call's changed value.
                        composableLambda.k(composerValue, 0);
                        composerValue.q(true);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
            case 8:
                {
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Transform2 transform2 = (Transform2) extraValue;
                    RalrevelViewModel ralrevelViewModel = (RalrevelViewModel) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    RecordScreensKt.RalrevelRecordRoute(navController, producer, transform2, ralrevelViewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
            case 9:
                {
                    // Reads the first constructor's layout: content is the second Producer0 and
                    // extra the ItemRepository. The flag value passed is b3.w_2.H(3073) rather
                    // than H(1).
                    RalrevelEditUiState editUiState = (RalrevelEditUiState) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Producer0 producer1 = (Producer0) contentValue;
                    ItemRepository itemRepository = (ItemRepository) extraValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    RecordScreensKt.RalrevelEditContent(editUiState, producer, producer1, itemRepository, composerValue, b3.w_2.H(3073));
                    return unit;
                }
            case 10:
                {
                    String label = (String) targetValue;
                    Transform1 transform1 = (Transform1) contentValue;
                    b3.f1_2 stateHolder = (b3.f1_2) extraValue;
                    Producer0 producer = (Producer0) actionValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    int intValue = (Integer) changed;
                    if (composerValue.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        String title = TextInputUtils.getStringRes(R.string.lb_itemset, composerValue);
                        // The non-short-circuit | makes f run for both transform1 and stateHolder
                        // on every pass. With ||, the second call would be skipped whenever the
                        // first reports true.
                        boolean changedState = composerValue.f(transform1) | composerValue.f(stateHolder);
                        Object rememberedValue = composerValue.M();
                        // A new NavigationAction(12, stateHolder, transform1) is built and passed
                        // to k0 only when f flagged either input or M returned b3.p_2.a. Otherwise
                        // the object M returned is reused as the back action's producer.
                        if (changedState || rememberedValue == b3.p_2.a) {
                            rememberedValue = new NavigationAction(12, stateHolder, transform1);
                            composerValue.k0(rememberedValue);
                        }
                        Producer0 producer1 = (Producer0) rememberedValue;
                        // The title comes from R.string.lb_itemset and the shown value is label.
                        // The back button uses the NavigationAction chosen above, while the body
                        // wraps the action slot's producer in SwitchedComposableLambda(21, ...).
                        ComponentsKt.ExpandableSection(null, title, null, label, new BackAction(producer1),
                                j3.k.d(-1271354199, new SwitchedComposableLambda(21, producer), composerValue),
                                null, composerValue, 196608, 197);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
            default:
                {
                    // Any caseIndex outside 0..10 lands here and forwards to ShareImageRoute. It
                    // reads the second constructor's layout: extra as a Producer0 and content as
                    // the view model.
                    ib.y_2 navController = (ib.y_2) targetValue;
                    Producer0 producer = (Producer0) actionValue;
                    Producer0 producer1 = (Producer0) extraValue;
                    ShareImageViewModel shareImageViewModel = (ShareImageViewModel) contentValue;
                    b3.v_2 composerValue = (b3.v_2) composer;
                    ((Integer) changed).getClass();
                    ImageScreensKt.ShareImageRoute(navController, producer, producer1, shareImageViewModel, composerValue, b3.w_2.H(1));
                    return unit;
                }
        }
    }
}
