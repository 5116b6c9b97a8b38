/*
 * Keeps the arguments of one composable screen call in five untyped slots, along with a flags int
 * and a case number, so that the call can be made again later. When applied with a composer and an
 * Integer, it casts the slots back to the parameter types of the function chosen by caseIndex and
 * calls it. Each constructor puts its arguments into slots in its own order, and the matching case
 * in apply reads them back in the order the called function expects. A constructor's slot layout
 * and the case that reads it therefore have to be changed together. Some constructors fix the case
 * number, and the rest take it as their last int.
 */
package app.navigation;

import app.album.AlbumUiState;
import app.album.ui.AlbumScreensKt;
import app.common.FunctionMarker;
import app.common.UnitValue;
import app.compose.ContentLambda;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState;
import app.domain.search.CoarseLocationViewModel;
import app.domain.search.MapComposablesKt;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform5;
import app.graphics.ImageSource;
import app.health.PictureImageInfo;
import app.health.ElleNixSettingMap;
import app.syrinor.HistoryDetailState;
import app.syrinor.ReservationScreensKt;
import app.syrinor.UserHistoryState;
import app.indicator.IndicatorScreensKt;
import app.indicator.IndicatorStates;
import app.layout.Spacing;
import app.lists.ListState;
import app.material.ColorRoles;
import app.material.IconColors;
import app.material.MotionRoles;
import app.material.Palette;
import app.material.ShapeRoles;
import app.material.ShapeSet;
import app.material.StyleKt;
import app.material.ThemeKt;
import app.material.TypeRoles;
import app.material.UiStyle;
import app.medicine.MedicineDetailUiState;
import app.medicine.MedicineScreens;
import app.passcode.PasscodeScreensKt;
import app.passcode.PasscodeUiState;
import app.picture.ImageListUiState;
import app.picture.RecordScreensKt;
import app.picture2.ImageScreensKt;
import app.picture2.PictureListUiState;
import app.runtime.ChangedFlags;
import app.runtime.ComposeContext;
import app.support.ScreenState;
import app.support.SupportScreensKt;
import app.taglist.TagListScreenKt;
import app.taglist.TagListState;
import app.text.TextAppearance;
import app.ui.Modifier2;
import app.ui.dialog.DialogState;
import app.ui.dialog.DialogsKt;
import app.passcode.EnablePasscodeViewModel;
import app.viewmodels.MapViewModel;
import app.vital.VitalDataHandler;
import app.vital.VitalDataItem;
import app.vital.VitalDataScreensKt;
import app.vital.VitalDataStore;
import app.ellenix.UiState2;
import app.ellenix.ElleNixSelectorStates;
import app.ellenix.ElleNixSettingsKt;
import app.walking.WalkingEase;
import app.walking.model.WalkingUiState;
import health.webview.MailSendScreenKt;
import health.webview.UiState;

/**
 * Re-invokes a captured composable call; caseIndex selects which screen function
 * is called again with the stored arguments.
 */
public final class DispatchInvoker implements Transform2 {
    /**
     * Chooses the branch in apply. Each value from 0 through 23 has its own case. Any other value,
     * negative numbers included, falls to the YearList call in default.
     */
    public final int caseIndex;
    /**
     * Holds the first parameter of the called function in nearly every case. In case 6 it holds
     * the ContentLambda that is itself invoked, and in case 22 it holds the Modifier2, which
     * LabeledContent takes as its fourth parameter.
     */
    public final Object primaryArg;
    /**
     * The four remaining slots have no fixed meaning. Each case casts them to its own types, so a
     * slot's type is set jointly by the constructor that filled it and the case that reads it.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Stored unchanged. Apart from case 6, every case ORs 1 into it and passes the result through
     * ChangedFlags.update. Case 6 calls update on the raw value and ORs 1 into the result instead.
     */
    public final int flags;

    /**
     * Fixes case 2. The transform goes to thirdArg and the first producer to secondArg, so
     * MailSendContent receives uiState, the transform and then the three producers in the same
     * order as this constructor's parameters.
     */
    public DispatchInvoker(UiState uiState, Transform1 transform, Producer0 producer0, Producer0 producer02, Producer0 producer03, int i) {
        this.caseIndex = 2;
        this.primaryArg = uiState;
        this.thirdArg = transform;
        this.secondArg = producer0;
        this.fourthArg = producer02;
        this.fifthArg = producer03;
        this.flags = i;
    }

    /**
     * Fixes case 5. AlbumScreen reads primary, second, fourth, third and fifth, which gives it the
     * arguments in exactly this constructor's parameter order, even though the slots are filled
     * out of sequence.
     */
    public DispatchInvoker(AlbumUiState albumUiState, Producer0 producer0, Producer0 producer02, Transform1 transform, Producer0 producer03, int i) {
        this.caseIndex = 5;
        this.primaryArg = albumUiState;
        this.secondArg = producer0;
        this.fourthArg = producer02;
        this.thirdArg = transform;
        this.fifthArg = producer03;
        this.flags = i;
    }

    /**
     * The first int is the flags and the second is the case number. The five objects land in
     * primary, second, fourth, fifth and third. That read order is the one used by cases 3
     * (MapRoute) and 7 (DialogContent), so those calls get the objects in call order.
     */
    public DispatchInvoker(Object o, Producer0 producer0, Producer0 producer02, FunctionMarker function, Object o1, int i, int i2) {
        this.caseIndex = i2;
        this.primaryArg = o;
        this.secondArg = producer0;
        this.fourthArg = producer02;
        this.fifthArg = function;
        this.thirdArg = o1;
        this.flags = i;
    }

    /**
     * The first int is the flags and the second is the case number. The objects land in primary,
     * fourth, third, second and fifth. Cases 14 (HistoryDetail) and 16 (ElleNixSettingContent)
     * read the slots in that order.
     */
    public DispatchInvoker(Object o, Object o1, Transform1 transform, FunctionMarker function, FunctionMarker function2, int i, int i2) {
        this.caseIndex = i2;
        this.primaryArg = o;
        this.fourthArg = o1;
        this.thirdArg = transform;
        this.secondArg = function;
        this.fifthArg = function2;
        this.flags = i;
    }

    /**
     * The first int is the flags and the second is the case number. The objects land in primary,
     * fourth, fifth, second and third. Cases 11, 21 and 23 read the slots in that order.
     */
    public DispatchInvoker(Object o, Object o1, Object o2, Producer0 producer0, FunctionMarker function, int i, int i2) {
        this.caseIndex = i2;
        this.primaryArg = o;
        this.fourthArg = o1;
        this.fifthArg = o2;
        this.secondArg = producer0;
        this.thirdArg = function;
        this.flags = i;
    }

    /**
     * The most general constructor. The first int is the flags and the second is the case number.
     * The objects land in primary, fourth, second, fifth and third. Cases 0, 6, 8, 9, 10, 12, 15,
     * 17, 18, 20 and default read the slots in that order, so they pass the objects on in call
     * order.
     */
    public DispatchInvoker(Object o, Object o1, Object o2, Object o3, Object o4, int i, int i2) {
        this.caseIndex = i2;
        this.primaryArg = o;
        this.fourthArg = o1;
        this.secondArg = o2;
        this.fifthArg = o3;
        this.thirdArg = o4;
        this.flags = i;
    }

    /**
     * Fixes case 13. HistoryHeader receives the modifier, the three strings and the producer in
     * this constructor's parameter order. If the strings moved between slots, the header would
     * show them in different positions while still compiling.
     */
    public DispatchInvoker(Modifier2 modifier, String s, String s2, String s3, Producer0 producer0, int i) {
        this.caseIndex = 13;
        this.primaryArg = modifier;
        this.fourthArg = s;
        this.fifthArg = s2;
        this.thirdArg = s3;
        this.secondArg = producer0;
        this.flags = i;
    }

    /**
     * Fixes case 22. The modifier goes into primaryArg but is read back as LabeledContent's fourth
     * argument, so the call keeps this constructor's parameter order.
     */
    public DispatchInvoker(ImageSource imageSource, ContentLambda content, IconColors iconColors, Modifier2 modifier, ContentLambda content2, int i) {
        this.caseIndex = 22;
        this.fourthArg = imageSource;
        this.secondArg = content;
        this.fifthArg = iconColors;
        this.primaryArg = modifier;
        this.thirdArg = content2;
        this.flags = i;
    }

    /**
     * The first int is the flags and the second is the case number. The slots fill in plain
     * sequence, primary through fifth. Cases 1 (TagListScreen) and 4 (WalkingEase.render) read
     * them in that same sequence.
     */
    public DispatchInvoker(ScreenState screenState, Producer0 producer0, Transform1 transform, FunctionMarker function, FunctionMarker function2, int i, int i2) {
        this.caseIndex = i2;
        this.primaryArg = screenState;
        this.secondArg = producer0;
        this.thirdArg = transform;
        this.fourthArg = function;
        this.fifthArg = function2;
        this.flags = i;
    }

    /**
     * Fixes case 19. StyledContent reads primary, fourth, second, fifth and third, which returns
     * textAppearance, palette, shapeSet, spacing and content in this constructor's order.
     */
    public DispatchInvoker(TextAppearance textAppearance, Palette palette, ShapeSet shapeSet, Spacing spacing, ContentLambda content, int i) {
        this.caseIndex = 19;
        this.primaryArg = textAppearance;
        this.fourthArg = palette;
        this.secondArg = shapeSet;
        this.fifthArg = spacing;
        this.thirdArg = content;
        this.flags = i;
    }

    /**
     * The first argument must be the ComposeContext and the second an Integer. The Integer's value
     * is ignored, but casting and dereferencing it throws ClassCastException for another type and
     * NullPointerException for null, before any screen function runs.
     */
    @Override
    public final Object apply(Object a, Object b) {
        // Slot casts are checked only here. A constructor that stored an object of the wrong type
        // for its case number fails with ClassCastException on apply, not when it is constructed.
        switch (this.caseIndex) {
            case 0: {
                final Modifier2 modifier = (Modifier2)this.primaryArg;
                final StateFlowHolder stateFlow = (StateFlowHolder)this.fourthArg;
                final Producer0 producer0 = (Producer0)this.secondArg;
                final Transform4 transform4 = (Transform4)this.fifthArg;
                final Transform1 transform1 = (Transform1)this.thirdArg;
                final ComposeContext composer = (ComposeContext)a;
                ((Integer)b).getClass();
                // Passes the fourth slot as a StateFlowHolder and the fifth as a Transform4. Both
                // come from the general constructor's second and fourth object arguments.
                VaccineHistoryScreensKt.HistoryListContent(modifier, stateFlow, producer0, transform4, transform1, composer, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 1: {
                final TagListState tagListState = (TagListState)this.primaryArg;
                final Producer0 producer2 = (Producer0)this.secondArg;
                final Transform1 third = (Transform1)this.thirdArg;
                final Producer0 fourth = (Producer0)this.fourthArg;
                final Producer0 fifth = (Producer0)this.fifthArg;
                final ComposeContext composer2 = (ComposeContext)a;
                ((Integer)b).intValue();
                // Reads the slots in plain sequence, matching the constructor that takes a
                // ScreenState first.
                TagListScreenKt.TagListScreen(tagListState, producer2, third, fourth, fifth, composer2, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 2: {
                final UiState uiState = (UiState)this.primaryArg;
                final Transform1 transform5 = (Transform1)this.thirdArg;
                final Producer0 stateFlow3 = (Producer0)this.secondArg;
                final Producer0 saveSuspend3 = (Producer0)this.fourthArg;
                final Producer0 producer3 = (Producer0)this.fifthArg;
                final ComposeContext composer3 = (ComposeContext)a;
                ((Integer)b).getClass();
                MailSendScreenKt.MailSendContent(uiState, transform5, stateFlow3, saveSuspend3, producer3, composer3, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 3: {
                final MapViewModel mapViewModel = (MapViewModel)this.primaryArg;
                final Producer0 stateFlow4 = (Producer0)this.secondArg;
                final Producer0 userLat2 = (Producer0)this.fourthArg;
                final Transform4 steps2 = (Transform4)this.fifthArg;
                final CoarseLocationViewModel locationViewModel = (CoarseLocationViewModel)this.thirdArg;
                final ComposeContext composer4 = (ComposeContext)a;
                ((Integer)b).getClass();
                // thirdArg must hold a CoarseLocationViewModel here, though the constructor whose
                // layout matches this case types that argument as Object.
                MapComposablesKt.MapRoute(mapViewModel, stateFlow4, userLat2, steps2, locationViewModel, composer4, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 4: {
                final WalkingUiState uiState2 = (WalkingUiState)this.primaryArg;
                final Producer0 stateFlow5 = (Producer0)this.secondArg;
                final Transform1 transform6 = (Transform1)this.thirdArg;
                final Transform3 transform7 = (Transform3)this.fourthArg;
                final Transform5 transform8 = (Transform5)this.fifthArg;
                final ComposeContext composer5 = (ComposeContext)a;
                ((Integer)b).intValue();
                WalkingEase.render(uiState2, stateFlow5, transform6, transform7, transform8, composer5, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 5: {
                final AlbumUiState uiState3 = (AlbumUiState)this.primaryArg;
                final Producer0 albumId = (Producer0)this.secondArg;
                final Producer0 upstream = (Producer0)this.fourthArg;
                final Transform1 producer4 = (Transform1)this.thirdArg;
                final Producer0 stateFlow6 = (Producer0)this.fifthArg;
                final ComposeContext composer6 = (ComposeContext)a;
                ((Integer)b).intValue();
                AlbumScreensKt.AlbumScreen(uiState3, albumId, upstream, producer4, stateFlow6, composer6, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 6: {
                final ContentLambda contentLambda = (ContentLambda)this.primaryArg;
                final ComposeContext composer7 = (ComposeContext)a;
                ((Integer)b).intValue();
                // The flag arithmetic differs here: update is applied to the stored flags first,
                // and the low bit is set on the result.
                final int i = ChangedFlags.update(this.flags) | 1;
                // The stored lambda receives the other four slots, in fourth, second, fifth and
                // third order, followed by the composer and the computed flags.
                contentLambda.invoke(this.fourthArg, this.secondArg, this.fifthArg, this.thirdArg, composer7, i);
                break;
            }
            case 7: {
                final DialogState dialogState = (DialogState)this.primaryArg;
                final Producer0 second = (Producer0)this.secondArg;
                final Producer0 fourth = (Producer0)this.fourthArg;
                final Producer0 fifth = (Producer0)this.fifthArg;
                final Transform1 event = (Transform1)this.thirdArg;
                final ComposeContext composer8 = (ComposeContext)a;
                ((Integer)b).intValue();
                DialogsKt.DialogContent(dialogState, second, fourth, fifth, event, composer8, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 8: {
                final Modifier2 modifier3 = (Modifier2)this.primaryArg;
                final DiaryUiState diaryUiState = (DiaryUiState)this.fourthArg;
                final Transform2 transform9 = (Transform2)this.secondArg;
                final Transform4 transform10 = (Transform4)this.fifthArg;
                final Transform1 producer5 = (Transform1)this.thirdArg;
                final ComposeContext composer9 = (ComposeContext)a;
                ((Integer)b).getClass();
                DiaryEditScreenKt.DiaryEditScreen(modifier3, diaryUiState, transform9, transform10, producer5, composer9, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 9: {
                final EnablePasscodeViewModel enablePasscodeViewModel = (EnablePasscodeViewModel)this.primaryArg;
                final PasscodeUiState passcodeUiState = (PasscodeUiState)this.fourthArg;
                final Producer0 stateFlow7 = (Producer0)this.secondArg;
                final Producer0 sE2 = (Producer0)this.fifthArg;
                final Producer0 saveSuspend4 = (Producer0)this.thirdArg;
                final ComposeContext composer10 = (ComposeContext)a;
                ((Integer)b).getClass();
                PasscodeScreensKt.EnablePasscodeScreen(enablePasscodeViewModel, passcodeUiState, stateFlow7, sE2, saveSuspend4, composer10, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 10: {
                final VitalDataItem vitalDataItem = (VitalDataItem)this.primaryArg;
                final VitalDataStore vitalDataStore = (VitalDataStore)this.fourthArg;
                final VitalDataHandler vitalDataHandler = (VitalDataHandler)this.thirdArg;
                final ComposeContext composer11 = (ComposeContext)a;
                ((Integer)b).intValue();
                final int i = ChangedFlags.update(this.flags | 0x1);
                // The second and fifth slots go through without a cast, so VitalDataRow's matching
                // parameters accept any object, and no type check happens at this point.
                VitalDataScreensKt.VitalDataRow(vitalDataItem, vitalDataStore, this.secondArg, this.fifthArg, vitalDataHandler, composer11, i);
                break;
            }
            case 11: {
                final Modifier2 modifier4 = (Modifier2)this.primaryArg;
                final String message = (String)this.fourthArg;
                final String message2 = (String)this.fifthArg;
                final Producer0 onDismiss = (Producer0)this.secondArg;
                final Producer0 onConfirm = (Producer0)this.thirdArg;
                final ComposeContext composer12 = (ComposeContext)a;
                ((Integer)b).getClass();
                // The two strings come from fourthArg and fifthArg, and the two producers from
                // secondArg and thirdArg. Swapping either pair would still compile but would
                // change which text or callback goes where.
                SupportScreensKt.MessageContent(modifier4, message, message2, onDismiss, onConfirm, composer12, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 12: {
                final Modifier2 modifier5 = (Modifier2)this.primaryArg;
                final UserHistoryState userHistoryState2 = (UserHistoryState)this.fourthArg;
                final Producer0 onClick2 = (Producer0)this.secondArg;
                final Producer0 state2 = (Producer0)this.fifthArg;
                final UiStyle uiStyle = (UiStyle)this.thirdArg;
                final ComposeContext composer13 = (ComposeContext)a;
                ((Integer)b).getClass();
                ReservationScreensKt.UserHistoryList(modifier5, userHistoryState2, onClick2, state2, uiStyle, composer13, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 13: {
                final Modifier2 modifier6 = (Modifier2)this.primaryArg;
                final String s = (String)this.fourthArg;
                final String s2 = (String)this.fifthArg;
                final String s3 = (String)this.thirdArg;
                final Producer0 producer6 = (Producer0)this.secondArg;
                final ComposeContext composer14 = (ComposeContext)a;
                ((Integer)b).getClass();
                ReservationScreensKt.HistoryHeader(modifier6, s, s2, s3, producer6, composer14, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 14: {
                final Modifier2 modifier7 = (Modifier2)this.primaryArg;
                final HistoryDetailState historyDetailState = (HistoryDetailState)this.fourthArg;
                final Transform1 transform11 = (Transform1)this.thirdArg;
                final Producer0 listener = (Producer0)this.secondArg;
                final Transform1 transform12 = (Transform1)this.fifthArg;
                final ComposeContext composer15 = (ComposeContext)a;
                ((Integer)b).getClass();
                // thirdArg and fifthArg both hold a Transform1, and only their slot tells them
                // apart. Exchanging them would compile and silently swap the two callbacks.
                ReservationScreensKt.HistoryDetail(modifier7, historyDetailState, transform11, listener, transform12, composer15, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 15: {
                final Modifier2 modifier8 = (Modifier2)this.primaryArg;
                final PictureListUiState pictureListUiState = (PictureListUiState)this.fourthArg;
                final Transform2 transform13 = (Transform2)this.secondArg;
                final Transform4 transform14 = (Transform4)this.fifthArg;
                final Transform1 transform15 = (Transform1)this.thirdArg;
                final ComposeContext composer16 = (ComposeContext)a;
                ((Integer)b).getClass();
                ImageScreensKt.PictureList(modifier8, pictureListUiState, transform13, transform14, transform15, composer16, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 16: {
                final ElleNixSettingMap setting = (ElleNixSettingMap)this.primaryArg;
                final ElleNixSelectorStates annotation = (ElleNixSelectorStates)this.fourthArg;
                final Transform1 onDismiss2 = (Transform1)this.thirdArg;
                final Transform1 selectedValue2 = (Transform1)this.secondArg;
                final Transform2 defaultVal = (Transform2)this.fifthArg;
                final ComposeContext composer17 = (ComposeContext)a;
                ((Integer)b).intValue();
                // Reads primary, fourth, third, second and fifth, the layout produced by the
                // constructor that takes a Transform1 third.
                ElleNixSettingsKt.ElleNixSettingContent(setting, annotation, onDismiss2, selectedValue2, defaultVal, composer17, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 17: {
                final UiState2 uiState4 = (UiState2)this.primaryArg;
                final UiStyle uiStyle2 = (UiStyle)this.fourthArg;
                final Producer0 producer7 = (Producer0)this.secondArg;
                final Producer0 producer8 = (Producer0)this.fifthArg;
                final Producer0 producer9 = (Producer0)this.thirdArg;
                final ComposeContext composer18 = (ComposeContext)a;
                ((Integer)b).intValue();
                ElleNixSettingsKt.TextEditDialog(uiState4, uiStyle2, producer7, producer8, producer9, composer18, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 18: {
                final Modifier2 modifier9 = (Modifier2)this.primaryArg;
                final IndicatorStates media = (IndicatorStates)this.fourthArg;
                final Producer0 producer10 = (Producer0)this.secondArg;
                final Producer0 producer11 = (Producer0)this.fifthArg;
                final UiStyle uiStyle3 = (UiStyle)this.thirdArg;
                final ComposeContext composer19 = (ComposeContext)a;
                ((Integer)b).getClass();
                IndicatorScreensKt.IndicatorContent(modifier9, media, producer10, producer11, uiStyle3, composer19, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 19: {
                final TextAppearance textAppearance = (TextAppearance)this.primaryArg;
                final Palette palette = (Palette)this.fourthArg;
                final ShapeSet shapeSet = (ShapeSet)this.secondArg;
                final Spacing spacing = (Spacing)this.fifthArg;
                final ContentLambda content = (ContentLambda)this.thirdArg;
                final ComposeContext composer20 = (ComposeContext)a;
                ((Integer)b).getClass();
                StyleKt.StyledContent(textAppearance, palette, shapeSet, spacing, content, composer20, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 20: {
                final ColorRoles colorRoles = (ColorRoles)this.primaryArg;
                final ShapeRoles shapeRoles = (ShapeRoles)this.fourthArg;
                final TypeRoles typeRoles = (TypeRoles)this.secondArg;
                final MotionRoles motionRoles = (MotionRoles)this.fifthArg;
                final ContentLambda content2 = (ContentLambda)this.thirdArg;
                final ComposeContext composer21 = (ComposeContext)a;
                ((Integer)b).getClass();
                ThemeKt.ThemeContent(colorRoles, shapeRoles, typeRoles, motionRoles, content2, composer21, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 21: {
                final MedicineDetailUiState diaryUiState2 = (MedicineDetailUiState)this.primaryArg;
                final UiStyle uiStyle4 = (UiStyle)this.fourthArg;
                final ListState listState = (ListState)this.fifthArg;
                final Producer0 producer12 = (Producer0)this.secondArg;
                final Transform1 transform16 = (Transform1)this.thirdArg;
                final ComposeContext composer22 = (ComposeContext)a;
                ((Integer)b).intValue();
                // The ListState comes from fifthArg, ahead of the producer in secondArg. This is
                // the layout of the constructor whose third object argument is untyped.
                MedicineScreens.MedicineDetail(diaryUiState2, uiStyle4, listState, producer12, transform16, composer22, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 22: {
                final ImageSource imageSource = (ImageSource)this.fourthArg;
                final ContentLambda content3 = (ContentLambda)this.secondArg;
                final IconColors iconColors = (IconColors)this.fifthArg;
                final Modifier2 modifier10 = (Modifier2)this.primaryArg;
                final ContentLambda content4 = (ContentLambda)this.thirdArg;
                final ComposeContext composer23 = (ComposeContext)a;
                ((Integer)b).getClass();
                // Referenced by full name because WidgetsKt is not imported.
                app.widgets.WidgetsKt.LabeledContent(imageSource, content3, iconColors, modifier10, content4, composer23, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            case 23: {
                final Modifier2 modifier11 = (Modifier2)this.primaryArg;
                final PictureImageInfo pictureImageInfo = (PictureImageInfo)this.fourthArg;
                final Transform2 transform17 = (Transform2)this.fifthArg;
                final Producer0 stateFlow8 = (Producer0)this.secondArg;
                final Transform1 producer13 = (Transform1)this.thirdArg;
                final ComposeContext composer24 = (ComposeContext)a;
                ((Integer)b).getClass();
                // Shares the primary, fourth, fifth, second and third read order with cases 11 and
                // 21.
                RecordScreensKt.ImageRow(modifier11, pictureImageInfo, transform17, stateFlow8, producer13, composer24, ChangedFlags.update(this.flags | 0x1));
                break;
            }
            // Also catches every caseIndex outside 0 to 23, so an unexpected number still attempts
            // the YearList call and fails only if the slot casts do.
            default: {
                final Modifier2 modifier12 = (Modifier2)this.primaryArg;
                final ImageListUiState imageListUiState = (ImageListUiState)this.fourthArg;
                final Transform2 transform18 = (Transform2)this.secondArg;
                final Transform4 transform19 = (Transform4)this.fifthArg;
                final Transform1 transform20 = (Transform1)this.thirdArg;
                final ComposeContext composer25 = (ComposeContext)a;
                ((Integer)b).getClass();
                RecordScreensKt.YearList(modifier12, imageListUiState, transform18, transform19, transform20, composer25, ChangedFlags.update(this.flags | 0x1));
                break;
            }
        }
        // Returns the same UnitValue.INSTANCE whichever case ran. Nothing from the screen call is
        // passed back.
        return UnitValue.INSTANCE;
    }
}
