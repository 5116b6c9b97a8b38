/*
 * Builds the Compose UI for two screens: a facility map with a facility list, tab bars and
 * location dialogs, and a web page screen that hosts web views with link routing and page
 * callbacks. FacilityMapScreen resolves MapViewModel, collects its uiState, binds view model
 * methods as callbacks and hands everything to MapLayout; MapContent stacks MapOverlay over
 * FacilityList, and FacilityHeader builds on FacilityCountLabel. WebPageScreen resolves
 * ScreenState and feeds WebPageContent, while WebPageHeader and WebViewContent build factory and
 * update lambdas for o5.k.a. Each composable method folds its arguments into a dirty bit word,
 * rebuilds a cached callback only when its inputs differ or composer.M yields b3.p_2.a, and stores
 * a restart lambda in restartScope.d. ReportVisibleDistance turns two screen points into a
 * formatted distance and the projection's bounds.
 */
package app.webview;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.sync2.ActionContinuation;
import app.actions.CameraEffect;
import app.sync2.LinkHandlerCoroutine;
import app.sync2.WebViewUpdater;

import app.elvotra.ComposeBlock;
import app.elvotra.DialogContent;
import app.callbacks.FunctionReferenceWrapper;
import app.callbacks.ElvoTraInput;
import app.elvotra.ElvoTraLambda;
import app.elvotra.SuspendWrapper;
import app.callbacks.TopBarContent;
import app.elvotra.UrlOverrideHandler;

import app.common.MapContentLambda;
import app.lazy.TaskRunner;

import app.detail.FacilityDetailSheetState;

import app.ui.dialog.DialogsKt;

import app.compose.screens.DispatchLambda;

import app.health.AppSupportLocale;
import app.health.LocationBounds;
import app.health.MapMarker;
import app.health.MarkerInterface;

import app.link.SchemeUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;

import app.response.ServiceProvider;

import app.searchfacility.FacilityMapType;
import app.searchfacility.MapCameraStatus;
import app.domain.search.MapComposablesKt;
import app.domain.search.SearchFacilityUiState;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.ui.ComponentsKt;
import app.ui.SelectedState;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v1_2;

import app.support.g2_2;
import app.support.id_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;

import app.sync4.e3_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

public abstract class MapScreenKt {
   public static final int MAP_SCREEN_STABLE = 0;
   public static final int FACILITY_LIST_STABLE = 0;
   public static final int WEB_PAGE_STABLE = 0;
   public static final int WEB_VIEW_STABLE = 0;
   /**
    * Icon slot objects for the tab bars, each a j3.e_2 wrapping a MapContentLambda variant.
    * MapOverlay passes the twoTab set to the two-tab bar and the threeTab set to the three-tab
    * bar, with the plain and Selected members side by side.
    */
   public static final j3.e_2 twoTabFirstIcon = new j3.e_2(-1459107422, new MapContentLambda(6, (byte) 0), false);
   public static final j3.e_2 twoTabSecondIcon = new j3.e_2(1416535843, new MapContentLambda(8, (byte) 0), false);
   public static final j3.e_2 twoTabFirstSelectedIcon = new j3.e_2(-1422112219, new MapContentLambda(9, (byte) 0), false);
   public static final j3.e_2 twoTabSecondSelectedIcon = new j3.e_2(1453531046, new MapContentLambda(10, (byte) 0), false);
   public static final j3.e_2 threeTabFirstIcon = new j3.e_2(-1238753269, new MapContentLambda(11, (byte) 0), false);
   public static final j3.e_2 threeTabSecondIcon = new j3.e_2(590453068, new MapContentLambda(12, (byte) 0), false);
   public static final j3.e_2 threeTabThirdIcon = new j3.e_2(-1875307891, new MapContentLambda(13, (byte) 0), false);
   public static final j3.e_2 threeTabFirstSelectedIcon = new j3.e_2(-46101554, new MapContentLambda(14, (byte) 0), false);
   public static final j3.e_2 threeTabSecondSelectedIcon = new j3.e_2(1783104783, new MapContentLambda(15, (byte) 0), false);
   public static final j3.e_2 threeTabThirdSelectedIcon = new j3.e_2(-682656176, new MapContentLambda(7, (byte) 0), false);
   /**
    * Item slot that FacilityList hands to ComponentsKt.FacilityListColumn, built from ItemLambda
    * variant 0.
    */
   public static final j3.e_2 facilityItemContent = new j3.e_2(-1037257460, new ItemLambda(0), false);

   /**
    * Shows a one-button dialog with the update title and message, whose OK action is a
    * DeferredAction over context and showGooglePlayUnavailableDialog. dirty gets 4 or 2 for
    * context and 32 or 16 for the callback from composer.h, plus a fixed 0x180 for the modifier
    * slot, so the modifier is never compared.
    */
   public static final void ShowGooglePlayUnavailableDialog(Context context, bn.a_2 showGooglePlayUnavailableDialog, p3.p_2 modifier, b3.v_2 composer, int changed) {
      composer.b0(942148569);
      int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(showGooglePlayUnavailableDialog) ? 32 : 16) | 0x180;
      p3.p_2 resolvedModifier;
      // 0x93 keeps bit 0 and the low bit of each of the three slots (2, 16 and 128), and 146 is
      // 2+16+128. So the second argument to composer.R is false only when bit 0 is clear and every
      // slot holds its low value. Example: with a new context the first slot holds 4, bit 1 is
      // clear, the masked value is 144 rather than 146, and the argument is true.
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         String title = me_2.a(R.string.com_lb_update, composer);
         String message = me_2.a(R.string.com_msg_update, composer);
         String confirmText = me_2.a(R.string.com_btn_ok, composer);
         // The action is rebuilt when context differs, when the callback's slot holds 32, or when
         // composer.M yields b3.p_2.a. Otherwise the stored DeferredAction is reused, so callers
         // that pass an equal callback keep the same action object.
         boolean invalid = composer.h(context) | (dirty & 0x70) == 32;
         Object onConfirm = composer.M();
         if (invalid || onConfirm == b3.p_2.a) {
            onConfirm = new DeferredAction(context, showGooglePlayUnavailableDialog, 0);
            composer.k0(onConfirm);
         }
         // From here resolvedModifier is p3.m_2.b. That value, not the modifier argument, goes to
         // the dialog and later to the restart lambda.
         resolvedModifier = p3.m_2.b;
         DialogsKt.showConfirmTextDialog(resolvedModifier, title, message, 0L, confirmText, null, (bn.a_2) onConfirm, null, composer, 196614, 136);
      } else {
         composer.U();
         resolvedModifier = modifier;
      }

      // The restart lambda captures the arguments together with the caller's original changed
      // value, not dirty.
      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new DialogContent(context, showGooglePlayUnavailableDialog, resolvedModifier, changed, 6);
      }
   }

   /**
    * Two-button update dialog. Download runs a TaskRunner built from dismissDialog, context and
    * showGooglePlayUnavailableDialog. Cancel is bound directly to dismissDialog. dirty adds a
    * fixed 0xc00 for the modifier slot.
    */
   public static final void ShowNewVersionDialog(Context context, bn.a_2 dismissDialog, bn.a_2 showGooglePlayUnavailableDialog, p3.p_2 modifier, b3.v_2 composer, int changed) {
      composer.b0(-533498609);
      int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(dismissDialog) ? 32 : 16)
            | (composer.h(showGooglePlayUnavailableDialog) ? 256 : 128) | 0xc00;
      p3.p_2 resolvedModifier;
      if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
         String title = me_2.a(R.string.com_lb_update, composer);
         String message = me_2.a(R.string.com_msg_newversion, composer);
         String downloadText = me_2.a(R.string.com_btn_download, composer);
         String cancelText = me_2.a(R.string.com_btn_cancel, composer);
         // The download action is rebuilt when dismissDialog's slot (0x70) holds 32, when context
         // differs, or when the Play-unavailable callback's slot (0x380) holds 256.
         boolean invalid = (dirty & 0x70) == 32 | composer.h(context) | (dirty & 0x380) == 256;
         Object onDownload = composer.M();
         if (invalid || onDownload == b3.p_2.a) {
            onDownload = new TaskRunner(dismissDialog, context, showGooglePlayUnavailableDialog, 5);
            composer.k0(onDownload);
         }
         p3.m_2 companion = p3.m_2.b;
         // dirty << 18 & 0x1c00000 moves dismissDialog's bits from 0x70 to the eighth slot of
         // showConfirmTextDialog, which is where dismissDialog is passed as the cancel action. The
         // flags are ORed with 6 for the first slot.
         DialogsKt.showConfirmTextDialog(companion, title, message, 0L, downloadText, cancelText, (bn.a_2) onDownload, dismissDialog, composer, dirty << 18 & 0x1c00000 | 6, 8);
         resolvedModifier = companion;
      } else {
         composer.U();
         resolvedModifier = modifier;
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ElvoTraLambda(context, dismissDialog, showGooglePlayUnavailableDialog, resolvedModifier, changed, 4);
      }
   }

   /**
    * Lays out uiState.facilities through ComponentsKt.FacilityListColumn. The caller's modifier is
    * chained with y1.b2_2.c, the value 16 goes to all four r1_2 arguments, and facilityItemContent
    * serves as the item slot. Taps go through a k3_2 wrapper around onClickItem.
    */
   public static final void FacilityList(p3.p_2 modifier, SearchFacilityUiState uiState, bn.c_2 onClickItem, b3.v_2 composer, int changed) {
      composer.b0(2138504224);
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      // uiState and onClickItem are compared only when the caller left their slot bits at zero. A
      // nonzero slot in changed is kept as given, and the modifier is always compared.
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(uiState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onClickItem) ? 256 : 128;
      }

      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         p3.p_2 fillModifier = modifier.f(y1.b2_2.c);
         List facilities = uiState.facilities;
         float padding = 16;
         r1_2 contentPadding = new r1_2(padding, padding, padding, padding);
         // The k3_2 wrapper is rebuilt when onClickItem's slot holds 256, either because
         // composer.h returned true or because the caller passed 256. In every other case the
         // stored wrapper from composer.M stays.
         boolean invalid = (dirty & 0x380) == 256;
         Object onItemClick = composer.M();
         if (invalid || onItemClick == b3.p_2.a) {
            onItemClick = new k3_2(onClickItem, 1);
            composer.k0(onItemClick);
         }
         ComponentsKt.FacilityListColumn(fillModifier, facilities, contentPadding, (bn.e_2) onItemClick, facilityItemContent, composer, 24960, 0);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new SlotContentLambda(modifier, uiState, onClickItem, changed, 0);
      }
   }

   /**
    * Header row: a FacilityCountLabel sized by y1.b2_2.k(companion, 50), a 16 spacer, a weighted
    * column with facilityName over facilityAddress, an 8 spacer and the ic_arrow icon. Each of the
    * five slots is compared only where changed leaves it zero.
    */
   public static final void FacilityHeader(p3.p_2 modifier, int count, String facilityName, String facilityAddress, MarkerInterface facilityCategory, b3.v_2 composer, int changed) {
      composer.b0(1711795895);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(count) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.f(facilityName) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(facilityAddress) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(facilityCategory) ? 16384 : 8192;
      }

      // 0x2493 and 9362 apply the same check across five slots: 9362 is 2+16+128+1024+8192, and
      // 0x2493 adds bit 0.
      if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
         p3.p_2 widthModifier = y1.b2_2.b(modifier, 1.0F);
         float padding = 16;
         p3.p_2 paddedModifier = y1.e_2.E(widthModifier, 24, padding, padding, padding);
         p3.g_2 verticalAlignment = p3.c_2.v0;
         x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         v1_2 rowLocals = composer.l();
         p3.p_2 rowModifier = p3.a_2.c(composer, paddedModifier);
         o4.f_2 nodeFactory = o4.g_2.b;
         // composer.S selects composer.k(nodeFactory) on one path and composer.n0() on the other.
         // The b3.w_2 calls that follow then pass the row's policy, locals, key hash and modifier
         // in a fixed sequence, and the inner column repeats that sequence with its own values.
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         o4.e_2 setMeasurePolicy = o4.g_2.f;
         b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
         o4.e_2 setLocals = o4.g_2.e;
         b3.w_2.D(composer, setLocals, rowLocals);
         o4.e_2 setKeyHash = o4.g_2.g;
         b3.w_2.u(composer, rowKeyHash, setKeyHash);
         o4.d_2 applyModifierUpdate = o4.g_2.h;
         b3.w_2.z(composer, applyModifierUpdate);
         o4.e_2 setModifier = o4.g_2.d;
         b3.w_2.D(composer, setModifier, rowModifier);
         p3.m_2 companion = p3.m_2.b;
         p3.p_2 labelModifier = y1.b2_2.k(companion, 50);
         // dirty >> 6 lines slots up with the callees. facilityCategory at 0xe000 lands at 0x380,
         // which is FacilityCountLabel's third slot. facilityName at 0x380 lands at 0xe, the first
         // slot of the j7_2.b name text. count stays at 0x70 through dirty & 0x70 because it is
         // the second argument in both methods.
         int shifted = dirty >> 6;
         FacilityCountLabel(labelModifier, count, facilityCategory, composer, dirty & 0x70 | 6 | shifted & 0x380);
         y1.e_2.h(composer, y1.b2_2.o(companion, padding));
         if (!(1.0F > 0.0)) {
            z1.a_2.a("invalid weight; must be greater than zero");
         }

         y1.g1_2 weightModifier = new y1.g1_2(1.0F, true);
         y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         v1_2 columnLocals = composer.l();
         p3.p_2 columnModifier = p3.a_2.c(composer, weightModifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
         b3.w_2.D(composer, setLocals, columnLocals);
         t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, applyModifierUpdate);
         b3.w_2.D(composer, setModifier, columnModifier);
         // The name uses textPrimary and the emphasis style, and the address uses textSecondary
         // and caption. Both are read through composer.j from SosTheme.shapeCache and
         // Typography.fontFamily.
         i3_2 localColors = SosTheme.shapeCache;
         long nameColor = ((SosColors) composer.j(localColors)).textPrimary;
         i3_2 localTypography = Typography.fontFamily;
         j7_2.b(facilityName, null, nameColor, 0L, 0L, null, 0L, 2, false, 2, 0, ((SosTypography) composer.j(localTypography)).emphasis, composer, shifted & 0xe, 24960, 110586);
         // dirty >> 9 & 0xe moves facilityAddress's bits from 0x1c00 to the first slot of this
         // text call.
         j7_2.b(facilityAddress, null, ((SosColors) composer.j(localColors)).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer.j(localTypography)).caption, composer,
               dirty >> 9 & 0xe, 0, 131066);
         // Each composer.q(true) here pairs with one earlier composer.d0: the column comes first,
         // and the row follows after the arrow.
         composer.q(true);
         y1.e_2.h(composer, y1.b2_2.o(companion, 8));
         e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
         composer.q(true);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ViewModelProviderLambda(modifier, count, facilityName, facilityAddress, facilityCategory, changed, 0);
      }
   }

   /**
    * Message-only dialog with an OK button and, when showCancelButton is true, a cancel label,
    * with onDismiss as the cancel action. No argument is compared: dirty is changed | 6, so
    * whether the body runs depends only on bits the caller passed in changed.
    */
   public static final void PlayStoreUnavailableDialog(int changed, b3.v_2 composer, bn.a_2 onDismiss, p3.p_2 modifier, boolean showCancelButton) {
      composer.b0(-1216942068);
      int dirty = changed | 6;
      p3.p_2 resolvedModifier;
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         String message = me_2.a(R.string.msg_play_store_app_unavailable, composer);
         String confirmText = me_2.a(R.string.com_btn_ok, composer);
         String cancelText;
         // cancelText stays null when showCancelButton is false. The false branch still makes its
         // composer.a0 and composer.q(false) calls.
         if (showCancelButton) {
            cancelText = n.e0_2.l(composer, -1250211046, R.string.com_btn_cancel, composer, false);
         } else {
            composer.a0(-101786479);
            composer.q(false);
            cancelText = null;
         }

         Object onConfirm = composer.M();
         // ServiceProvider(24) has no inputs. It is built only when composer.M yields b3.p_2.a and
         // is reused after that.
         if (onConfirm == b3.p_2.a) {
            onConfirm = new ServiceProvider(24);
            composer.k0(onConfirm);
         }
         resolvedModifier = p3.m_2.b;
         DialogsKt.showConfirmTextDialog(resolvedModifier, null, message, 0L, confirmText, cancelText, (bn.a_2) onConfirm, onDismiss, composer, 14155782, 10);
      } else {
         composer.U();
         resolvedModifier = modifier;
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ContentLambda(changed, onDismiss, resolvedModifier, showCancelButton);
      }
   }

   /**
    * Column that splits the screen between MapOverlay and FacilityList, passing 3.0F and 2.0F
    * respectively to y1.y_2.a. All ten arguments are compared on every call, whatever changed
    * holds.
    */
   public static final void MapContent(p3.p_2 modifier, SearchFacilityUiState uiState, ok.g_2 cameraPositionState, bn.c_2 onClickItem, bn.c_2 onClickMarker, bn.a_2 onClickFirstContent, bn.a_2 onClickSecondContent, bn.a_2 onClickThirdContent, bn.a_2 onClickMyLocation, bn.c_2 onDecideScalePoint, b3.v_2 composer, int changed) {
      composer.b0(-2128917686);
      int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16) | (composer.f(cameraPositionState) ? 256 : 128)
            | (composer.h(onClickItem) ? 2048 : 1024) | (composer.h(onClickMarker) ? 16384 : 8192)
            | (composer.h(onClickFirstContent) ? 131072 : 65536) | (composer.h(onClickSecondContent) ? 1048576 : 524288)
            | (composer.h(onClickThirdContent) ? 8388608 : 4194304) | (composer.h(onClickMyLocation) ? 67108864 : 33554432)
            | (composer.h(onDecideScalePoint) ? 536870912 : 268435456);
      // 0x12492493 keeps bit 0 and the low bit of ten slots. 306783378 is that mask without bit 0,
      // so the comparison matches only when every slot holds its low value and bit 0 is clear.
      if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         p3.p_2 fillModifier = modifier.f(y1.b2_2.c);
         y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         v1_2 locals = composer.l();
         p3.p_2 columnModifier = p3.a_2.c(composer, fillModifier);
         o4.f_2 nodeFactory = o4.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         b3.w_2.D(composer, o4.g_2.f, columnPolicy);
         b3.w_2.D(composer, o4.g_2.e, locals);
         b3.w_2.u(composer, keyHash, o4.g_2.g);
         b3.w_2.z(composer, o4.g_2.h);
         b3.w_2.D(composer, o4.g_2.d, columnModifier);
         p3.p_2 mapModifier = y1.y_2.a(3.0F);
         // These shifts carry slots into MapOverlay's order. dirty & 0x3f0 keeps uiState and the
         // camera state in place. The >> 6 moves the first, second and third tab callbacks and
         // onClickMyLocation from 0x70000, 0x380000, 0x1c00000 and 0xe000000 down to 0x1c00,
         // 0xe000, 0x70000 and 0x380000. dirty << 9 lifts onClickMarker from 0xe000 to 0x1c00000,
         // and shiftedBy3 moves onDecideScalePoint from 0x70000000 to 0xe000000.
         int shiftedBy6 = dirty >> 6;
         int shiftedBy3 = dirty >> 3;
         MapOverlay(mapModifier, uiState, cameraPositionState, onClickFirstContent, onClickSecondContent, onClickThirdContent,
               onClickMyLocation, onClickMarker, onDecideScalePoint, composer,
               dirty & 0x3f0 | shiftedBy6 & 0x1c00 | 0xe000 & shiftedBy6 | 0x70000 & shiftedBy6 | shiftedBy6 & 0x380000 | dirty << 9 & 0x1c00000
               | 0xe000000 & shiftedBy3);
         // dirty & 0x70 keeps uiState in place, and shiftedBy3 & 0x380 moves onClickItem from
         // 0x1c00 to FacilityList's third slot.
         FacilityList(y1.y_2.a(2.0F), uiState, onClickItem, composer, dirty & 0x70 | shiftedBy3 & 0x380);
         composer.q(true);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ContentLambda2(modifier, uiState, cameraPositionState, onClickItem, onClickMarker, onClickFirstContent,
               onClickSecondContent, onClickThirdContent, onClickMyLocation, onDecideScalePoint, changed);
      }
   }

   /**
    * Entry point for the facility map. It resolves MapViewModel, collects uiState through pf_2.a,
    * and sets up the location permission launcher, a lifecycle observer and four effects. It then
    * shows up to four location dialogs, followed by MapLayout, the detail bottom sheet and the
    * error modal. Each bound callback is rebuilt only when mapViewModel, and context where it is
    * used, differs.
    */
   public static final void FacilityMapScreen(ib.y_2 navController, bn.a_2 onNavigationBack, MapViewModel viewModel, b3.v_2 composer, int changed) {
      composer.b0(1763505952);
      int dirty = changed | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
      MapViewModel resolvedViewModel;
      // 0x91 covers bit 0 and the low bits of onNavigationBack (16) and viewModel (128). 0x80 is
      // ORed in for viewModel on every call, and navController contributes no bits.
      if (composer.R(dirty & 1, (dirty & 0x91) != 144)) {
         composer.W();
         int flags;
         MapViewModel mapViewModel;
         // When bit 0 of changed is set and composer.z() is false, the viewModel that was passed
         // in is kept. Otherwise one is fetched through cg.c0_2.b, keyed by MapViewModel.class.
         // Both paths clear the viewModel slot (0x380) from flags.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.U();
            flags = dirty & ~0x380;
            mapViewModel = viewModel;
         } else {
            // A missing ViewModelStoreOwner ends the call with IllegalStateException, and there is
            // no fallback.
            ViewModelStoreOwner owner = y8.a_2.a(composer);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            nl.f_2 resolverScope = o1_2.a(owner, composer);
            // Owners that implement androidx.lifecycle.n_2 supply their default creation extras.
            // Any other owner gets x8.a_2.b.
            x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                  ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
            mapViewModel = (MapViewModel) cg.c0_2.b(cn.x_2.a(MapViewModel.class), owner, resolverScope, extras, composer);
            flags = dirty & ~0x380;
         }

         composer.r();
         Context context = (Context) composer.j(p4.m0_2.b);
         b3.f1_2 uiState = pf_2.a(mapViewModel.uiState, composer);
         Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
         // Initial camera target before the user's location is known.
         LatLng defaultLocation = new LatLng(35.65858, 139.745433);
         // cameraPositionState comes from m3.j_2.e with an empty inputs array and a t1_2 that
         // wraps a CameraMoveLambda over defaultLocation.
         CameraMoveLambda cameraInit = new CameraMoveLambda(defaultLocation, 0);
         Object[] inputs = new Object[0];
         t1_2 stateInit = new t1_2(1, cameraInit);
         ok.g_2 cameraPositionState = (ok.g_2) m3.j_2.e(inputs, ok.g_2.h, stateInit, composer, 0);
         boolean contextChanged = composer.h(context);
         Object cachedHandler = composer.M();
         b3.i_2 empty = b3.p_2.a;
         if (contextChanged || cachedHandler == empty) {
            // handleLocationStatus is a StartupFunction over context. It is shared by the
            // permission result handler, the lifecycle observer and the start effect, and is
            // rebuilt only when context differs.
            cachedHandler = new StartupFunction(context, 0);
            composer.k0(cachedHandler);
         }

         bn.c_2 handleLocationStatus = (bn.c_2) cachedHandler;
         // The contract object and onPermissionResult, an EffectAction, go to id_2.a, which yields
         // permissionLauncher. The request effect below receives that launcher.
         androidx.fragment.app.d1_2 permissionContract = new androidx.fragment.app.d1_2(3);
         boolean resultChanged = composer.f(handleLocationStatus) | composer.h(context) | composer.h(mapViewModel);
         Object onPermissionResult = composer.M();
         if (resultChanged || onPermissionResult == empty) {
            onPermissionResult = new EffectAction(handleLocationStatus, context, mapViewModel, 0);
            composer.k0(onPermissionResult);
         }

         d.m_2 permissionLauncher = id_2.a(permissionContract, (bn.c_2) onPermissionResult, composer, 0);
         Object cachedObserver = composer.M();
         if (cachedObserver == empty) {
            // The observer is built only while composer.M yields b3.p_2.a, with no input check. It
            // therefore keeps the handleLocationStatus, context, mapViewModel and uiState it first
            // captured, even if they change later.
            cachedObserver = new LocationStateObserver(handleLocationStatus, context, mapViewModel, uiState, 0);
            composer.k0(cachedObserver);
         }

         androidx.lifecycle.y_2 lifecycleObserver = (androidx.lifecycle.y_2) cachedObserver;
         boolean lifecycleChanged = composer.h(lifecycle) | composer.h(lifecycleObserver);
         Object disposable = composer.M();
         if (lifecycleChanged || disposable == empty) {
            // LifecycleEffect variant 0 pairs lifecycle with the observer and goes to b3.w_2.c
            // along with lifecycle. A different lifecycle or observer produces a new one.
            disposable = new LifecycleEffect(lifecycle, lifecycleObserver, 0);
            composer.k0(disposable);
         }

         b3.w_2.c(lifecycle, (bn.c_2) disposable, composer);
         boolean startChanged = composer.f(handleLocationStatus) | composer.h(context) | composer.h(mapViewModel);
         Object startEffect = composer.M();
         if (startChanged || startEffect == empty) {
            startEffect = new SuspendWrapper(handleLocationStatus, context, mapViewModel, null, 3);
            composer.k0(startEffect);
         }

         // startEffect is paired with the constant mm.b0_2.a. The three effects below are paired
         // instead with cameraStatus, with isMoving read from cameraPositionState.a, and with
         // requestLocationPermission.
         b3.w_2.f(composer, (bn.e_2) startEffect, mm.b0_2.a);
         MapCameraStatus cameraStatus = ((SearchFacilityUiState) uiState.getValue()).cameraStatus;
         boolean cameraChanged = composer.f(uiState) | composer.h(cameraPositionState) | composer.h(mapViewModel);
         Object cameraEffect = composer.M();
         if (cameraChanged || cameraEffect == empty) {
            // CameraEffect variant 1 captures cameraPositionState, mapViewModel and uiState. It is
            // rebuilt when uiState or mapViewModel differs or when the camera state object
            // changes.
            cameraEffect = new CameraEffect(cameraPositionState, mapViewModel, uiState, null, 1);
            composer.k0(cameraEffect);
         }

         b3.w_2.f(composer, (bn.e_2) cameraEffect, cameraStatus);
         Boolean isMoving = (Boolean) cameraPositionState.a.getValue();
         boolean movingChanged = composer.h(cameraPositionState) | composer.f(uiState) | composer.h(mapViewModel);
         Object movingEffect = composer.M();
         if (movingChanged || movingEffect == empty) {
            // SuspendWrapper variant 4 links cameraPositionState's isMoving value with uiState and
            // mapViewModel.
            movingEffect = new SuspendWrapper(cameraPositionState, uiState, mapViewModel, null, 4);
            composer.k0(movingEffect);
         }

         b3.w_2.f(composer, (bn.e_2) movingEffect, isMoving);
         Boolean requestLocationPermission = ((SearchFacilityUiState) uiState.getValue()).requestLocationPermission;
         boolean requestChanged = composer.f(uiState) | composer.h(permissionLauncher) | composer.h(mapViewModel);
         Object requestEffect = composer.M();
         if (requestChanged || requestEffect == empty) {
            // SuspendWrapper variant 5 ties the permissionLauncher built above to
            // requestLocationPermission, together with mapViewModel and uiState.
            requestEffect = new SuspendWrapper(permissionLauncher, mapViewModel, uiState, null, 5);
            composer.k0(requestEffect);
         }

         b3.w_2.f(composer, (bn.e_2) requestEffect, requestLocationPermission);
         // The four dialog flags are tested one after another, so when several are true more than
         // one dialog is emitted in the same pass. Every branch, shown or not, makes a composer.a0
         // call with its own number followed by composer.q(false).
         if (((SearchFacilityUiState) uiState.getValue()).showLocationPermissionDialog) {
            composer.a0(571727567);
            String okText = me_2.a(R.string.com_btn_ok, composer);
            boolean confirmChanged = composer.h(mapViewModel);
            Object onConfirm = composer.M();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new ActionContinuation(0, mapViewModel, MapViewModel.class, "showLocationPermissionRequest",
                     "showLocationPermissionRequest()V", 0, 0, 22);
               composer.k0(onConfirm);
            }

            boolean dismissChanged = composer.h(mapViewModel);
            Object onDismiss = composer.M();
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new ActionContinuation(0, mapViewModel, MapViewModel.class, "showLocationPermissionRequest",
                     "showLocationPermissionRequest()V", 0, 0, 23);
               composer.k0(onDismiss);
            }

            // The message is a fixed literal rather than a resource, and okText is the only button
            // label passed.
            DialogsKt.showAlertDialog(null,
                  "MySOS\u306f\u4f4d\u7f6e\u60c5\u5831\u3092\u53d6\u5f97\u3057\u3066\u3001\u8fd1\u96a3\u306e\u907f\u96e3\u6240\u3084\u3001\u96fb\u6e90\u30de\u30c3\u30d7\u3092\u5730\u56f3\u4e0a\u306b\u8868\u793a\u3057\u307e\u3059\u3002",
                  okText, null, (bn.a_2) onConfirm, (bn.a_2) onDismiss, null, composer, 384, 147);
            composer.q(false);
         } else {
            composer.a0(572053346);
            composer.q(false);
         }

         if (((SearchFacilityUiState) uiState.getValue()).showLocationSettingDialog) {
            composer.a0(572205711);
            // Title and message insert the com_location string into the enable-setting templates
            // through me_2.b. Both the dismiss request and the second button bind
            // onDismissLocationPermissionSettingDialog, and confirm is LocationPermissionAction
            // variant 0 over context.
            String title = me_2.b(R.string.com_title_enable_setting, new Object[]{me_2.a(R.string.com_location, composer)}, composer);
            String message = me_2.b(R.string.com_msg_enable_setting, new Object[]{me_2.a(R.string.com_location, composer)}, composer);
            String gotoText = me_2.a(R.string.com_goto_setting, composer);
            String notGotoText = me_2.a(R.string.com_not_goto_setting, composer);
            boolean requestDismissChanged = composer.h(mapViewModel);
            Object onDismissRequest = composer.M();
            if (requestDismissChanged || onDismissRequest == empty) {
               onDismissRequest = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onDismissLocationPermissionSettingDialog",
                     "onDismissLocationPermissionSettingDialog()V", 0, 0, 24);
               composer.k0(onDismissRequest);
            }

            boolean confirmChanged = composer.h(context) | composer.h(mapViewModel);
            Object onConfirm = composer.M();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new LocationPermissionAction(context, mapViewModel, 0);
               composer.k0(onConfirm);
            }

            boolean dismissChanged = composer.h(mapViewModel);
            Object onDismiss = composer.M();
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onDismissLocationPermissionSettingDialog",
                     "onDismissLocationPermissionSettingDialog()V", 0, 0, 17);
               composer.k0(onDismiss);
            }

            DialogsKt.showAlertDialog(title, message, gotoText, notGotoText, (bn.a_2) onDismissRequest, (bn.a_2) onConfirm, (bn.a_2) onDismiss, composer, 0, 2);
            composer.q(false);
         } else {
            composer.a0(573208034);
            composer.q(false);
         }

         if (((SearchFacilityUiState) uiState.getValue()).showPreciseLocationDialog) {
            composer.a0(573356214);
            // All three actions here are LocationPermissionAction over context and mapViewModel,
            // as variants 1, 2 and 3. Each is rebuilt when context differs.
            String title = me_2.b(R.string.com_title_enable_setting,
                  new Object[]{me_2.a(R.string.com_precise_location, composer)}, composer);
            String message = me_2.a(R.string.msg_confirm_precise_location_on, composer);
            String gotoText = me_2.a(R.string.com_goto_setting, composer);
            String notGotoText = me_2.a(R.string.com_not_goto_setting, composer);
            boolean requestDismissChanged = composer.h(context) | composer.h(mapViewModel);
            Object onDismissRequest = composer.M();
            if (requestDismissChanged || onDismissRequest == empty) {
               onDismissRequest = new LocationPermissionAction(context, mapViewModel, 1);
               composer.k0(onDismissRequest);
            }

            boolean confirmChanged = composer.h(context) | composer.h(mapViewModel);
            Object onConfirm = composer.M();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new LocationPermissionAction(context, mapViewModel, 2);
               composer.k0(onConfirm);
            }

            boolean dismissChanged = composer.h(context) | composer.h(mapViewModel);
            Object onDismiss = composer.M();
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new LocationPermissionAction(context, mapViewModel, 3);
               composer.k0(onDismiss);
            }

            DialogsKt.showAlertDialog(title, message, gotoText, notGotoText, (bn.a_2) onDismissRequest, (bn.a_2) onConfirm, (bn.a_2) onDismiss, composer, 0, 2);
            composer.q(false);
         } else {
            composer.a0(574751586);
            composer.q(false);
         }

         if (((SearchFacilityUiState) uiState.getValue()).showGpsDialog) {
            composer.a0(574842044);
            // The GPS dialog's title inserts com_location into com_setting. Both dismiss paths
            // call onDismissGpsOn, and confirm is LocationPermissionAction variant 4.
            String title = me_2.b(R.string.com_setting, new Object[]{me_2.a(R.string.com_location, composer)}, composer);
            String message = me_2.a(R.string.msg_confirm_gps_on, composer);
            String gotoText = me_2.a(R.string.com_goto_setting, composer);
            String notGotoText = me_2.a(R.string.com_not_goto_setting, composer);
            boolean requestDismissChanged = composer.h(mapViewModel);
            Object onDismissRequest = composer.M();
            if (requestDismissChanged || onDismissRequest == empty) {
               onDismissRequest = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onDismissGpsOn", "onDismissGpsOn()V", 0, 0, 18);
               composer.k0(onDismissRequest);
            }

            boolean confirmChanged = composer.h(context) | composer.h(mapViewModel);
            Object onConfirm = composer.M();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new LocationPermissionAction(context, mapViewModel, 4);
               composer.k0(onConfirm);
            }

            boolean dismissChanged = composer.h(mapViewModel);
            Object onDismiss = composer.M();
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onDismissGpsOn", "onDismissGpsOn()V", 0, 0, 19);
               composer.k0(onDismiss);
            }

            DialogsKt.showAlertDialog(title, message, gotoText, notGotoText, (bn.a_2) onDismissRequest, (bn.a_2) onConfirm, (bn.a_2) onDismiss, composer, 0, 2);
            composer.q(false);
         } else {
            composer.a0(575585858);
            composer.q(false);
         }

         // currentState is read once for MapLayout. detailSheetState and errorState are read again
         // afterward from the same uiState.
         SearchFacilityUiState currentState = (SearchFacilityUiState) uiState.getValue();
         boolean itemClickChanged = composer.h(mapViewModel);
         Object onItemClick = composer.M();
         if (itemClickChanged || onItemClick == empty) {
            // List item taps call onFacilityListItemClick, and marker taps call
            // showFacilityDetailBottomSheet, each with the Facility that was tapped.
            onItemClick = new FunctionReferenceWrapper(1, mapViewModel, MapViewModel.class, "onFacilityListItemClick",
                  "onFacilityListItemClick(Lnet/elrivex/mysos/core/model/Facility;)V", 0, 0, 27);
            composer.k0(onItemClick);
         }

         boolean markerClickChanged = composer.h(mapViewModel);
         Object onMarkerClick = composer.M();
         if (markerClickChanged || onMarkerClick == empty) {
            onMarkerClick = new FunctionReferenceWrapper(1, mapViewModel, MapViewModel.class, "showFacilityDetailBottomSheet",
                  "showFacilityDetailBottomSheet(Lnet/elrivex/mysos/core/model/Facility;)V", 0, 0, 28);
            composer.k0(onMarkerClick);
         }

         boolean firstChanged = composer.h(mapViewModel);
         Object onFirstContent = composer.M();
         if (firstChanged || onFirstContent == empty) {
            // The three tab callbacks are SelectionAction variants 0, 1 and 2. MapOverlay wires
            // them to the tabs of whichever bar it shows, and the two-tab bar uses only the first
            // two.
            onFirstContent = new SelectionAction(mapViewModel, 0);
            composer.k0(onFirstContent);
         }

         boolean secondChanged = composer.h(mapViewModel);
         Object onSecondContent = composer.M();
         if (secondChanged || onSecondContent == empty) {
            onSecondContent = new SelectionAction(mapViewModel, 1);
            composer.k0(onSecondContent);
         }

         boolean thirdChanged = composer.h(mapViewModel);
         Object onThirdContent = composer.M();
         if (thirdChanged || onThirdContent == empty) {
            onThirdContent = new SelectionAction(mapViewModel, 2);
            composer.k0(onThirdContent);
         }

         boolean myLocationChanged = composer.h(context) | composer.h(mapViewModel);
         Object onMyLocation = composer.M();
         if (myLocationChanged || onMyLocation == empty) {
            // The my-location button uses LocationPermissionAction variant 5, the same type the
            // location dialogs use.
            onMyLocation = new LocationPermissionAction(context, mapViewModel, 5);
            composer.k0(onMyLocation);
         }

         boolean scaleChanged = composer.h(mapViewModel);
         Object onDecideScale = composer.M();
         if (scaleChanged || onDecideScale == empty) {
            // The descriptor names a kotlin Pair parameter. MapOverlay's scale icon feeds this
            // reference through ElvoTraInput.
            onDecideScale = new FunctionReferenceWrapper(1, mapViewModel, MapViewModel.class, "onDecideScalePosition",
                  "onDecideScalePosition(Lkotlin/Pair;)V", 0, 0, 29);
            composer.k0(onDecideScale);
         }

         // flags << 3 & 0x380 moves onNavigationBack's slot from 0x70 here to 0x380, its third
         // position in MapLayout. Every other MapLayout slot is left at zero, so MapLayout
         // compares those itself.
         MapLayout(currentState, cameraPositionState, onNavigationBack, (bn.c_2) onItemClick, (bn.c_2) onMarkerClick, (bn.a_2) onFirstContent,
               (bn.a_2) onSecondContent, (bn.a_2) onThirdContent, (bn.a_2) onMyLocation, (bn.c_2) onDecideScale, composer, flags << 3 & 0x380);
         FacilityDetailSheetState detailSheetState = ((SearchFacilityUiState) uiState.getValue()).detailSheetState;
         boolean sheetDismissChanged = composer.h(mapViewModel);
         Object onSheetDismiss = composer.M();
         if (sheetDismissChanged || onSheetDismiss == empty) {
            onSheetDismiss = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onDismissDetailBottomSheet",
                  "onDismissDetailBottomSheet()V", 0, 0, 20);
            composer.k0(onSheetDismiss);
         }

         // The bottom sheet follows detailSheetState and closes through
         // onDismissDetailBottomSheet. ErrorModal receives the whole state along with
         // onErrorModalDismiss.
         MapComposablesKt.FacilityDetailBottomSheet(null, detailSheetState, (bn.a_2) onSheetDismiss, composer, 64);
         SearchFacilityUiState errorState = (SearchFacilityUiState) uiState.getValue();
         boolean errorDismissChanged = composer.h(mapViewModel);
         Object onErrorDismiss = composer.M();
         if (errorDismissChanged || onErrorDismiss == empty) {
            onErrorDismiss = new ActionContinuation(0, mapViewModel, MapViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V",
                  0, 0, 21);
            composer.k0(onErrorDismiss);
         }

         DialogsKt.ErrorModal(errorState, (bn.a_2) onErrorDismiss, null, composer, 0);
         resolvedViewModel = mapViewModel;
      } else {
         composer.U();
         resolvedViewModel = viewModel;
      }

      // The restart lambda receives the resolved view model, so a rerun can reuse the instance
      // that was fetched.
      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new DialogContent(navController, onNavigationBack, resolvedViewModel, changed, 7);
      }
   }

   /**
    * Wraps the map screen in r5_2.a. It passes a TopBarContent over uiState and onNavigationBack,
    * a MapLayoutContent carrying the camera state and all callbacks, SosColors.background as a
    * color, and y1.h0_2(0, 0). Each slot is compared only where changed leaves it zero.
    */
   public static final void MapLayout(SearchFacilityUiState uiState, ok.g_2 cameraPositionState, bn.a_2 onNavigationBack, bn.c_2 onClickItem, bn.c_2 onClickMarker, bn.a_2 onClickFirstContent, bn.a_2 onClickSecondContent, bn.a_2 onClickThirdContent, bn.a_2 onClickMyLocation, bn.c_2 onDecideScalePoint, b3.v_2 composer, int changed) {
      composer.b0(1116843390);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // For cameraPositionState the comparison depends on bit 0x40 of changed: composer.f is
         // used when the bit is clear and composer.h when it is set.
         dirty |= ((changed & 0x40) == 0 ? composer.f(cameraPositionState) : composer.h(cameraPositionState)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onNavigationBack) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onClickItem) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onClickMarker) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(onClickFirstContent) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.h(onClickSecondContent) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.h(onClickThirdContent) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.h(onClickMyLocation) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= composer.h(onDecideScalePoint) ? 536870912 : 268435456;
      }

      if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         y1.f0_2 fillMaxSize = y1.b2_2.c;
         y1.h0_2 windowInsets = new y1.h0_2(0, 0);
         long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).background;
         // The two content blocks go through j3.k.d with fixed numbers. The flags 805306422 and
         // 188 are passed as constants rather than taken from dirty.
         r5_2.a(fillMaxSize, j3.k.d(1016839490, new TopBarContent(3, uiState, onNavigationBack), composer), null, null, null, 0, containerColor, 0L, windowInsets,
               j3.k.d(1356137037, new MapLayoutContent(uiState, cameraPositionState, onClickItem, onClickMarker, onClickFirstContent, onClickSecondContent,
               onClickThirdContent, onClickMyLocation, onDecideScalePoint), composer), composer, 805306422, 188);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new DispatchLambda(uiState, cameraPositionState, onNavigationBack, onClickItem, onClickMarker, onClickFirstContent,
               onClickSecondContent, onClickThirdContent, onClickMyLocation, onDecideScalePoint, changed);
      }
   }

   /**
    * Entry point for the web page screen. It resolves ScreenState, collects uiState, builds a
    * UrlRouter once, runs three effects, and binds eight view model methods plus three callbacks
    * entries before handing everything to WebPageContent. resetOnEnter is used only by the reset
    * effect, and headerEnabled passes straight through.
    */
   public static final void WebPageScreen(boolean resetOnEnter, boolean headerEnabled, WebViewCallbacks callbacks, bn.g_2 onWindowOpen, bn.e_2 onOpenMultiplePages, ScreenState viewModel, b3.v_2 composer, int changed) {
      composer.b0(-807380103);
      // 0x10000 is ORed into viewModel's slot and later cleared with ~0x70000 on both paths,
      // mirroring FacilityMapScreen's handling of its own view model slot.
      int dirty = changed | (composer.g(resetOnEnter) ? 4 : 2) | (composer.g(headerEnabled) ? 32 : 16) | (composer.f(callbacks) ? 256 : 128)
            | (composer.h(onWindowOpen) ? 2048 : 1024) | (composer.h(onOpenMultiplePages) ? 16384 : 8192) | 0x10000;
      ScreenState resolvedViewModel;
      if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.W();
         int flags;
         if ((changed & 1) != 0 && !composer.z()) {
            composer.U();
            flags = dirty & ~0x70000;
            resolvedViewModel = viewModel;
         } else {
            ViewModelStoreOwner owner = y8.a_2.a(composer);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            nl.f_2 resolverScope = o1_2.a(owner, composer);
            x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                  ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
            resolvedViewModel = (ScreenState) cg.c0_2.b(cn.x_2.a(ScreenState.class), owner, resolverScope, extras, composer);
            flags = dirty & ~0x70000;
         }

         composer.r();
         b3.f1_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
         Context context = (Context) composer.j(p4.m0_2.b);
         Object cachedRouter = composer.M();
         b3.i_2 empty = b3.p_2.a;
         // The router is built only while composer.M yields b3.p_2.a, with UrlHandlerFactory(0)
         // added before SchemeUrlHandler(null), and it is never rebuilt. Link taps reach it
         // through UrlOverrideHandler together with context.
         if (cachedRouter == empty) {
            UrlRouter router = new UrlRouter();
            cachedRouter = router;
            router.addHandlers(new UrlHandlerFactory(0), new SchemeUrlHandler(null));
            composer.k0(cachedRouter);
         }

         UrlRouter urlRouter = (UrlRouter) cachedRouter;
         boolean loadChanged = composer.h(resolvedViewModel);
         Object loadEffect = composer.M();
         if (loadChanged || loadEffect == empty) {
            // loadEffect is paired with resolvedViewModel itself, so a different view model gets a
            // new LinkHandlerCoroutine.
            loadEffect = new LinkHandlerCoroutine(resolvedViewModel, null, 3);
            composer.k0(loadEffect);
         }

         b3.w_2.f(composer, (bn.e_2) loadEffect, resolvedViewModel);
         Boolean navigationTrigger = ((StartupState) uiState.getValue()).navigationTrigger;
         // navigationEffect, a SuspendWrapper over callbacks, the view model and uiState, is
         // rebuilt when uiState differs or when callbacks' slot (0x380) holds 256. It is paired
         // with navigationTrigger.
         boolean navigationChanged = composer.f(uiState) | (flags & 0x380) == 256 | composer.h(resolvedViewModel);
         Object navigationEffect = composer.M();
         if (navigationChanged || navigationEffect == empty) {
            navigationEffect = new SuspendWrapper(callbacks, resolvedViewModel, uiState, null, 6);
            composer.k0(navigationEffect);
         }

         b3.w_2.f(composer, (bn.e_2) navigationEffect, navigationTrigger);
         // resetEffect captures resetOnEnter and is rebuilt when that slot (0xe) holds 4 or when
         // the view model differs. It is paired with the constant mm.b0_2.a.
         boolean resetChanged = (flags & 0xe) == 4 | composer.h(resolvedViewModel);
         Object resetEffect = composer.M();
         if (resetChanged || resetEffect == empty) {
            resetEffect = new DataCleanupTask(0, resolvedViewModel, null, resetOnEnter);
            composer.k0(resetEffect);
         }

         b3.w_2.f(composer, (bn.e_2) resetEffect, mm.b0_2.a);
         StartupState state = (StartupState) uiState.getValue();
         boolean titleChanged = composer.h(resolvedViewModel);
         Object titleRef = composer.M();
         if (titleChanged || titleRef == empty) {
            // Each view model method is bound once per view model: setPageTitle, onPageLoaded,
            // checkConnect, startTimer, setError, onAlertDialog, onReloadUrl and onLogBanner. They
            // are then cast to the bn function shapes that WebPageContent takes.
            titleRef = new FunctionReferenceNamed(1, resolvedViewModel, ScreenState.class, "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 1);
            composer.k0(titleRef);
         }

         cn.i_2 setPageTitle = (cn.i_2) titleRef;
         boolean loadedChanged = composer.h(resolvedViewModel);
         Object loadedRef = composer.M();
         if (loadedChanged || loadedRef == empty) {
            loadedRef = new ActionContinuation(0, resolvedViewModel, ScreenState.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 26);
            composer.k0(loadedRef);
         }

         cn.i_2 pageLoaded = (cn.i_2) loadedRef;
         boolean connectChanged = composer.h(resolvedViewModel);
         Object connectRef = composer.M();
         if (connectChanged || connectRef == empty) {
            connectRef = new ActionContinuation(0, resolvedViewModel, ScreenState.class, "checkConnect", "checkConnect()Z", 0, 0, 27);
            composer.k0(connectRef);
         }

         cn.i_2 checkConnect = (cn.i_2) connectRef;
         boolean timerChanged = composer.h(resolvedViewModel);
         Object timerRef = composer.M();
         if (timerChanged || timerRef == empty) {
            timerRef = new ActionContinuation(0, resolvedViewModel, ScreenState.class, "startTimer", "startTimer()V", 0, 0, 28);
            composer.k0(timerRef);
         }

         cn.i_2 startTimerRef = (cn.i_2) timerRef;
         boolean errorChanged = composer.h(resolvedViewModel);
         Object errorRef = composer.M();
         if (errorChanged || errorRef == empty) {
            errorRef = new FunctionReferenceNamed(1, resolvedViewModel, ScreenState.class, "setError",
                  "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 2);
            composer.k0(errorRef);
         }

         cn.i_2 setError = (cn.i_2) errorRef;
         // The three navigation callbacks are read directly from callbacks and are not cached.
         bn.a_2 onNavigateMessage = callbacks.onNavigateMessage;
         bn.a_2 onNavigateSearchFacility = callbacks.onNavigateSearchFacility;
         bn.a_2 onNavigateFirstAidGuide = callbacks.onNavigateFirstAidGuide;
         boolean alertChanged = composer.h(resolvedViewModel);
         Object alertRef = composer.M();
         if (alertChanged || alertRef == empty) {
            alertRef = new FunctionReferenceNamed(1, resolvedViewModel, ScreenState.class, "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 3);
            composer.k0(alertRef);
         }

         cn.i_2 alertDialog = (cn.i_2) alertRef;
         boolean reloadChanged = composer.h(resolvedViewModel);
         Object reloadRef = composer.M();
         if (reloadChanged || reloadRef == empty) {
            reloadRef = new ActionContinuation(0, resolvedViewModel, ScreenState.class, "onReloadUrl", "onReloadUrl()V", 0, 0, 25);
            composer.k0(reloadRef);
         }

         cn.i_2 reloadUrl = (cn.i_2) reloadRef;
         boolean bannerChanged = composer.h(resolvedViewModel);
         Object bannerRef = composer.M();
         if (bannerChanged || bannerRef == empty) {
            bannerRef = new FunctionReferenceNamed(1, resolvedViewModel, ScreenState.class, "onLogBanner", "onLogBanner(Ljava/lang/String;)V", 0, 0, 0);
            composer.k0(bannerRef);
         }

         cn.i_2 logBanner = (cn.i_2) bannerRef;
         bn.a_2 isConnected = (bn.a_2) checkConnect;
         bn.a_2 startTimer = (bn.a_2) startTimerRef;
         bn.a_2 onPageLoaded = (bn.a_2) pageLoaded;
         bn.c_2 setErrorStatus = (bn.c_2) setError;
         bn.c_2 onPageTitle = (bn.c_2) setPageTitle;
         boolean windowChanged = composer.f(uiState) | (flags & 0x1c00) == 2048;
         Object windowOpen = composer.M();
         if (windowChanged || windowOpen == empty) {
            // ComposeBlock variant 2 wraps uiState and onWindowOpen. It is rebuilt when uiState
            // differs or when onWindowOpen's slot (0x1c00) holds 2048.
            windowOpen = new ComposeBlock(2, uiState, onWindowOpen);
            composer.k0(windowOpen);
         }

         bn.f_2 onWindowOpenHandler = (bn.f_2) windowOpen;
         bn.c_2 onAlertDialog = (bn.c_2) alertDialog;
         bn.a_2 onReloadUrl = (bn.a_2) reloadUrl;
         boolean linkChanged = composer.h(urlRouter) | composer.h(context);
         Object linkClick = composer.M();
         if (linkChanged || linkClick == empty) {
            linkClick = new UrlOverrideHandler(urlRouter, context, 4);
            composer.k0(linkClick);
         }

         bn.c_2 onLinkClick = (bn.c_2) linkClick;
         boolean pagesChanged = composer.f(uiState) | (0xe000 & flags) == 16384;
         Object multiplePages = composer.M();
         if (pagesChanged || multiplePages == empty) {
            // UrlCallback pairs uiState with onOpenMultiplePages. It is rebuilt when uiState
            // differs or when that slot (0xe000) holds 16384.
            multiplePages = new UrlCallback(uiState, onOpenMultiplePages);
            composer.k0(multiplePages);
         }

         // flags & 0x70 passes headerEnabled's slot straight through, since it is the second
         // argument in both methods.
         WebPageContent(state, headerEnabled, isConnected, startTimer, onPageLoaded, setErrorStatus, onPageTitle, onWindowOpenHandler, onNavigateMessage,
               onNavigateSearchFacility, onNavigateFirstAidGuide, onAlertDialog, onReloadUrl, onLinkClick, (bn.c_2) multiplePages, (bn.c_2) logBanner,
               composer, flags & 0x70);
      } else {
         composer.U();
         resolvedViewModel = viewModel;
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new WebViewScreenLambda(resetOnEnter, headerEnabled, callbacks, onWindowOpen, onOpenMultiplePages, resolvedViewModel, changed);
      }
   }

   /**
    * With sixteen arguments the flags need two words. dirty holds the first ten, compared only
    * where changed leaves them zero, and dirty1 holds the last six, which are always compared.
    * r5_2.a receives the background color, y1.h0_2(0, 0) and a new WebPageLambda over every
    * argument, passed through j3.k.d.
    */
   public static final void WebPageContent(StartupState uiState, boolean headerEnabled, bn.a_2 isConnected, bn.a_2 startTimer, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.c_2 onPageTitle, bn.f_2 onWindowOpen, bn.a_2 onNavigateMessage, bn.a_2 onNavigateSearchFacility, bn.a_2 onNavigateFirstAidGuide, bn.c_2 onAlertDialog, bn.a_2 onReloadUrl, bn.c_2 onLinkClick, bn.c_2 onOpenMultiplePages, bn.c_2 onLogBanner, b3.v_2 composer, int changed) {
      composer.b0(-2087051875);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.h(uiState) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.g(headerEnabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(isConnected) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(startTimer) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onPageLoaded) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(setErrorStatus) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.h(onPageTitle) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.h(onWindowOpen) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.h(onNavigateMessage) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= composer.h(onNavigateSearchFacility) ? 536870912 : 268435456;
      }

      int dirty1 = (composer.h(onNavigateFirstAidGuide) ? 4 : 2) | (composer.h(onAlertDialog) ? 32 : 16)
            | (composer.h(onReloadUrl) ? 256 : 128) | (composer.h(onLinkClick) ? 2048 : 1024)
            | (composer.h(onOpenMultiplePages) ? 16384 : 8192) | (composer.h(onLogBanner) ? 131072 : 65536);
      // The second argument is true when either word reports a change. 74898 is
      // 2+16+128+1024+8192+65536, the low bits of dirty1's six slots, and 0x12493 adds bit 0.
      if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
         y1.h0_2 windowInsets = new y1.h0_2(0, 0);
         r5_2.a(null, null, null, null, null, 0, ((SosColors) composer.j(SosTheme.shapeCache)).background, 0L, windowInsets,
               j3.k.d(1645924334,
               new WebPageLambda(headerEnabled, uiState, onPageLoaded, startTimer, onNavigateFirstAidGuide, onAlertDialog, onWindowOpen,
               setErrorStatus, isConnected, onPageTitle, onNavigateMessage, onNavigateSearchFacility, onReloadUrl,
               onLinkClick, onOpenMultiplePages, onLogBanner), composer), composer, 805306368, 191);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new HomeContentLambda(uiState, headerEnabled, isConnected, startTimer, onPageLoaded, setErrorStatus, onPageTitle,
               onWindowOpen, onNavigateMessage, onNavigateSearchFacility, onNavigateFirstAidGuide, onAlertDialog,
               onReloadUrl, onLinkClick, onOpenMultiplePages, onLogBanner, changed);
      }
   }

   /**
    * Builds a header web view from a factory lambda and an update lambda handed to o5.k.a. All
    * eighteen arguments are compared on every call across two words: dirty for the first ten and
    * dirty1 for the other eight.
    */
   public static final void WebPageHeader(Map headerInfo, String url, boolean headerEnabled, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected, bn.c_2 onPageTitle, bn.f_2 onWindowOpen, bn.a_2 onNavigateMessage, bn.a_2 onNavigateSearchFacility, bn.a_2 onNavigateFirstAidGuide, bn.c_2 onAlertDialog, boolean supportMultipleWindows, boolean shouldReload, bn.a_2 onReload, bn.c_2 onLinkClick, bn.c_2 onOpenMultiplePages, bn.c_2 onLogBanner, b3.v_2 composer, int changed) {
      composer.b0(-591502122);
      int dirty = changed | (composer.h(headerInfo) ? 4 : 2) | (composer.f(url) ? 32 : 16) | (composer.g(headerEnabled) ? 256 : 128)
            | (composer.h(onPageLoaded) ? 2048 : 1024) | (composer.h(setErrorStatus) ? 16384 : 8192) | (composer.h(isConnected) ? 131072 : 65536)
            | (composer.h(onPageTitle) ? 1048576 : 524288) | (composer.h(onWindowOpen) ? 8388608 : 4194304)
            | (composer.h(onNavigateMessage) ? 67108864 : 33554432) | (composer.h(onNavigateSearchFacility) ? 536870912 : 268435456);
      int dirty1 = (composer.h(onNavigateFirstAidGuide) ? 4 : 2) | (composer.h(onAlertDialog) ? 32 : 16) | (composer.g(supportMultipleWindows) ? 256 : 128)
            | (composer.g(shouldReload) ? 2048 : 1024) | (composer.h(onReload) ? 16384 : 8192) | (composer.h(onLinkClick) ? 131072 : 65536)
            | (composer.h(onOpenMultiplePages) ? 1048576 : 524288) | (composer.h(onLogBanner) ? 8388608 : 4194304);
      // 4793490 extends the low-bit sum to dirty1's eight slots by adding 524288 and 4194304 to
      // 74898.
      if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
         y1.f0_2 fillMaxSize = y1.b2_2.c;
         int headerEnabledBits = dirty & 0x380;
         int isConnectedBits = dirty & 0x70000;
         // factoryChanged covers every slot except shouldReload and onReload, and it checks
         // headerInfo with composer.h rather than through its slot. Those two arguments feed only
         // the updater, so a new shouldReload or onReload rebuilds the updater without creating a
         // new factory.
         boolean factoryChanged = (dirty1 & 0x70) == 32 | ((dirty & 0x1c00) == 2048 | ((dirty & 0x380000) == 1048576
               | (dirty1 & 0x1c00000) == 8388608 | headerEnabledBits == 256 | isConnectedBits == 131072 | (dirty & 0xe000) == 16384
               | (dirty & 0x70) == 32 | (dirty1 & 0x70000) == 131072 | (dirty1 & 0x380000) == 1048576
               | (dirty & 0x1c00000) == 8388608 | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912
               | (dirty1 & 0xe) == 4 | (dirty1 & 0x380) == 256)) | composer.h(headerInfo);
         Object factory = composer.M();
         b3.i_2 empty = b3.p_2.a;
         if (factoryChanged || factory == empty) {
            factory = new HeaderWebViewFactory(headerEnabled, isConnected, url, onPageTitle, onLogBanner, setErrorStatus, onLinkClick,
                  onOpenMultiplePages, onNavigateMessage, onNavigateSearchFacility, onNavigateFirstAidGuide, onWindowOpen, supportMultipleWindows,
                  onPageLoaded, onAlertDialog, headerInfo);
            composer.k0(factory);
         }

         // The updater depends only on isConnected, headerEnabled, shouldReload, onReload and
         // headerInfo. A new url or a different callback rebuilds the factory but keeps this
         // updater.
         boolean updateChanged = isConnectedBits == 131072 | headerEnabledBits == 256 | (dirty1 & 0x1c00) == 2048 | composer.h(headerInfo)
               | (dirty1 & 0xe000) == 16384;
         Object update = composer.M();
         if (updateChanged || update == empty) {
            update = new HeaderWebViewUpdater(headerEnabled, isConnected, shouldReload, headerInfo, onReload, 0);
            composer.k0(update);
         }

         o5.k.a((bn.c_2) factory, fillMaxSize, (bn.c_2) update, composer, 48, 0);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new WebPageHeaderRestart(headerInfo, url, headerEnabled, onPageLoaded, setErrorStatus, isConnected, onPageTitle, onWindowOpen,
               onNavigateMessage, onNavigateSearchFacility, onNavigateFirstAidGuide, onAlertDialog, supportMultipleWindows, shouldReload, onReload,
               onLinkClick, onOpenMultiplePages, onLogBanner, changed);
      }
   }

   /**
    * Hosts a web view built by WebViewFactory. defaults marks arguments the caller left out: bit
    * 0x1 for the modifier, and 0x10, 0x20 and 0x40 for onPageStarted, onPageError and
    * onUrlChanged. Those bits are replaced by p3.m_2.b or null inside the body.
    */
   public static final void WebViewContent(p3.p_2 modifier, String url, bn.c_2 onPageLoaded, bn.a_2 startTimer, bn.a_2 onPageStarted, bn.a_2 onPageError, bn.c_2 onUrlChanged, bn.c_2 onAlertDialog, boolean supportMultipleWindows, bn.c_2 onPageTitle, bn.f_2 onWindowOpen, bn.c_2 setCanHistoryBack, boolean shouldReload, b3.v_2 composer, int changed, int changed1, int defaults) {
      composer.b0(-1684161974);
      int modifierDefault = defaults & 1;
      int dirty;
      p3.p_2 resolvedModifier;
      // With bit 0x1 set, the modifier slot is filled with 6 without comparing, and p3.m_2.b
      // replaces the modifier once the body runs.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      }

      // url and onPageLoaded are compared on every call, ignoring their bits in changed.
      dirty |= composer.f(url) ? 32 : 16;
      dirty |= composer.h(onPageLoaded) ? 256 : 128;
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(startTimer) ? 2048 : 1024;
      }

      // Each defaulted callback gets its slot filled (0x6000, 0x30000 or 0x180000) and becomes
      // null in the body. Example: defaults 0x30 nulls onPageStarted and onPageError and keeps the
      // caller's onUrlChanged.
      int pageStartedDefault = defaults & 0x10;
      bn.a_2 resolvedPageStarted = onPageStarted;
      if (pageStartedDefault != 0) {
         dirty |= 0x6000;
      } else {
         dirty |= composer.h(onPageStarted) ? 16384 : 8192;
      }

      int pageErrorDefault = defaults & 0x20;
      if (pageErrorDefault != 0) {
         dirty |= 0x30000;
      } else {
         dirty |= composer.h(onPageError) ? 131072 : 65536;
      }

      int urlChangedDefault = defaults & 0x40;
      if (urlChangedDefault != 0) {
         dirty |= 0x180000;
      } else {
         dirty |= composer.h(onUrlChanged) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.h(onAlertDialog) ? 8388608 : 4194304;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.h(onPageTitle) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.h(onWindowOpen) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.h(setCanHistoryBack) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.g(shouldReload) ? 256 : 128;
      }

      bn.c_2 resolvedUrlChanged;
      bn.a_2 resolvedPageError;
      // dirty1 holds onWindowOpen, setCanHistoryBack and shouldReload. 0x93 and 146 test its three
      // low slot bits, just as the single-word methods do.
      if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
         if (modifierDefault != 0) {
            resolvedModifier = p3.m_2.b;
         }

         if (pageStartedDefault != 0) {
            resolvedPageStarted = null;
         }

         if (pageErrorDefault != 0) {
            resolvedPageError = null;
         } else {
            resolvedPageError = onPageError;
         }

         if (urlChangedDefault != 0) {
            resolvedUrlChanged = null;
         } else {
            resolvedUrlChanged = onUrlChanged;
         }

         Object cachedWebView = composer.M();
         b3.i_2 empty = b3.p_2.a;
         if (cachedWebView == empty) {
            // webViewState is created once from b3.w_2.x(null). The lifecycle observer and the
            // factory both share it.
            cachedWebView = b3.w_2.x(null);
            composer.k0(cachedWebView);
         }

         b3.f1_2 webViewState = (b3.f1_2) cachedWebView;
         Object[] inputs = new Object[0];
         Object stateInit = composer.M();
         if (stateInit == empty) {
            stateInit = new ServiceProvider(25);
            composer.k0(stateInit);
         }

         // savedState comes from m3.j_2.d with an empty inputs array and a ServiceProvider(25)
         // initializer that is cached once.
         b3.f1_2 savedState = (b3.f1_2) m3.j_2.d(inputs, (bn.a_2) stateInit, composer, 48);
         Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
         Object cachedObserver = composer.M();
         if (cachedObserver == empty) {
            // The observer is built once over webViewState and savedState. LifecycleEffect variant
            // 1 pairs it with the current lifecycle and is renewed when either one changes.
            cachedObserver = new LifecycleEventHandler(0, webViewState, savedState);
            composer.k0(cachedObserver);
         }

         androidx.lifecycle.y_2 lifecycleObserver = (androidx.lifecycle.y_2) cachedObserver;
         boolean lifecycleChanged = composer.h(lifecycle) | composer.h(lifecycleObserver);
         Object disposable = composer.M();
         if (lifecycleChanged || disposable == empty) {
            disposable = new LifecycleEffect(lifecycle, lifecycleObserver, 1);
            composer.k0(disposable);
         }

         b3.w_2.c(lifecycle, (bn.c_2) disposable, composer);
         p3.p_2 fillModifier = resolvedModifier.f(y1.b2_2.c);
         // The factory depends on url, onPageLoaded, startTimer, the three optional callbacks,
         // onAlertDialog, onPageTitle, onWindowOpen, setCanHistoryBack and savedState. It captures
         // the resolved optional callbacks, which may be null, rather than the raw arguments.
         boolean factoryChanged = (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (0xe000 & dirty) == 16384
               | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (dirty & 0x380) == 256
               | (dirty1 & 0x70) == 32 | (0x1c00000 & dirty) == 8388608 | composer.f(savedState) | (dirty & 0x70) == 32
               | (dirty & 0x1c00) == 2048;
         Object factory = composer.M();
         if (factoryChanged || factory == empty) {
            factory = new WebViewFactory(url, startTimer, onPageTitle, resolvedPageStarted, resolvedPageError, resolvedUrlChanged, onWindowOpen,
                  supportMultipleWindows, onPageLoaded, setCanHistoryBack, onAlertDialog, savedState, webViewState);
            composer.k0(factory);
         }

         boolean reloadChanged = (dirty1 & 0x380) == 256;
         Object update = composer.M();
         if (reloadChanged || update == empty) {
            // WebViewUpdater variant 2 captures only shouldReload, so it is rebuilt only when that
            // flag's slot (0x380 of dirty1) holds 256.
            update = new WebViewUpdater(2, shouldReload);
            composer.k0(update);
         }

         o5.k.a((bn.c_2) factory, fillModifier, (bn.c_2) update, composer, 0, 0);
      } else {
         // On the skip path the optional callbacks keep the caller's values. The restart lambda
         // receives them along with the original defaults mask, so the defaults are applied again
         // on the next run.
         composer.U();
         resolvedPageError = onPageError;
         resolvedUrlChanged = onUrlChanged;
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ContentInvoker(resolvedModifier, url, onPageLoaded, startTimer, resolvedPageStarted, resolvedPageError, resolvedUrlChanged,
               onAlertDialog, supportMultipleWindows, onPageTitle, onWindowOpen, setCanHistoryBack, shouldReload, changed, changed1, defaults);
      }
   }

   /**
    * Map stack inside a box. g2_2.a receives the camera state, an ok.k0_2 and an ok.p0_2, and
    * MapLayoutLambda as marker content. A tab bar chosen by uiState.mapType, the
    * ic_location_center icon, a MyLocationButton when enabled, and a bottom row with the scale
    * icon and distance text are placed over it.
    */
   public static final void MapOverlay(p3.p_2 modifier, SearchFacilityUiState uiState, ok.g_2 cameraPositionState, bn.a_2 onClickFirstContent, bn.a_2 onClickSecondContent, bn.a_2 onClickThirdContent, bn.a_2 onClickMyLocation, bn.c_2 onClickMarker, bn.c_2 onDecideScalePoint, b3.v_2 composer, int changed) {
      p3.h_2 bottomAlignment = p3.c_2.t0;
      p3.h_2 topAlignment = p3.c_2.B;
      // isMyLocationEnabled is read before any composer call and used twice: in the ok.k0_2
      // argument and to decide whether MyLocationButton appears.
      boolean isMyLocationEnabled = uiState.isMyLocationEnabled;
      composer.b0(1698540403);
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(uiState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // For cameraPositionState, bit 0x200 of changed selects composer.h, and otherwise
         // composer.f is used.
         dirty |= ((changed & 0x200) == 0 ? composer.f(cameraPositionState) : composer.h(cameraPositionState)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onClickFirstContent) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onClickSecondContent) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.h(onClickThirdContent) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.h(onClickMyLocation) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.h(onClickMarker) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.h(onDecideScalePoint) ? 67108864 : 33554432;
      }

      // 38347922 is 2+16+128+1024+8192+65536+524288+4194304+33554432, the low bits of nine slots,
      // and 0x2492493 adds bit 0.
      if (composer.R(dirty & 1, (dirty & 0x2492493) != 38347922)) {
         y1.f0_2 fillMaxSize = y1.b2_2.c;
         p3.p_2 boxModifier = modifier.f(fillMaxSize);
         m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
         int boxKeyHash = Long.hashCode(composer.T);
         v1_2 boxLocals = composer.l();
         p3.p_2 materializedBox = p3.a_2.c(composer, boxModifier);
         o4.f_2 nodeFactory = o4.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         o4.e_2 setMeasurePolicy = o4.g_2.f;
         b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
         o4.e_2 setLocals = o4.g_2.e;
         b3.w_2.D(composer, setLocals, boxLocals);
         o4.e_2 setKeyHash = o4.g_2.g;
         b3.w_2.u(composer, boxKeyHash, setKeyHash);
         o4.d_2 applyModifierUpdate = o4.g_2.h;
         b3.w_2.z(composer, applyModifierUpdate);
         o4.e_2 setModifier = o4.g_2.d;
         b3.w_2.D(composer, setModifier, materializedBox);
         g2_2.a(fillMaxSize, cameraPositionState, null, new ok.k0_2(507, isMyLocationEnabled), new ok.p0_2(755), null, null, null,
               j3.k.d(-956048014, new MapLayoutLambda(uiState, onClickMarker, 0), composer), composer, 6 | dirty & 0x380);
         FacilityMapType mapType = uiState.mapType;
         int mapTypeCase;
         // A null mapType becomes -1 and takes the branch that shows nothing. Otherwise
         // QrNavigation's switch map turns the ordinal into the case number.
         if (mapType == null) {
            mapTypeCase = -1;
         } else {
            mapTypeCase = QrNavigation.$SwitchMap$app$searchfacility$FacilityMapType[mapType.ordinal()];
         }

         y1.t_2 boxScope = y1.t_2.a;
         p3.m_2 companion = p3.m_2.b;
         // Case 1 shows a two-tab bar, case 2 a three-tab bar; other types show none.
         if (mapTypeCase != 1) {
            if (mapTypeCase != 2) {
               if (mapTypeCase != 3) {
                  composer.a0(570691559);
                  composer.q(false);
               } else {
                  composer.a0(570668743);
                  composer.q(false);
               }
            } else {
               composer.a0(568152473);
               float padding = 8;
               p3.p_2 tabModifier = y1.e_2.F(boxScope.a(companion, topAlignment), 0.0F, padding, padding, 0.0F, 9);
               SelectedState selectedState = uiState.selectedState;
               int shifted = dirty >> 3;
               // The three-tab bar gets 56, the threeTab icons and three fixed labels. dirty >> 3
               // moves the first, second and third tab callbacks from 0x1c00, 0xe000 and 0x70000
               // to 0x380, 0x1c00 and 0xe000.
               ComponentsKt.FacilityTabBar(tabModifier, 56, threeTabFirstIcon, threeTabSecondIcon, threeTabThirdIcon, threeTabFirstSelectedIcon,
                     threeTabSecondSelectedIcon, threeTabThirdSelectedIcon, "\u76f8\u8ac7\u7a93\u53e3", "\u30b5\u30ed\u30f3",
                     "\u30ab\u30d5\u30a7", selectedState, onClickFirstContent, onClickSecondContent, onClickThirdContent, composer, 920350128,
                     shifted & 0x380 | 6 | shifted & 0x1c00 | shifted & 0xe000, 0);
               composer.q(false);
            }
         } else {
            composer.a0(566396385);
            float padding = 8;
            p3.p_2 tabModifier = y1.e_2.F(boxScope.a(companion, topAlignment), 0.0F, padding, padding, 0.0F, 9);
            SelectedState selectedState = uiState.selectedState;
            // The two-tab bar passes null for every third-tab argument and for the labels. dirty
            // >> 3 & 0x1f80 carries only the first two tab callback slots, 0x380 and 0x1c00.
            ComponentsKt.FacilityTabBar(tabModifier, 0.0F, twoTabFirstIcon, twoTabSecondIcon, null, twoTabFirstSelectedIcon, twoTabSecondSelectedIcon,
                  null, null, null, null, selectedState, onClickFirstContent, onClickSecondContent, null, composer, 1772928,
                  dirty >> 3 & 0x1f80, 18322);
            composer.q(false);
         }

         p3.p_2 centerModifier = boxScope.a(companion, p3.c_2.X);
         a4.b_2 centerIcon = le_2.a(R.drawable.ic_location_center, 0, composer);
         long iconTint = w3.o_2.g;
         // The center icon is aligned by p3.c_2.X and tinted with w3.o_2.g, the same tint the
         // scale icon reuses.
         e3_2.a(centerIcon, null, centerModifier, iconTint, composer, 3128, 0);
         if (isMyLocationEnabled) {
            composer.a0(570983703);
            // dirty >> 12 & 0x380 moves onClickMyLocation's slot from 0x380000 to 0x380, its third
            // position in MyLocationButton.
            ComponentsKt.MyLocationButton(y1.e_2.F(boxScope.a(companion, bottomAlignment), 0.0F, 0.0F, 10, 42, 3), 0.0F, onClickMyLocation, composer,
                  dirty >> 12 & 0x380, 2);
            composer.q(false);
         } else {
            composer.a0(571216265);
            composer.q(false);
         }

         p3.p_2 scaleRowPadding = y1.e_2.F(boxScope.a(companion, bottomAlignment), 0.0F, 0.0F, 0.0F, 8, 7);
         x1_2 rowPolicy = w1_2.a(y1.j_2.a, p3.c_2.u0, composer, 0);
         int rowKeyHash = Long.hashCode(composer.T);
         v1_2 rowLocals = composer.l();
         p3.p_2 rowModifier = p3.a_2.c(composer, scaleRowPadding);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
         b3.w_2.D(composer, setLocals, rowLocals);
         t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, applyModifierUpdate);
         b3.w_2.D(composer, setModifier, rowModifier);
         // ElvoTraInput variant 1 wraps onDecideScalePoint. It is rebuilt when that slot
         // (0xe000000) holds 67108864 and is then passed through m4.z_2.m on the scale icon.
         boolean scaleChanged = (dirty & 0xe000000) == 67108864;
         Object onScalePositioned = composer.M();
         if (scaleChanged || onScalePositioned == b3.p_2.a) {
            onScalePositioned = new ElvoTraInput(onDecideScalePoint, 1);
            composer.k0(onScalePositioned);
         }

         p3.p_2 scaleModifier = m4.z_2.m(companion, (bn.c_2) onScalePositioned);
         e3_2.a(le_2.a(R.drawable.ic_scale, 0, composer), null, scaleModifier, iconTint, composer, 3128, 0);
         y1.e_2.h(composer, y1.b2_2.o(companion, 4));
         // A null scaleDistance shows empty text. Otherwise "m" is appended, so "1,234" becomes
         // "1,234m".
         String scaleDistance = uiState.scaleDistance;
         String scaleText;
         if (scaleDistance == null) {
            scaleText = "";
         } else {
            scaleText = scaleDistance.concat("m");
         }

         j7_2.b(scaleText, null, ((SosColors) composer.j(SosTheme.shapeCache)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
               ((SosTypography) composer.j(Typography.fontFamily)).label, composer, 0, 0, 131066);
         // The two composer.q(true) calls pair with the composer.d0 calls for the scale row and
         // for the outer box, in that order.
         composer.q(true);
         composer.q(true);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new ScreenContentLambda2(modifier, uiState, cameraPositionState, onClickFirstContent, onClickSecondContent, onClickThirdContent,
               onClickMyLocation, onClickMarker, onDecideScalePoint, changed);
      }
   }

   /**
    * A box inside a centered column holds the category icon and the count as text in textOnIcon
    * with the emphasis style. Each of the three slots is compared only where changed leaves it
    * zero.
    */
   public static final void FacilityCountLabel(p3.p_2 modifier, int count, MarkerInterface facilityCategory, b3.v_2 composer, int changed) {
      composer.b0(708535621);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(count) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(facilityCategory) ? 256 : 128;
      }

      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         p3.f_2 horizontalAlignment = p3.c_2.y0;
         y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, horizontalAlignment, composer, 48);
         int columnKeyHash = Long.hashCode(composer.T);
         v1_2 columnLocals = composer.l();
         p3.p_2 columnModifier = p3.a_2.c(composer, modifier);
         o4.f_2 nodeFactory = o4.g_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         o4.e_2 setMeasurePolicy = o4.g_2.f;
         b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
         o4.e_2 setLocals = o4.g_2.e;
         b3.w_2.D(composer, setLocals, columnLocals);
         o4.e_2 setKeyHash = o4.g_2.g;
         b3.w_2.u(composer, columnKeyHash, setKeyHash);
         o4.d_2 applyModifierUpdate = o4.g_2.h;
         b3.w_2.z(composer, applyModifierUpdate);
         o4.e_2 setModifier = o4.g_2.d;
         b3.w_2.D(composer, setModifier, columnModifier);
         m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.A, false);
         int boxKeyHash = Long.hashCode(composer.T);
         v1_2 boxLocals = composer.l();
         p3.m_2 companion = p3.m_2.b;
         p3.p_2 boxModifier = p3.a_2.c(composer, companion);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
         b3.w_2.D(composer, setLocals, boxLocals);
         t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, applyModifierUpdate);
         b3.w_2.D(composer, setModifier, boxModifier);
         // Marker icon per facility category; CONSUL keeps the shelter icon.
         MapMarker shelter = MapMarker.SHELTER;
         int iconRes = R.drawable.ic_shelter;
         // Any category not listed, null included, keeps ic_shelter just as SHELTER does.
         if (facilityCategory != shelter) {
            if (facilityCategory == MapMarker.POWER) {
               iconRes = R.drawable.ic_power;
            } else if (facilityCategory != MapMarker.CONSUL) {
               if (facilityCategory == MapMarker.SALON) {
                  iconRes = R.drawable.ic_salon;
               } else if (facilityCategory == MapMarker.CAFE) {
                  iconRes = R.drawable.ic_cafe;
               }
            }
         }

         e3_2.a(le_2.a(iconRes, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
         // The offset argument is 12 for SHELTER and 10 for every other category, including
         // CONSUL, even though CONSUL shares the shelter icon.
         p3.p_2 countModifier = y1.e_2.F(companion, 0.0F, facilityCategory == shelter ? 12 : 10, 0.0F, 0.0F, 13);
         j7_2.b(String.valueOf(count), countModifier, ((SosColors) composer.j(SosTheme.shapeCache)).textOnIcon, 0L, 0L, null, 0L, 0, false, 0, 0,
               ((SosTypography) composer.j(Typography.fontFamily)).emphasis, composer, 0, 0, 131064);
         composer.q(true);
         composer.q(true);
      } else {
         composer.U();
      }

      b2_2 restartScope = composer.s();
      if (restartScope != null) {
         restartScope.d = new FacilityCountLabelLambda(modifier, count, facilityCategory, changed);
      }
   }

   /**
    * Converts two screen points to LatLng through projection.a and measures the distance between
    * them. It then calls onResult.k with the formatted text and the projection's bounds.
    */
   public static final void ReportVisibleDistance(hg.d_2 projection, Point leftPoint, Point rightPoint, bn.e_2 onResult) {
      LatLng leftLatLng = projection.a(leftPoint);
      LatLng rightLatLng = projection.a(rightPoint);
      float[] results = new float[1];
      // Location.distanceBetween writes the distance in meters into results[0], and en.a_2.e turns
      // that float into a long.
      Location.distanceBetween(leftLatLng.s, leftLatLng.A, rightLatLng.s, rightLatLng.A, results);
      long distance = en.a_2.e(results[0]);
      String formattedDistance;
      // When en.a_2.e yields a negative long, the text passed on is null and no formatting
      // happens.
      if (distance < 0L) {
         formattedDistance = null;
      } else {
         List supportedLocales = AppSupportLocale.supportedLocales;
         // The locale comes from AppSupportLocale.resolveLocale over dg.j0_2.a(). With zero
         // fraction digits and RoundingMode.UP a whole long keeps its digits, so 1234 becomes
         // 1,234 in a locale that groups with commas.
         NumberFormat format = NumberFormat.getInstance(AppSupportLocale.resolveLocale(dg.j0_2.a()));
         format.setMaximumFractionDigits(0);
         format.setRoundingMode(RoundingMode.UP);
         formattedDistance = format.format(distance);
      }

      // onResult.k receives the text, which may be null, and a LocationBounds built from four
      // coordinates read from projection.b().X in the order s.s, A.s, s.A, A.A.
      onResult.k(formattedDistance, new LocationBounds(projection.b().X.s.s, projection.b().X.A.s, projection.b().X.s.A, projection.b().X.A.A));
   }
}
