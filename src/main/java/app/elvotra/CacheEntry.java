/*
 * Holds many small rendering bodies in one class that implements bn.f_2 through its three-argument
 * method e. Each constructor stores a kind number and up to three captured objects, and e switches
 * on kind to cast those captures and its own three arguments to the types that branch expects.
 * Kinds 0 to 19 and the default run inline, while kinds 20 to 26 go to private helpers that read
 * the fields directly. The kind-20 helper builds another CacheEntry of kind 21 as its body, so one
 * instance can create another. A kind must always be paired with captures of the types its branch
 * casts to, or the first call to e throws ClassCastException.
 */
package app.elvotra;

import android.content.Context;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.AlarmLabelFormatter;
import app.support.BloodTypeLabels;
import app.support.GenderLabels;
import app.support.ValueConverters;

import app.support.me_2;
import app.support.tg_2;

import java.time.LocalDate;
import java.util.List;
import java.util.WeakHashMap;

import app.health.BloodType;
import app.health.DiaryImageInfo;
import app.health.Gender;
import app.health.IllnessCategory;
import app.health.BraraDor;
import app.health.SicknessCategory;
import app.health.UserProfile;

import net.elrivex.mysos.R;

import app.diary2.ComposeSlotLambda;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState3;

import app.medicine.MedicineUiState;
import app.medicine.PrescriptionEditUiState;
import app.medicine.MedicineScreens;
import app.medicine.ContentLambda;
import app.medicine.SheetStateLambda;
import app.medicine.SideEffectState;

import app.account.ui.AccountScreens;
import app.account.AccountUiState;
import app.family.FamilyUiState;
import app.form.ErrorMessage;
import app.form.InputValue;
import app.coroutines.GroupEditState;
import app.syrinor.SyriNorUiState2;
import app.syrinor.ReservationScreensKt;
import app.passcode.PasscodeScreensKt;
import app.passcode.RegisterPasscodeUiState;
import app.passcode.ScreenLambda;
import app.passcode.UnlockUiState;
import app.profile.ProfileLambda;
import app.profile.ProfileScreenKt;
import app.profile.ProfileUiState;
import app.records.DoneClickLambda;
import app.navigation.PaddingLambda;
import app.navigation.PictureCategorySheetState;
import app.navigation.VaccineHistoryRegisterUiState;
import app.ralrevel.ui.SymptomRegisterUiState;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import app.ellenix.UiState2;
import app.ellenix.ElleNixSettingsKt;

import medicalhistory.MedicalHistoryItem;
import medicalhistory.MedicalHistoryScreens;

import app.sync4.e7_2;
import app.sync4.h5_2;
import app.sync4.i8_2;
import app.sync4.q4;
import app.sync4.r5_2;

import y1.b2_2;
import y1.o2_2;
import y1.r1_2;
import y1.y1_2;

// Composable lambda bodies of several screens; kind selects which body runs.
public final class CacheEntry implements bn.f_2 {
    /**
     * Picks the branch of e and is set once, in the constructor. Values 0 to 26 each have their
     * own case or helper; any other value, 27 or a negative number included, falls into the
     * default symptom-field branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: an onClose callback for the sheet kinds, a Context for kind 9, an
     * IllnessCategory for kind 21, an interaction source for kind 26, and for most other kinds the
     * done or next callback.
     */
    public final Object firstCapture;
    /**
     * Meaning depends on kind: onSelect for the sheet kinds, a lifecycle owner for kind 9, the
     * selected-value state holder for kinds 14, 15, 17 and 21, and the input callback for most
     * form kinds.
     */
    public final Object secondCapture;
    /**
     * Usually the UI state or view model the branch reads. Exceptions are kind 12 (an i8_2 picker
     * state), kind 14 and 15 (a b3.a_2 list holder), kind 17 (an onSelect callback) and kind 26
     * (an e5.x_2 text value).
     */
    public final Object thirdCapture;

    /**
     * Fixes kind 23. renderDetailItem reads onInterval from firstCapture, onLimit from
     * secondCapture and the MedicineUiState from thirdCapture, which matches the order stored
     * here.
     */
    public CacheEntry(bn.a_2 onInterval, bn.a_2 onLimit, MedicineUiState uiState) {
        this.kind = 23;
        this.firstCapture = onInterval;
        this.secondCapture = onLimit;
        this.thirdCapture = uiState;
    }

    /**
     * The caller supplies the kind. The argument order differs from the field order: the second
     * argument is stored in thirdCapture and the third argument in secondCapture.
     */
    public CacheEntry(bn.a_2 firstCapture, Object thirdCapture, mm.e_2 secondCapture, int kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * This overload and the next four share the argument list (sheet state, onClose, onSelect).
     * Only the static type of a trailing marker picks the kind: no marker gives 3, byte gives 4,
     * char gives 18, int gives 19 and short gives 25. The marker value is never stored.
     */
    public CacheEntry(PictureCategorySheetState sheetState, bn.a_2 onClose, bn.c_2 onSelect) {
        this.kind = 3;
        this.thirdCapture = sheetState;
        this.firstCapture = onClose;
        this.secondCapture = onSelect;
    }

    /**
     * The byte marker is read only for overload choice; any byte value gives kind 4.
     */
    public CacheEntry(PictureCategorySheetState sheetState, bn.a_2 onClose, bn.c_2 onSelect, byte marker) {
        this.kind = 4;
        this.thirdCapture = sheetState;
        this.firstCapture = onClose;
        this.secondCapture = onSelect;
    }

    public CacheEntry(PictureCategorySheetState sheetState, bn.a_2 onClose, bn.c_2 onSelect, char marker) {
        this.kind = 18;
        this.thirdCapture = sheetState;
        this.firstCapture = onClose;
        this.secondCapture = onSelect;
    }

    /**
     * Java picks the most specific overload. A call that passes a PictureCategorySheetState, a
     * bn.a_2, a bn.c_2 and an int therefore lands here as kind 19, whatever the int is, rather
     * than in the explicit-kind constructors.
     */
    public CacheEntry(PictureCategorySheetState sheetState, bn.a_2 onClose, bn.c_2 onSelect, int marker) {
        this.kind = 19;
        this.thirdCapture = sheetState;
        this.firstCapture = onClose;
        this.secondCapture = onSelect;
    }

    public CacheEntry(PictureCategorySheetState sheetState, bn.a_2 onClose, bn.c_2 onSelect, short marker) {
        this.kind = 25;
        this.thirdCapture = sheetState;
        this.firstCapture = onClose;
        this.secondCapture = onSelect;
    }

    /**
     * Generic explicit-kind form. renderAnimatedSheet builds kind 21 with arguments whose static
     * types fit here, so the view model goes to thirdCapture, the category to firstCapture and the
     * state to secondCapture, exactly where renderPaddedList reads them.
     */
    public CacheEntry(Object thirdCapture, Object firstCapture, Object secondCapture, int kind) {
        this.kind = kind;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Explicit-kind form with a third field order: the first argument goes to thirdCapture, the
     * second to secondCapture and the third to firstCapture. Callers must match the slots their
     * target branch casts from.
     */
    public CacheEntry(Object thirdCapture, mm.e_2 secondCapture, bn.a_2 firstCapture, int kind) {
        this.kind = kind;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    /**
     * Fixes kind 20. renderAnimatedSheet reads the MedicalHistoryItem from thirdCapture, onToggle
     * from firstCapture and onItemClick from secondCapture.
     */
    public CacheEntry(MedicalHistoryItem viewModel, bn.a_2 onToggle, bn.c_2 onItemClick) {
        this.kind = 20;
        this.thirdCapture = viewModel;
        this.firstCapture = onToggle;
        this.secondCapture = onItemClick;
    }

    /**
     * Depending on kind, first is a receiver scope, padding values, a URL string or an inner
     * text-field callback. second is the b3.v_2 composer, except for kinds 1 and 2, where it is
     * the input string. third is an Integer flag word, except for kinds 1 and 2, where it is a
     * Boolean. Every path returns the shared mm.b0_2.a value.
     */
    @Override
    public final Object e(Object first, Object second, Object third) {
        int kind = this.kind;
        // Starting label for kinds 7 and 16. It stays empty when the profile is null or has no
        // sickness category.
        String categoryText = "";
        // Kinds 11, 13 and 14 OR this 4 into $changed when f(padding) returns true, and 2
        // otherwise.
        int changedFlag = 4;
        // Sentinel compared with the result of M(). A new lambda is built and passed to k0 when
        // M() returns this value or when the change test returns true; otherwise the stored object
        // is reused.
        b3.i_2 empty = b3.p_2.a;
        p3.m_2 modifier = p3.m_2.b;
        // Serves as the false arm of the conditional in several R calls, so those calls reduce to
        // the plain != test.
        boolean skip = false;
        mm.b0_2 unit = mm.b0_2.a;
        // The three captures are copied to locals once, and each case casts them to its own types.
        Object firstValue = firstCapture;
        Object secondValue = secondCapture;
        Object thirdValue = thirdCapture;
        switch (kind) {
            // Top app bar actions for a UiState3 screen: an optional help control and an optional
            // text button.
            case 0: {
                UiState3 uiState = (UiState3) thirdValue;
                bn.a_2 onNewRegister = (bn.a_2) firstValue;
                bn.a_2 onRegisterCalled = (bn.a_2) secondValue;
                y1_2 scope = (y1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(scope, "$this$DefaultTopAppBar");
                // Flag test used by every receiver-style case. With $changed = 16, 16 & 0x11 is
                // 16, so the second argument is false and only U runs. With 0 or 17 the test is
                // true and the actions are built. The low bit is passed separately as the first
                // argument.
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    // A null helpMark still makes one a0 call with its own key, followed by
                    // q(false). Each branch therefore pairs one a0 with one q(false), and the
                    // outer pair closes on the line after the inner choice.
                    String string = uiState.helpMark;
                    if (string == null) {
                        $composer.a0(550121474);
                        $composer.q(false);
                    } else {
                        $composer.a0(550121475);
                        // Only the exact string "?" passes onNewRegister and
                        // WebPageScreens.composableLambda to w2.h0_2.e. Any other non-null value
                        // takes the empty keyed branch.
                        if (string.equals("?")) {
                            $composer.a0(302043806);
                            w2.h0_2.e(onNewRegister, null, false, null, null, WebPageScreens.composableLambda, $composer, 1572864, 62);
                            $composer.q(false);
                        } else {
                            $composer.a0(302560669);
                            $composer.q(false);
                        }
                        $composer.q(false);
                    }
                    // A non-null buttonText becomes the TopBarTextButton label, with
                    // onRegisterCalled as its callback. A null value emits only the empty keyed
                    // pair.
                    String string2 = uiState.buttonText;
                    if (string2 == null) {
                        $composer.a0(550815130);
                        $composer.q(false);
                    } else {
                        $composer.a0(550815131);
                        ComponentsKt.TopBarTextButton(0, 3, $composer, onRegisterCalled, string2, null, false);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Form-submit callback for the web screen: first is the URL, second the input text,
            // third a Boolean flag.
            case 1: {
                WebViewModel vm = (WebViewModel) thirdValue;
                bn.i_2 onRequest = (bn.i_2) firstValue;
                h3_2 state = (b3.f1_2) secondValue;
                String url = (String) first;
                String input = (String) second;
                Boolean formData = (Boolean) third;
                // Calling getClass on the Boolean throws NullPointerException when third is null,
                // before any request is made.
                formData.getClass();
                cn.k.e(url, "url");
                // The timeout is read from the view model's current UiState3. When it is null,
                // onRequest is never called.
                Number number = ((UiState3) ((qn.c1_2) vm.uiState.s).getValue()).requestTimeout;
                if (number != null) {
                    long requestTimeout = number.longValue();
                    // formId and formName are read from the captured state at call time, so the
                    // latest values go out. Example: a timeout of 30 and URL u give onRequest.j(u,
                    // formId, input, formData, 30L, formName).
                    onRequest.j(url, ((UiState3) state.getValue()).formId, input, formData, requestTimeout, ((UiState3) state.getValue()).formName);
                }
                return unit;
            }
            // Same request path as kind 1, but the timeout is the requestTimeout field of the
            // UserProfileViewModel and the state is read as WebViewUiState. A null timeout again
            // skips the call.
            case 2: {
                UserProfileViewModel vm = (UserProfileViewModel) thirdValue;
                bn.i_2 onRequest = (bn.i_2) firstValue;
                h3_2 state = (b3.f1_2) secondValue;
                String url = (String) first;
                String input = (String) second;
                Boolean formData = (Boolean) third;
                formData.getClass();
                cn.k.e(url, "url");
                Number requestTimeoutCallback = vm.requestTimeout;
                if (requestTimeoutCallback != null) {
                    long reqTimeout = requestTimeoutCallback.longValue();
                    onRequest.j(url, ((WebViewUiState) state.getValue()).formId, input, formData, reqTimeout, ((WebViewUiState) state.getValue()).formName);
                }
                return unit;
            }
            // Animated sheet content: a state holder is obtained from m3.j_2.d, then a top bar and
            // a body that both capture it are handed to r5_2.a.
            case 3: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) thirdValue;
                bn.a_2 onClose = (bn.a_2) firstValue;
                bn.c_2 onSelect = (bn.c_2) secondValue;
                p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                ((Integer) third).getClass();
                cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Object[] keys = new Object[0];
                boolean changed = $composer.f(pictureCategorySheetState);
                Object cached = $composer.M();
                // A new androidx.lifecycle.b1_2 factory (variant 9) is built and passed to k0 only
                // when f(sheet state) returns true or M() returns the empty sentinel. Otherwise
                // the earlier factory goes to m3.j_2.d.
                if (changed || cached == empty) {
                    cached = new androidx.lifecycle.b1_2(9, pictureCategorySheetState);
                    $composer.k0(cached);
                }
                b3.f1_2 showSheet = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
                // Each sheet kind passes its own fixed key to j3.k.d and its own variant number to
                // the top-bar lambda: 5 here, 6 for kind 4.
                j3.e_2 topBar = j3.k.d(1159021933, new ElvoTraLambda(pictureCategorySheetState, onClose, onSelect, showSheet, 5), $composer);
                // The container colour is the surface entry of the SosColors value looked up from
                // SosTheme.localColors.
                long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
                y1.h0_2 windowInsets = new y1.h0_2(0, 0);
                j3.e_2 body = j3.k.d(-905133118, new PaddingLambda(showSheet, 0), $composer);
                // The leading p3.m_2.b and the trailing constants 805306416 and 188 are the same
                // in every sheet kind. Only topBar, body and the colour vary.
                r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
                return unit;
            }
            // Identical to kind 3 except for the factory variant (10), the top-bar lambda variant
            // (6), the PaddingLambda variant (1) and the j3.k.d keys.
            case 4: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) thirdValue;
                bn.a_2 onClose = (bn.a_2) firstValue;
                bn.c_2 onSelect = (bn.c_2) secondValue;
                p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                ((Integer) third).getClass();
                cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Object[] keys = new Object[0];
                boolean changed = $composer.f(pictureCategorySheetState);
                Object cached = $composer.M();
                if (changed || cached == empty) {
                    cached = new androidx.lifecycle.b1_2(10, pictureCategorySheetState);
                    $composer.k0(cached);
                }
                b3.f1_2 showSheet = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
                j3.e_2 topBar = j3.k.d(-1141218131, new ElvoTraLambda(pictureCategorySheetState, onClose, onSelect, showSheet, 6), $composer);
                long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
                y1.h0_2 windowInsets = new y1.h0_2(0, 0);
                j3.e_2 body = j3.k.d(-174248968, new PaddingLambda(showSheet, 1), $composer);
                r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
                return unit;
            }
            // Lot-number field inside a vaccine history list item.
            case 5: {
                VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = (VaccineHistoryRegisterUiState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onNext = (bn.a_2) firstValue;
                a2.d_2 $this$item = (a2.d_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$item, "$this$item");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    // The base modifier is tagged through tg_2.b with "vaccinationLotNumber"
                    // before being passed with 1.0F to b2_2.b.
                    p3.p_2 fieldModifier = b2_2.b(tg_2.b(modifier, "vaccinationLotNumber"), 1.0F);
                    String label = me_2.a(R.string.lb_serialnum, $composer);
                    InputValue lotNumber = vaccineHistoryRegisterUiState.lotNumber;
                    String text = lotNumber.text;
                    // A null text is shown as the empty string, so LabeledTextField always
                    // receives a non-null value.
                    String value = text == null ? "" : text;
                    ErrorMessage error = lotNumber.error;
                    String errorText;
                    // A null error keeps the keyed a0/q pair and leaves errorText null. Otherwise
                    // n.e0_2.m produces the text from the ErrorMessage under its own key.
                    if (error == null) {
                        $composer.a0(1959863113);
                        $composer.q(false);
                        errorText = null;
                    } else {
                        errorText = n.e0_2.m($composer, 1448694712, error, $composer, false);
                    }
                    // onInput and onNext are forwarded in the fifth and eighth positions. The
                    // remaining constants, Boolean.FALSE included, pass straight through.
                    ComponentsKt.LabeledTextField(fieldModifier, label, Boolean.FALSE, value, onInput, errorText, true, onNext, null, 1, null, 7, true, 0, null, null,
                            null, null, null, $composer, 806879616, 432, 517376);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Account screen body: either a loading node or AccountContent, laid out inside the
            // given padding values.
            case 6: {
                AccountUiState accountUiState = (AccountUiState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                y1.n1_2 paddingValues = (y1.n1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValues, "it");
                // When bits 1 and 2 of $changed are both clear, they are filled in: 4 if
                // f(paddingValues) returns true, else 2. Example: 0 becomes 4 or 2, and both give
                // (x & 0x13) != 18. Only a start value of 16 with f false gives 18, which sends
                // control to U.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(paddingValues) ? 4 : 2;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    // While isLoading, a layout node is emitted by hand: d0, then either
                    // k(nodeFactory) or n0, then four setter calls, then h5_2.a inside it.
                    if (accountUiState.isLoading) {
                        $composer.a0(-762381878);
                        y1.f0_2 fillMaxSize = b2_2.c;
                        m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int compositeKeyHash = Long.hashCode($composer.T);
                        v1_2 compositionLocalMap = $composer.l();
                        p3.p_2 materializeModifier = p3.a_2.c($composer, fillMaxSize);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        $composer.d0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.n0();
                        }
                        // The measure policy, local map, key hash and modifier setters must follow
                        // the k/n0 choice. q(true) then q(false) match d0 and a0 in reverse order.
                        b3.w_2.D($composer, o4.g_2.f, measurePolicy);
                        b3.w_2.D($composer, o4.g_2.e, compositionLocalMap);
                        b3.w_2.u($composer, compositeKeyHash, o4.g_2.g);
                        b3.w_2.z($composer, o4.g_2.h);
                        b3.w_2.D($composer, o4.g_2.d, materializeModifier);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.a0(-762198699);
                        // When not loading, the modifier is padded by paddingValues, then by the
                        // value from y1.d_2.e, and passed through y1.e_2.u before going to
                        // AccountContent.
                        p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                        WeakHashMap insetsHolders = o2_2.w;
                        AccountScreens.AccountContent(accountUiState, onInput, onDone, y1.e_2.u(y1.e_2.L(padded, y1.d_2.e($composer).e)), $composer, 0);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Profile card for the family screen, built from FamilyUiState and its optional
            // UserProfile.
            case 7: {
                FamilyUiState familyUiState = (FamilyUiState) thirdValue;
                bn.f_2 onInput = (bn.f_2) secondValue;
                bn.a_2 onNext = (bn.a_2) firstValue;
                a2.d_2 $this$item = (a2.d_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$item, "$this$item");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    p3.p_2 modifier2 = y1.e_2.D(modifier, 16, 0.0F, 2);
                    UserProfile profile = familyUiState.profile;
                    Gender gender;
                    Number number;
                    // The gender maps to a string resource id through GenderLabels. A null profile
                    // or gender gives null, which then becomes the empty string.
                    if (profile != null && (gender = profile.gender) != null) {
                        number = GenderLabels.labelRes(gender);
                    } else {
                        number = null;
                    }
                    String genderLabel;
                    if (number == null) {
                        $composer.a0(765473072);
                        $composer.q(false);
                        genderLabel = null;
                    } else {
                        $composer.a0(765473073);
                        genderLabel = me_2.a(number.intValue(), $composer);
                        $composer.q(false);
                    }
                    // Example: with gender present the resolved label is shown; with no profile
                    // genderText is "".
                    String genderText = genderLabel == null ? "" : genderLabel;
                    String address = familyUiState.address;
                    String addressText = address == null ? "" : address;
                    BloodType bloodType;
                    Number number2;
                    // Blood type follows the same path as gender, through BloodTypeLabels, ending
                    // as "" when absent.
                    if (profile != null && (bloodType = profile.bloodType) != null) {
                        number2 = BloodTypeLabels.labelRes(bloodType);
                    } else {
                        number2 = null;
                    }
                    String bloodLabel;
                    if (number2 == null) {
                        $composer.a0(765686352);
                        $composer.q(false);
                        bloodLabel = null;
                    } else {
                        $composer.a0(765686353);
                        bloodLabel = me_2.a(number2.intValue(), $composer);
                        $composer.q(false);
                    }
                    String bloodText = bloodLabel == null ? "" : bloodLabel;
                    boolean showGroupCode = familyUiState.showGroupCode;
                    String groupText;
                    if (profile != null) {
                        groupText = profile.groupText;
                    } else {
                        groupText = null;
                    }
                    // A null profile or group text gives the empty group value, while organ stays
                    // null in that case rather than an empty list.
                    String groupValue = groupText == null ? "" : groupText;
                    boolean anonymous = familyUiState.anonymous;
                    String userName = familyUiState.userName;
                    List organ = profile != null ? profile.organs : null;
                    // f(onInput) and h(familyUiState) are ORed. Either returning true rebuilds
                    // SwitchLambda variant 20, so onSelect always wraps the current pair.
                    boolean changed = $composer.f(onInput) | $composer.h(familyUiState);
                    Object cached = $composer.M();
                    if (changed || cached == empty) {
                        cached = new SwitchLambda(20, onInput, familyUiState);
                        $composer.k0(cached);
                    }
                    bn.e_2 onSelect = (bn.e_2) cached;
                    // The Context comes from $composer.j(p4.m0_2.b) and is used only for the
                    // getString calls below.
                    Context context = (Context) $composer.j(p4.m0_2.b);
                    cn.k.e(context, "context");
                    // Category rule: for Other, a non-empty sicknessCategoryOther is shown as it
                    // is, while null or empty falls back to com_sel_others. Example: Other with ""
                    // has length 0, becomes null, and takes the fallback string.
                    if ((profile != null ? profile.sicknessCategory : null) == SicknessCategory.Other) {
                        categoryText = profile.sicknessCategoryOther;
                        if (categoryText != null) {
                            if (categoryText.length() <= 0) {
                                categoryText = null;
                            }
                            if (categoryText == null) {
                                categoryText = context.getString(R.string.com_sel_others);
                                cn.k.d(categoryText, "getString(...)");
                            }
                        } else {
                            categoryText = context.getString(R.string.com_sel_others);
                            cn.k.d(categoryText, "getString(...)");
                        }
                    } else {
                        SicknessCategory category;
                        String string;
                        // Any other category resolves through ValueConverters.labelRes. With no
                        // profile or no category, the initial "" stays in categoryText.
                        if (profile != null && (category = profile.sicknessCategory) != null) {
                            string = context.getString(ValueConverters.labelRes(category));
                        } else {
                            string = null;
                        }
                        if (string != null) {
                            categoryText = string;
                        }
                    }
                    // The address goes in the third position here; kind 16 passes the formatted
                    // birthday in that position.
                    ProfileScreenKt.ProfileCard(modifier2, genderText, addressText, bloodText, showGroupCode, groupValue, anonymous, userName, organ, onSelect, categoryText, onNext, $composer, 6);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Group-code field for a join form. Null errors are handled as in kind 5, but there is
            // no test tag, and the constant arguments differ.
            case 8: {
                GroupEditState joinState = (GroupEditState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                a2.d_2 $this$item = (a2.d_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$item, "$this$item");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    p3.p_2 fieldModifier = b2_2.b(modifier, 1.0F);
                    String label = me_2.a(R.string.menu_groupcode, $composer);
                    String groupCode = joinState.groupCode;
                    ErrorMessage error = joinState.groupCodeError;
                    String errorText;
                    if (error == null) {
                        $composer.a0(451976953);
                        $composer.q(false);
                        errorText = null;
                    } else {
                        errorText = n.e0_2.m($composer, -1786535416, error, $composer, false);
                    }
                    ComponentsKt.LabeledTextField(fieldModifier, label, null, groupCode, onInput, errorText, true, onDone, null, 6, null, 6, false, 0, null, null, null, null,
                            null, $composer, 806879238, 48, 521476);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Diary detail body. While imageInfo is null, only an empty keyed a0/q pair is
            // emitted.
            case 9: {
                DiaryUiState3 diaryUiState = (DiaryUiState3) thirdValue;
                Context context = (Context) firstValue;
                androidx.lifecycle.a0_2 lifecycleOwner = (androidx.lifecycle.a0_2) secondValue;
                y1.n1_2 paddingValues = (y1.n1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValues, "paddingValues");
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(paddingValues) ? 4 : 2;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    DiaryImageInfo info = diaryUiState.imageInfo;
                    if (info == null) {
                        $composer.a0(-1758611885);
                        $composer.q(false);
                    } else {
                        $composer.a0(-1758611884);
                        p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                        WeakHashMap insetsHolders = o2_2.w;
                        // DiaryDetail receives the captured Context and lifecycle owner along with
                        // info.content, inside the padded and inset modifier.
                        DiaryEditScreenKt.DiaryDetail(y1.e_2.L(padded, y1.d_2.e($composer).e), context, info.content, lifecycleOwner, $composer, 0);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 10: {
                // Passcode registration body. Padding and flag handling are the same as kind 9,
                // with changedBit (4) as the true value.
                RegisterPasscodeUiState registerPasscodeUiState = (RegisterPasscodeUiState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                y1.n1_2 paddingValues = (y1.n1_2) first;
                int changedBit = 4;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValues, "paddingValues");
                if (($changed & 6) == 0) {
                    $changed |= !$composer.f(paddingValues) ? 2 : changedBit;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18 ? true : skip)) {
                    p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                    WeakHashMap insetsHolders = o2_2.w;
                    PasscodeScreensKt.RegisterPasscodeContent(y1.e_2.L(padded, y1.d_2.e($composer).e), registerPasscodeUiState, onInput, onDone, $composer, 0);
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 11: {
                // Unlock screen body. Handling matches kind 10, but changedFlag is used and
                // UnlockContent takes the modifier last.
                UnlockUiState unlockUiState = (UnlockUiState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                y1.n1_2 paddingValues = (y1.n1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValues, "it");
                if (($changed & 6) == 0) {
                    $changed |= !$composer.f(paddingValues) ? 2 : changedFlag;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18 ? true : skip)) {
                    p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                    WeakHashMap insetsHolders = o2_2.w;
                    PasscodeScreensKt.UnlockContent(unlockUiState, onInput, onDone, y1.e_2.L(padded, y1.d_2.e($composer).e), $composer, 0);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Picker dialog buttons. The first w2.h0_2.j call gets onDone with the cancel text.
            // The second gets an e2.f_2 action built from the picker state, onInput and onDone,
            // with the confirm text.
            case 12: {
                bn.a_2 onDone = (bn.a_2) firstValue;
                i8_2 timePickerState = (i8_2) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                y1_2 $this$PickerDialog = (y1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$PickerDialog, "$this$PickerDialog");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16 ? true : skip)) {
                    w2.h0_2.j(onDone, null, false, null, null, null, DialogsKt.cancelButtonText, $composer, 805306368, 510);
                    // h checks the picker state and f checks each callback. Any of them returning
                    // true rebuilds the confirm action.
                    boolean changed = $composer.h(timePickerState) | $composer.f(onInput) | $composer.f(onDone);
                    Object cached = $composer.M();
                    if (changed || cached == empty) {
                        cached = new e2.f_2(timePickerState, onInput, onDone);
                        $composer.k0(cached);
                    }
                    w2.h0_2.j((bn.a_2) (cn.i_2) cached, null, false, null, null, null, DialogsKt.confirmButtonText, $composer, 805306368, 510);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Reservation body. SyriNorContent is always emitted first. While isLoading, a second
            // node with h5_2.a follows it, built with the same hand-made sequence as kind 6.
            case 13: {
                SyriNorUiState2 syriNorUiState = (SyriNorUiState2) thirdValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                bn.a_2 onInput = (bn.a_2) secondValue;
                y1.n1_2 paddingValue = (y1.n1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValue, "paddingValue");
                if (($changed & 6) == 0) {
                    $changed |= !$composer.f(paddingValue) ? 2 : changedFlag;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    ReservationScreensKt.SyriNorContent(y1.e_2.A(modifier, paddingValue), syriNorUiState, onDone, onInput, $composer, 0);
                    // When not loading, the else branch still emits a keyed empty pair, so both
                    // outcomes make the same number of a0/q calls.
                    if (syriNorUiState.isLoading) {
                        $composer.a0(2052718173);
                        y1.f0_2 fillMaxSize = b2_2.c;
                        m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int compositeKeyHash = Long.hashCode($composer.T);
                        v1_2 compositionLocalMap = $composer.l();
                        p3.p_2 materializeModifier = p3.a_2.c($composer, fillMaxSize);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        $composer.d0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.n0();
                        }
                        b3.w_2.D($composer, o4.g_2.f, measurePolicy);
                        b3.w_2.D($composer, o4.g_2.e, compositionLocalMap);
                        b3.w_2.u($composer, compositeKeyHash, o4.g_2.g);
                        b3.w_2.z($composer, o4.g_2.h);
                        b3.w_2.D($composer, o4.g_2.d, materializeModifier);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                        $composer.q(true);
                        $composer.q(false);
                    } else {
                        $composer.a0(2052870972);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Doctor list body. An empty doctorListState.g() shows EmptyContent with onAdd;
            // otherwise DoctorList shows the list with the current selection.
            case 14: {
                b3.a_2 doctorListState = (b3.a_2) thirdValue;
                bn.a_2 onAdd = (bn.a_2) firstValue;
                b3.f1_2 selectedDoctor = (b3.f1_2) secondValue;
                y1.n1_2 paddingValues = (y1.n1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e(paddingValues, "paddingValues");
                if (($changed & 6) == 0) {
                    $changed |= !$composer.f(paddingValues) ? 2 : changedFlag;
                }
                if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    if (doctorListState.g().isEmpty()) {
                        $composer.a0(-2061664023);
                        p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                        WeakHashMap insetsHolders = o2_2.w;
                        ReservationScreensKt.EmptyContent(0, $composer, onAdd, y1.e_2.L(padded, y1.d_2.e($composer).e));
                        $composer.q(false);
                    } else {
                        $composer.a0(-2061364129);
                        p3.p_2 padded = y1.e_2.A(modifier, paddingValues);
                        WeakHashMap insetsHolders = o2_2.w;
                        p3.p_2 modifier2 = y1.e_2.L(padded, y1.d_2.e($composer).e);
                        List docList = doctorListState.g();
                        // The selected doctor is read from the state holder on each pass, so
                        // DoctorList always gets the current value, which may be null.
                        BraraDor doctor = (BraraDor) selectedDoctor.getValue();
                        boolean changedSelect = $composer.f(selectedDoctor);
                        Object cached = $composer.M();
                        if (changedSelect || cached == empty) {
                            // StateUpdateLambda variant 13 wraps selectedDoctor as the selection
                            // callback. It is rebuilt only when f(selectedDoctor) returns true or
                            // M() returns the sentinel.
                            cached = new StateUpdateLambda(selectedDoctor, 13);
                            $composer.k0(cached);
                        }
                        ReservationScreensKt.DoctorList(modifier2, docList, doctor, (bn.c_2) cached, $composer, 0);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Top-bar done button, shown only when the doctor list is not empty. DoneClickLambda
            // variant 2 captures selectedDoctor and onSelect.
            case 15: {
                b3.a_2 doctorListState = (b3.a_2) thirdValue;
                bn.c_2 onSelect = (bn.c_2) firstValue;
                b3.f1_2 selectedDoctor = (b3.f1_2) secondValue;
                y1_2 $this$DefaultTopAppBar = (y1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$DefaultTopAppBar, "$this$DefaultTopAppBar");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    if (!doctorListState.g().isEmpty()) {
                        $composer.a0(-1195136523);
                        String string = me_2.a(R.string.com_btn_done, $composer);
                        boolean changedSubmit = $composer.f(onSelect) | $composer.f(selectedDoctor);
                        Object cached = $composer.M();
                        if (changedSubmit || cached == empty) {
                            cached = new DoneClickLambda(2, selectedDoctor, onSelect);
                            $composer.k0(cached);
                        }
                        ComponentsKt.TopBarTextButton(0, 3, $composer, (bn.a_2) cached, string, null, false);
                        $composer.q(false);
                    } else {
                        $composer.a0(-1194761888);
                        $composer.q(false);
                    }
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Same profile card as kind 7, but read from ProfileUiState. The birthday formatted by
            // AlarmLabelFormatter takes the place of the address, and onInput is passed directly
            // instead of being wrapped.
            case 16: {
                ProfileUiState profileUiState = (ProfileUiState) thirdValue;
                bn.e_2 onInput = (bn.e_2) secondValue;
                bn.a_2 onNext = (bn.a_2) firstValue;
                a2.d_2 $this$item = (a2.d_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$item, "$this$item");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    p3.p_2 modifier2 = y1.e_2.D(modifier, 16, 0.0F, 2);
                    UserProfile userProfile = profileUiState.profile;
                    Gender gender;
                    Number number;
                    if (userProfile != null && (gender = userProfile.gender) != null) {
                        number = GenderLabels.labelRes(gender);
                    } else {
                        number = null;
                    }
                    String genderLabel;
                    if (number == null) {
                        $composer.a0(-691838946);
                        $composer.q(false);
                        genderLabel = null;
                    } else {
                        $composer.a0(-691838945);
                        genderLabel = me_2.a(number.intValue(), $composer);
                        $composer.q(false);
                    }
                    String genderText = genderLabel == null ? "" : genderLabel;
                    LocalDate birthday;
                    String formattedDate;
                    // A null profile or birthday leaves dateText as "".
                    if (userProfile != null && (birthday = userProfile.birthday) != null) {
                        formattedDate = AlarmLabelFormatter.format(birthday);
                    } else {
                        formattedDate = null;
                    }
                    String dateText = formattedDate == null ? "" : formattedDate;
                    BloodType bloodType;
                    Number number2;
                    if (userProfile != null && (bloodType = userProfile.bloodType) != null) {
                        number2 = BloodTypeLabels.labelRes(bloodType);
                    } else {
                        number2 = null;
                    }
                    String bloodLabel;
                    if (number2 == null) {
                        $composer.a0(-691622690);
                        $composer.q(false);
                        bloodLabel = null;
                    } else {
                        $composer.a0(-691622689);
                        bloodLabel = me_2.a(number2.intValue(), $composer);
                        $composer.q(false);
                    }
                    String bloodText = bloodLabel == null ? "" : bloodLabel;
                    boolean showGroupCode = profileUiState.showGroupCode;
                    String groupText;
                    if (userProfile != null) {
                        groupText = userProfile.groupText;
                    } else {
                        groupText = null;
                    }
                    String groupCode = groupText == null ? "" : groupText;
                    boolean anonymous = profileUiState.anonymous;
                    String userName = profileUiState.userName;
                    List organ = userProfile != null ? userProfile.organs : null;
                    Context context = (Context) $composer.j(p4.m0_2.b);
                    cn.k.e(context, "context");
                    // The category text follows the same Other rule and fallback as kind 7.
                    if ((userProfile != null ? userProfile.sicknessCategory : null) == SicknessCategory.Other) {
                        categoryText = userProfile.sicknessCategoryOther;
                        if (categoryText != null) {
                            if (categoryText.length() <= 0) {
                                categoryText = null;
                            }
                            if (categoryText == null) {
                                categoryText = context.getString(R.string.com_sel_others);
                                cn.k.d(categoryText, "getString(...)");
                            }
                        } else {
                            categoryText = context.getString(R.string.com_sel_others);
                            cn.k.d(categoryText, "getString(...)");
                        }
                    } else {
                        SicknessCategory category;
                        String string;
                        if (userProfile != null && (category = userProfile.sicknessCategory) != null) {
                            string = context.getString(ValueConverters.labelRes(category));
                        } else {
                            string = null;
                        }
                        if (string != null) {
                            categoryText = string;
                        }
                    }
                    ProfileScreenKt.ProfileCard(modifier2, genderText, dateText, bloodText, showGroupCode, groupCode, anonymous, userName, organ, onInput, categoryText, onNext, $composer, 6);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Done button with no condition. The a2.q_2 action (variant 27) captures onSelect, the
            // datastore object and selectedDoctor, and is rebuilt when f returns true for any of
            // them.
            case 17: {
                bn.e_2 onSelect = (bn.e_2) thirdValue;
                androidx.datastore.preferences.protobuf.j_2 store = (androidx.datastore.preferences.protobuf.j_2) firstValue;
                b3.f1_2 selectedDoctor = (b3.f1_2) secondValue;
                y1_2 $this$DefaultTopAppBar = (y1_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$DefaultTopAppBar, "$this$DefaultTopAppBar");
                if ($composer.R($changed & 1, ($changed & 0x11) != 16 ? true : skip)) {
                    String doneLabel = me_2.a(R.string.com_btn_done, $composer);
                    boolean changed = $composer.f(onSelect) | $composer.f(store) | $composer.f(selectedDoctor);
                    Object cached = $composer.M();
                    if (changed || cached == empty) {
                        cached = new a2.q_2(onSelect, store, selectedDoctor, 27);
                        $composer.k0(cached);
                    }
                    ComponentsKt.TopBarTextButton(0, 3, $composer, (bn.a_2) cached, doneLabel, null, false);
                } else {
                    $composer.U();
                }
                return unit;
            }
            // Sheet body like kind 3, except that the factory is q1.f0_2 variant 16, the top bar
            // is ScreenLambda variant 19 and the body is PaddingLambda variant 4.
            case 18: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) thirdValue;
                bn.a_2 onClose = (bn.a_2) firstValue;
                bn.c_2 onSelect = (bn.c_2) secondValue;
                p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                ((Integer) third).getClass();
                cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Object[] keys = new Object[0];
                boolean changed = $composer.f(pictureCategorySheetState);
                Object cached = $composer.M();
                if (changed || cached == empty) {
                    cached = new q1.f0_2(16, pictureCategorySheetState);
                    $composer.k0(cached);
                }
                b3.f1_2 showSheet = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
                j3.e_2 topBar = j3.k.d(1533211631, new ScreenLambda(pictureCategorySheetState, onClose, onSelect, showSheet, 19), $composer);
                long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
                y1.h0_2 windowInsets = new y1.h0_2(0, 0);
                j3.e_2 body = j3.k.d(-327802182, new PaddingLambda(showSheet, 4), $composer);
                r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
                return unit;
            }
            // Like kind 18 with factory variant 20 and ScreenLambda variant 23. Its body is
            // ComposeSlotLambda variant 17, which captures both the sheet state and showSheet.
            case 19: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) thirdValue;
                bn.a_2 onClose = (bn.a_2) firstValue;
                bn.c_2 onSelect = (bn.c_2) secondValue;
                p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                ((Integer) third).getClass();
                cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Object[] keys = new Object[0];
                boolean changed = $composer.f(pictureCategorySheetState);
                Object cached = $composer.M();
                if (changed || cached == empty) {
                    cached = new q1.f0_2(20, pictureCategorySheetState);
                    $composer.k0(cached);
                }
                b3.f1_2 showSheet = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
                j3.e_2 topBar = j3.k.d(1912764070, new ScreenLambda(pictureCategorySheetState, onClose, onSelect, showSheet, 23), $composer);
                long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
                y1.h0_2 windowInsets = new y1.h0_2(0, 0);
                j3.e_2 body = j3.k.d(-721729551, new ComposeSlotLambda(17, pictureCategorySheetState, showSheet), $composer);
                r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
                return unit;
            }
            // The helpers below cast the fields themselves, so they return the same value as the
            // inline cases.
            case 20:
                return renderAnimatedSheet(first, second, third);
            case 21:
                return renderPaddedList(first, second, third);
            case 22:
                return renderEditTopBar(first, second, third);
            case 23:
                return renderDetailItem(first, second, third);
            case 24:
                return renderSectionItems(first, second, third);
            case 25:
                return renderAnimatedSection(first, second, third);
            case 26:
                return renderTextField(first, second, third);
            // Any kind without a case, 27 included, is treated as the symptom field of
            // SymptomRegisterUiState. Captures of other types throw ClassCastException here.
            default: {
                SymptomRegisterUiState symptomRegisterUiState = (SymptomRegisterUiState) thirdValue;
                bn.c_2 onInput = (bn.c_2) secondValue;
                bn.a_2 onDone = (bn.a_2) firstValue;
                a2.d_2 $this$item = (a2.d_2) first;
                b3.v_2 $composer = (b3.v_2) second;
                int $changed = (Integer) third;
                cn.k.e($this$item, "$this$item");
                // Same field pattern as kind 8, with the lb_symp label, symptom text and
                // symptomError.
                if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
                    p3.p_2 fieldModifier = b2_2.b(modifier, 1.0F);
                    String label = me_2.a(R.string.lb_symp, $composer);
                    String symptom = symptomRegisterUiState.symptom;
                    ErrorMessage error = symptomRegisterUiState.symptomError;
                    String errorText;
                    if (error == null) {
                        $composer.a0(142274257);
                        $composer.q(false);
                        errorText = null;
                    } else {
                        errorText = n.e0_2.m($composer, -133957840, error, $composer, false);
                    }
                    ComponentsKt.LabeledTextField(fieldModifier, label, null, symptom, onInput, errorText, true, onDone, null, 1, null, 6, false, 0, null, null, null, null,
                            null, $composer, 806879238, 48, 521476);
                } else {
                    $composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 20: medical history sheet. It reads the category once, obtains a state holder through a
     * q1.f0_2 (21) factory that is rebuilt when h(vm6) returns true, and builds its body as a
     * nested kind-21 CacheEntry. As a result, renderPaddedList runs inside r5_2.a.
     */
    private final Object renderAnimatedSheet(Object first, Object second, Object third) {
        MedicalHistoryItem vm6 = (MedicalHistoryItem) this.thirdCapture;
        bn.a_2 onToggle = (bn.a_2) this.firstCapture;
        bn.c_2 onItemClick = (bn.c_2) this.secondCapture;
        p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        ((Integer) third).getClass();
        cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // The category is read before the body is built, so the nested kind-21 entry holds this
        // value rather than reading the view model later.
        IllnessCategory illnessCategory = vm6.getCategory();
        Object[] keys = new Object[0];
        boolean changed = $composer.h(vm6);
        Object cached = $composer.M();
        if (changed || cached == b3.p_2.a) {
            cached = new q1.f0_2(21, vm6);
            $composer.k0(cached);
        }
        b3.f1_2 lazyState = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
        j3.e_2 topBar = j3.k.d(1341409421, new ScreenLambda(vm6, onToggle, onItemClick, lazyState, 24), $composer);
        long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
        y1.h0_2 windowInsets = new y1.h0_2(0, 0);
        // The arguments fill thirdCapture, firstCapture and secondCapture in the order
        // renderPaddedList casts them: view model, category, state.
        j3.e_2 body = j3.k.d(-520326568, new CacheEntry(vm6, illnessCategory, lazyState, 21), $composer);
        r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
        return mm.b0_2.a;
    }

    /**
     * Kind 21: selectable illness list. selected is the Integer held in lazyState, and
     * StateUpdateLambda variant 19 over that same state is passed as the selection callback.
     */
    private final Object renderPaddedList(Object first, Object second, Object third) {
        MedicalHistoryItem vm6 = (MedicalHistoryItem) this.thirdCapture;
        IllnessCategory illnessCategory = (IllnessCategory) this.firstCapture;
        b3.f1_2 lazyState = (b3.f1_2) this.secondCapture;
        y1.n1_2 paddingValues = (y1.n1_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        int $changed = (Integer) third;
        cn.k.e(paddingValues, "paddingValues");
        if (($changed & 6) == 0) {
            $changed |= $composer.f(paddingValues) ? 4 : 2;
        }
        if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
            p3.p_2 padded = y1.e_2.A(p3.m_2.b, paddingValues);
            WeakHashMap insetsHolders = o2_2.w;
            p3.p_2 listModifier = y1.e_2.L(padded, y1.d_2.e($composer).e);
            List list = vm6.getIllnesses();
            Integer selected = (Integer) lazyState.getValue();
            // Only f(lazyState) decides whether the callback is rebuilt; a new list or category
            // alone does not rebuild it.
            boolean changed = $composer.f(lazyState);
            Object cached = $composer.M();
            if (changed || cached == b3.p_2.a) {
                cached = new StateUpdateLambda(lazyState, 19);
                $composer.k0(cached);
            }
            MedicalHistoryScreens.SelectableItemList(listModifier, null, list, illnessCategory, selected, (bn.c_2) cached, $composer, 0);
        } else {
            $composer.U();
        }
        return mm.b0_2.a;
    }

    /**
     * Kind 22: back control plus edit button. page.editable is passed to w2.h0_2.e and also
     * decides whether the Edit button with onEdit is emitted; when it is false, only an empty
     * keyed pair runs.
     */
    private final Object renderEditTopBar(Object first, Object second, Object third) {
        bn.a_2 onBack = (bn.a_2) this.firstCapture;
        UiState2 page = (UiState2) this.thirdCapture;
        bn.a_2 onEdit = (bn.a_2) this.secondCapture;
        y1_2 $this$DefaultTopAppBar = (y1_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        int $changed = (Integer) third;
        cn.k.e($this$DefaultTopAppBar, "$this$DefaultTopAppBar");
        if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
            w2.h0_2.e(onBack, null, page.editable, null, null, ElleNixSettingsKt.contentLambda, $composer, 1572864, 58);
            if (page.editable) {
                $composer.a0(-1522994970);
                ComponentsKt.TopBarTextButton(0, 3, $composer, onEdit, me_2.a(R.string.com_btn_edit, $composer), null, false);
                $composer.q(false);
            } else {
                $composer.a0(-1522770096);
                $composer.q(false);
            }
        } else {
            $composer.U();
        }
        return mm.b0_2.a;
    }

    /**
     * Kind 23: detail section. onInterval, onLimit and uiState.detailExpanded are forwarded to
     * ExpandableSection, and its content is DetailContentLambda variant 28 over the same uiState.
     */
    private final Object renderDetailItem(Object first, Object second, Object third) {
        bn.a_2 onInterval = (bn.a_2) this.firstCapture;
        bn.a_2 onLimit = (bn.a_2) this.secondCapture;
        MedicineUiState uiState = (MedicineUiState) this.thirdCapture;
        a2.d_2 $this$item = (a2.d_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        int $changed = (Integer) third;
        cn.k.e($this$item, "$this$item");
        if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
            ComponentsKt.ExpandableSection(null, me_2.a(R.string.lb_detail, $composer), onInterval, onLimit, uiState.detailExpanded,
                    j3.k.d(-1838278095, new DetailContentLambda(28, uiState), $composer), $composer, 196608);
        } else {
            $composer.U();
        }
        return mm.b0_2.a;
    }

    /**
     * Kind 24: side-effect field of a prescription edit. The items and error come from
     * illness.sideEffects, with a null error giving a null errorText.
     */
    private final Object renderSectionItems(Object first, Object second, Object third) {
        PrescriptionEditUiState illness = (PrescriptionEditUiState) this.thirdCapture;
        bn.c_2 onSideEffectCheckedChange = (bn.c_2) this.secondCapture;
        bn.a_2 onAdd = (bn.a_2) this.firstCapture;
        a2.d_2 $this$item = (a2.d_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        int $changed = (Integer) third;
        cn.k.e($this$item, "$this$item");
        if ($composer.R($changed & 1, ($changed & 0x11) != 16)) {
            boolean hasSideEffect = illness.hasSideEffect;
            SideEffectState sideEffects = illness.sideEffects;
            List items = sideEffects.items;
            ErrorMessage error = sideEffects.error;
            String errorText;
            if (error == null) {
                $composer.a0(1092865634);
                $composer.q(false);
                errorText = null;
            } else {
                errorText = n.e0_2.m($composer, 1005085055, error, $composer, false);
            }
            // onSideEffectCheckedChange and onAdd are forwarded in that order, after the error
            // text.
            MedicineScreens.SideEffectField(null, hasSideEffect, items, errorText, onSideEffectCheckedChange, onAdd, $composer, 0);
        } else {
            $composer.U();
        }
        return mm.b0_2.a;
    }

    /**
     * Kind 25: same sheet pattern as kind 3, but the factory is SheetStateLambda variant 7,
     * rebuilt when h (not f) returns true. The top bar is ContentLambda and the body is
     * ComposeSlotLambda variant 26.
     */
    private final Object renderAnimatedSection(Object first, Object second, Object third) {
        PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) this.thirdCapture;
        bn.a_2 onClose = (bn.a_2) this.firstCapture;
        bn.c_2 onSelect = (bn.c_2) this.secondCapture;
        p1.x_2 $this$AnimatedVisibility = (p1.x_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        ((Integer) third).getClass();
        cn.k.e($this$AnimatedVisibility, "$this$AnimatedVisibility");
        Object[] keys = new Object[0];
        boolean changed = $composer.h(pictureCategorySheetState);
        Object cached = $composer.M();
        if (changed || cached == b3.p_2.a) {
            cached = new SheetStateLambda(7, pictureCategorySheetState);
            $composer.k0(cached);
        }
        b3.f1_2 showSheet = (b3.f1_2) m3.j_2.d(keys, (bn.a_2) cached, $composer, 0);
        j3.e_2 topBar = j3.k.d(437357750, new ContentLambda(pictureCategorySheetState, onClose, onSelect, showSheet), $composer);
        long containerColor = ((SosColors) $composer.j(SosTheme.localColors)).surface;
        y1.h0_2 windowInsets = new y1.h0_2(0, 0);
        j3.e_2 body = j3.k.d(1404326913, new ComposeSlotLambda(26, pictureCategorySheetState, showSheet), $composer);
        r5_2.a(p3.m_2.b, topBar, null, null, null, 0, containerColor, 0L, windowInsets, body, $composer, 805306416, 188);
        return mm.b0_2.a;
    }

    /**
     * Kind 26: decoration around a text field. The text in textFieldValue.a.A, the inner field,
     * the interaction source, the colors, zero padding and a ProfileLambda (24) container are all
     * passed to q4.a.b.
     */
    private final Object renderTextField(Object first, Object second, Object third) {
        e5.x_2 textFieldValue = (e5.x_2) this.thirdCapture;
        w1.j_2 interactionSource = (w1.j_2) this.firstCapture;
        e7_2 colors = (e7_2) this.secondCapture;
        bn.e_2 innerTextField = (bn.e_2) first;
        b3.v_2 $composer = (b3.v_2) second;
        int $changed = (Integer) third;
        // Here h, not f, tests innerTextField; as in the padding kinds, 4 or 2 fills the empty
        // bits.
        if (($changed & 6) == 0) {
            $changed |= $composer.h(innerTextField) ? 4 : 2;
        }
        if ($composer.R($changed & 1, ($changed & 0x13) != 18)) {
            q4 defaults = q4.a;
            String text = textFieldValue.a.A;
            float zero = 0;
            // All four r1_2 values are 0.
            r1_2 contentPadding = new r1_2(zero, zero, zero, zero);
            j3.e_2 container = j3.k.d(769667466, new ProfileLambda(24, interactionSource, colors), $composer);
            // $changed << 3 & 0x70 moves bits 1 to 3 of the incoming flags into bits 4 to 6 before
            // the OR with 0x36d80. Example: $changed 4 shifts to 32, stays 32 after the mask, and
            // gives 0x36da0.
            defaults.b(text, innerTextField, true, true, e5.e0_2.s, interactionSource, false, null, null, null, null, null, null, colors, contentPadding, container, $composer,
                    $changed << 3 & 0x70 | 0x36d80, 14352384, 16320);
        } else {
            $composer.U();
        }
        return mm.b0_2.a;
    }
}
