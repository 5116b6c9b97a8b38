/*
 * Packs many two-argument callbacks into one Transform2 class: kind selects the branch, and first
 * and second hold the two values that branch captured. kind values 0 through 28 have their own
 * cases, and any other value falls to the default, which shows the withdraw-consent screen. Most
 * branches treat p1 as a b3.v_2 composer and p2 as an Integer and call one screen function with
 * the captured values. Cases 2, 5, 7, 12 and 20 instead treat p1 and p2 as data. Every branch
 * returns Unit.INSTANCE except case 7, which returns what its factory creates.
 */
package app.elvotra;

import app.account.ui.AccountScreensKt;
import app.account.ui.MyPageItemClickEvents;
import app.account.ui.MyPageUiState;
import account.AccountSettingsScreensKt;
import account.MailAddressUiState;
import account.MailAddressViewModel2;
import app.chat.ChatListScreens;
import app.chat.HealthWebScreens;
import app.chat.InquiryScreen;
import app.chat.ScreenProviders;
import app.chat.WebPageScreenKt;
import app.chat3.MainViewModel;
import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupCodeState;
import app.domain.search.ExamKindSwitchMap;
import app.domain.search.SearchFacilityUiState;
import app.feature.list.MessageNavigationEvents;
import app.feature.list.MessageViewModel;
import app.feature.list.NoticeScreenKt;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.goalsetting.MeasurementUiState;
import app.goalsetting.VitalsScreensKt;
import app.guide.UiState;
import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.health.VaccineHistory;
import app.healthweb.HealthWebViewModel;
import app.inquiry.InquiryViewModel;
import app.lazy.ComposeLambda;
import app.lazy.PositionMapper;
import app.actions.ConsentViewModel;
import app.actions.MyPageScreensKt;
import app.navigation.VaccinationUiState;
import app.navigation.VaccineHistoryScreensKt;
import app.navigation.VaccineHistoryUiState;
import app.ruler.RowState;
import app.state.ScrollTopViewModel;
import app.support.LoginSignUpScreens;
import app.support.ScrollTopScreens;
import app.support.StringUtilsKt;
import app.support.SyncHolder;
import app.support.TextInputUtils;
import app.sync4.ItemRepository;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.drawer.DrawerHostDefaults;
import family.FamilyContentState;
import family.FamilyDetailViewModel;
import family.FamilyDetailViewModel2;
import family.FamilyScreenRoute;
import family.ProfileScreensKt;
import d3.ComposeRegistry;
import cn.FloatHolder;
import kotlin.jvm.internal.Intrinsics;
import c2.ItemList;
import c2.ListFactory;
import c2.ListItemKey;
import c2.ListItemScope;
import c2.ListItems;
import c2.ListScope;
import c2.ListState;
import l5.ItemWrapper;
import m3.LanguageViewModel;
import m4.VitalDataItem;
import mm.Unit;
import n.ErrorFactory;
import p3.Modifier2;
import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.ElvoTraActivity;
import java.util.Collection;
import java.util.List;

public final class SwitchLambda implements Transform2 {
   /**
    * Branch selector read by apply on every call; it is fixed at construction, so one instance
    * always runs the same branch.
    */
   public final int kind;
   /**
    * Captured values whose runtime types depend on kind; apply casts them without checks, so a
    * mismatched pair fails with ClassCastException.
    */
   public final Object first;
   public final Object second;

   /**
    * Fills the same three fields as the three-argument constructor.
    */
   public SwitchLambda(int arity, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            ElvoTraActivity activity = (ElvoTraActivity)this.first;
            b3.h3_2 formState = (b3.h3_2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
            // Output is emitted only when R returns true; otherwise U is called. The second
            // argument is false exactly when the low two bits of changed equal 2, for example
            // changed 2 or 6, and true for 0, 1 or 3.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // isReferenceSubmittable chooses between the form buttons and the submit guide; the
               // final branch runs only if the two reads of formState give different answers.
               if (((ElvoTraUiState)formState.getValue()).isReferenceSubmittable()) {
                  composer.a0(-245125220);
                  boolean unsaved = ((ElvoTraUiState)formState.getValue()).hasUnsavedChanges();
                  boolean activityChanged = composer.h(activity);
                  // The value from M is reused unless h reports a change for activity or M
                  // returned b3.p_2.a; only then is a new FormActionTask bound to
                  // validateAndSubmit built and handed to k0. The second callback below follows
                  // the same pattern.
                  Object it = composer.M();
                  if (activityChanged || it == b3.p_2.a) {
                     FormActionTask task = new FormActionTask(0, activity, ElvoTraActivity.class, "validateAndSubmit", "validateAndSubmit()V", 0, 0, 24);
                     composer.k0(task);
                     it = task;
                  }

                  Producer0 callback = (Producer0)it;
                  boolean activityChanged2 = composer.h(activity);
                  Object action = composer.M();
                  if (activityChanged2 || action == b3.p_2.a) {
                     action = new ElvoTraAction(activity, 2);
                     composer.k0(action);
                  }

                  // The unsaved-changes flag and both callbacks go to SmartFormButtons; a0 before
                  // and q(false) after surround the output of each branch.
                  WebPageScreens.SmartFormButtons(unsaved, callback, (Producer0)action, composer, 0);
                  composer.q(false);
               } else if (!((ElvoTraUiState)formState.getValue()).isReferenceSubmittable()) {
                  composer.a0(-244543846);
                  WebPageScreens.SmartFormSubmitGuide(0, composer);
                  composer.q(false);
               } else {
                  composer.a0(-244460642);
                  composer.q(false);
               }
            } else {
               composer.U();
            }

            return unit;
         }
         case 1:
            // Cases 1, 4, 22 and 24 pass a Modifier2 and a state object straight through with the
            // composer; p2 is not read.
            LoginSignUpScreens.PagerIndicator((Modifier2)this.first, (RowState)this.second, (b3.v_2)p1, b3.w_2.H(7));
            break;
         case 2: {
            SyncHolder holder = (SyncHolder)this.first;
            b3.u2 slots = (b3.u2)this.second;
            int index = (Integer)p1;
            // p2 is dispatched by type: b3.l is registered with the holder's callback, b3.o2_2 is
            // skipped, b3.l2_2 and b3.b2_2 are first passed to C with slots and index and then
            // given to onSync or d respectively; any other type is ignored.
            if (p2 instanceof b3.l) {
               b3.l lifecycleCallback = (b3.l)p2;
               ((ComposeRegistry)holder.callback).register(lifecycleCallback);
            } else if (!(p2 instanceof b3.o2_2)) {
               if (p2 instanceof b3.l2_2) {
                  b3.w_2.C(slots, index, p2);
                  holder.onSync((b3.l2_2)p2);
               } else if (p2 instanceof b3.b2_2) {
                  b3.w_2.C(slots, index, p2);
                  ((b3.b2_2)p2).d();
               }
            }
            break;
         }
         case 3: {
            SearchFacilityUiState searchState = (SearchFacilityUiState)this.first;
            Producer0 onBack = (Producer0)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
                String subtitle = "避難所・電源マップ";
                // A null mapCategory maps to -1 and keeps the default subtitle; otherwise the
                // switch-map entry for its ordinal picks one of two alternative subtitles, and any
                // result besides 1 and 2 also keeps the default.
                switch (searchState.mapCategory == null ? -1 : ExamKindSwitchMap.$SwitchMap$eq$k[searchState.mapCategory.ordinal()]) {
                    case 1:
                        subtitle = "介護者用マップ";
                        break;
                    case 2:
                        subtitle = "ケアマネ用マップ";
                        break;
                    default:
                }
                // onBack reaches ExpandableSection wrapped in a BackAction.
                ComponentsKt.ExpandableSection(null, subtitle, null, null, new BackAction(onBack), null, null, composer, 0, 237);
            } else {
               composer.U();
            }

            return unit;
         }
         case 4:
            VaccineHistoryScreensKt.VaccineHistoryDetailHeader((Modifier2)this.first, (VaccineHistoryUiState)this.second, (b3.v_2)p1, b3.w_2.H(65));
            break;
         case 5: {
            VaccinationUiState state = (VaccinationUiState)this.first;
            Transform4 onItemClick = (Transform4)this.second;
            VaccineHistory it = (VaccineHistory)p2;
            // A null item throws here before any field is read.
            Intrinsics.checkNotNullParameter(it, "item");
            UserParcelable member = state.member;
            // Nothing is reported unless both the member and its user profile exist.
            if (member != null) {
               UserProfile profile = member.getUser();
               if (profile != null) {
                  Long userId = profile.userId;
                  String memberKey = state.memberKey;
                  Long historyId = it.id;
                  UserParcelable currentMember = state.member;
                  String relation;
                  // A Me member gives SELF, an OtherUserItem gives CHILD when isChild is true and
                  // PARENT otherwise, and any other member type gives an empty string.
                  if (currentMember instanceof Me) {
                     relation = "SELF";
                  } else if (currentMember instanceof OtherUserItem) {
                     relation = ((OtherUserItem)currentMember).isChild ? "CHILD" : "PARENT";
                  } else {
                     relation = "";
                  }

                  // onItemClick receives the user id, member key, history id and relation, in that
                  // order.
                  onItemClick.apply(userId, memberKey, historyId, relation);
                  return unit;
               }
            }

            return unit;
         }
         case 6: {
            ListScope scope = (ListScope)this.first;
            ListState state = (ListState)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ItemList items = (ItemList)scope.itemsProvider.produce();
               int index = state.index;
               Object key = state.key;
               // The cached index is only trusted while it still points at the same key
               if (index >= items.size() || !items.keyAt(index).equals(key)) {
                  // Example: a stored index of 5 with only 3 items, or a key now at another
                  // position, triggers a lookup by key; a found index is written back to state so
                  // the next pass can skip the lookup.
                  index = items.indexOf(key);
                  // When the key is gone, indexOf gives -1, the stale stored index is kept, and no
                  // row is drawn below.
                  if (index != -1) {
                     state.index = index;
                  }
               }

               if (index != -1) {
                  composer.a0(-1664741271);
                  ListItems.ListItemRow(items, scope.scopeKey, index, state.key, composer, 0);
               } else {
                  composer.a0(-1668376610);
               }

               composer.q(false);
               boolean stateChanged = composer.h(state);
               Object it = composer.M();
               if (stateChanged || it == b3.p_2.a) {
                  // A ComposeLambda over state is built only when h reports a change for state or
                  // M returned b3.p_2.a, and is then passed to c together with the key.
                  it = new ComposeLambda(11, state);
                  composer.k0(it);
               }

               b3.w_2.c(key, (Transform1)it, composer);
            } else {
               composer.U();
            }

            return unit;
         }
         case 7: {
            ListScope scope = (ListScope)this.first;
            ListFactory factory = (ListFactory)this.second;
            VitalDataItem item = (VitalDataItem)p1;
            ItemWrapper wrapper = (ItemWrapper)p2;
            // Wraps scope and the item into a ListItemScope and returns the factory's result for
            // the wrapper's value.
            return factory.create(new ListItemScope(scope, item), wrapper.value);
         }
         case 8: {
            j3.e_2 content = (j3.e_2)this.first;
            ListItemKey item = (ListItemKey)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // content.e receives the captured item and the composer.
               content.e(item, composer, 0);
            } else {
               composer.U();
            }

            return unit;
         }
         case 9: {
            UiState uiState = (UiState)this.first;
            Producer0 onNavigateBack = (Producer0)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int variableCount = (Integer)p2;
            if (composer.R(variableCount & 1, (variableCount & 3) != 2)) {
               // The page title is HTML-unescaped when present; a null title falls back to the
               // menu_medical_guide string resource, and otherwise only a0 and q are called.
               String unescapeHtml = uiState.pageTitle;
               if (unescapeHtml != null) {
                  unescapeHtml = StringUtilsKt.unescapeHtml(unescapeHtml);
               } else {
                  unescapeHtml = null;
               }

               String title = unescapeHtml;
               if (unescapeHtml == null) {
                  title = ErrorFactory.stringResource(composer, 358037086, R.string.menu_medical_guide, composer, false);
               } else {
                  composer.a0(358036156);
                  composer.q(false);
               }

               ComponentsKt.ExpandableSection(null, title, null, null, new BackAction(onNavigateBack), null, null, composer, 0, 237);
            } else {
               composer.U();
            }

            return unit;
         }
         case 10:
            AccountScreensKt.MenuContent((MyPageUiState)this.first, (MyPageItemClickEvents)this.second, (b3.v_2)p1, b3.w_2.H(9));
            break;
         case 11: {
            ItemRepository menuSyncState = (ItemRepository)this.first;
            // The stored value is cast to b3.f1_2, and its getValue result is read as the Boolean
            // passed to DrawerHost.
            b3.h3_2 isMyPageScreen = (b3.f1_2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The drawer content is built from a ServiceContainer over the same menuSyncState,
               // wrapped by j3.k.d with a fixed int.
               DrawerHostDefaults.DrawerHost(menuSyncState, null, (Boolean)isMyPageScreen.getValue(), j3.k.d(-1365752134, new ServiceContainer(menuSyncState, 4), composer), composer, 24576);
            } else {
               composer.U();
            }

            return unit;
         }
         case 12: {
            FloatHolder consumed = (FloatHolder)this.first;
            PositionMapper mapper = (PositionMapper)this.second;
            float target = (Float)p1;
            // Only the change since the last call is mapped, then added to the stored total.
            // Example: with 4 consumed and a target of 10, delta is 6 and mapFraction(6) is added,
            // so consumed becomes 10 only if the mapping returns 6 unchanged.
            float delta = target - consumed.value;
            float mapped = mapper.delegate.mapFraction(delta);
            consumed.value += mapped;
            break;
         }
         case 13: {
            // Cases 13 to 16, 18, 21, 23, 25, 27, 28 and the default all pass first, second and
            // the composer to one screen function and ignore p2.
            MailAddressUiState state = (MailAddressUiState)this.first;
            Modifier2 modifier = (Modifier2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            AccountSettingsScreensKt.EmailRow(state, modifier, composer, b3.w_2.H(1));
            break;
         }
         case 14: {
            Producer0 onNavigateBack = (Producer0)this.first;
            MailAddressViewModel2 viewModel = (MailAddressViewModel2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            AccountSettingsScreensKt.MailSendRoute(onNavigateBack, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 15: {
            ScrollTopViewModel viewModel = (ScrollTopViewModel)this.first;
            Producer0 onClick = (Producer0)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            ScrollTopScreens.ScrollTopScreen(viewModel, onClick, composer, b3.w_2.H(1));
            break;
         }
         case 16: {
            Producer0 onLogout = (Producer0)this.first;
            FamilyDetailViewModel viewModel = (FamilyDetailViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            ProfileScreensKt.showFamilyScreen(onLogout, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 17: {
            FamilyContentState uiState = (FamilyContentState)this.first;
            Producer0 onCloseClick = (Producer0)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The title comes from the lb_myqr string resource and the user name goes in the
               // fourth argument; onCloseClick is wrapped in a CloseAction, not a BackAction.
               ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.lb_myqr, composer), null, uiState.getUserName(), new CloseAction(onCloseClick), null, null, composer, 0, 229);
            } else {
               composer.U();
            }

            return unit;
         }
         case 18: {
            Producer0 onCallback = (Producer0)this.first;
            FamilyDetailViewModel2 viewModel = (FamilyDetailViewModel2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            ProfileScreensKt.showContactScreen(onCallback, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 19: {
            FamilyScreenRoute routeType = (FamilyScreenRoute)this.first;
            Producer0 onBack = (Producer0)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            int changed = (Integer)p2;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Same layout as case 17, with menu_familyindep as the title and the route string
               // as the fourth argument.
               ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_familyindep, composer), null, routeType.getRoute(), new CloseAction(onBack), null, null, composer, 0, 229);
            } else {
               composer.U();
            }

            return unit;
         }
         case 20: {
            Transform3 onClick = (Transform3)this.first;
            family.UiState uiState = (family.UiState)this.second;
            Integer position = (Integer)p1;
            Long value = (Long)p2;
            // Forwards position and value unchanged and adds the captured state's fullName as the
            // third argument.
            onClick.apply(position, value, uiState.fullName);
            break;
         }
         case 21: {
            MessageNavigationEvents events = (MessageNavigationEvents)this.first;
            MessageViewModel viewModel = (MessageViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            NoticeScreenKt.NoticeRoute(events, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 22:
            VitalsScreensKt.InfoCard((Modifier2)this.first, (MeasurementUiState)this.second, (b3.v_2)p1, b3.w_2.H(1));
            break;
         case 23: {
            Producer0 onLogInClick = (Producer0)this.first;
            MainViewModel viewModel = (MainViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            WebPageScreenKt.WebPageRoute(onLogInClick, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 24:
            GroupCodeScreensKt.GroupCodeHeader((Modifier2)this.first, (GroupCodeState)this.second, (b3.v_2)p1, b3.w_2.H(1));
            break;
         case 25: {
            Producer0 onBack = (Producer0)this.first;
            HealthWebViewModel viewModel = (HealthWebViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            HealthWebScreens.HealthWebScreen(onBack, viewModel, composer, b3.w_2.H(1));
            break;
         }
         case 26:
            ChatListScreens.ChatListContent((List)this.first, (Collection)this.second, (b3.v_2)p1, b3.w_2.H(1));
            break;
         case 27: {
            LanguageViewModel viewModel = (LanguageViewModel)this.first;
            j3.e_2 screenContent = (j3.e_2)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            ScreenProviders.bindLanguageViewModel(viewModel, screenContent, composer, b3.w_2.H(1));
            break;
         }
         case 28: {
            Producer0 onNavigateBack = (Producer0)this.first;
            InquiryViewModel viewModel = (InquiryViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            InquiryScreen.InquiryDialogHost(onNavigateBack, viewModel, composer, b3.w_2.H(1));
            break;
         }
         // Any kind outside 0 to 28 lands here, so an unexpected kind shows the withdraw-consent
         // screen rather than doing nothing.
         default: {
            Producer0 onBack = (Producer0)this.first;
            ConsentViewModel viewModel = (ConsentViewModel)this.second;
            b3.v_2 composer = (b3.v_2)p1;
            MyPageScreensKt.WithdrawConsentScreen(onBack, viewModel, composer, b3.w_2.H(1));
         }
      }

      return unit;
   }

   /**
    * Same result as the four-argument constructor without its leading int.
    */
   public SwitchLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
