/*
 * Builds androidx Navigation graph pieces and the small callbacks screens use, all from one
 * Function1 whose integer kind picks what invoke does. Kinds that receive a NavGraphBuilder add
 * route-class destinations, deep links and nested graphs to it. Case 24 is the largest: it passes
 * further NavGraphRegistrar instances with kinds 4, 13, 6, 18, 21, 22, 23 and 29 to
 * ChildNavigationBuilder.navigation for its child graphs. Kinds that receive an id, string or
 * boolean wrap it in a route object and hand it to NavController.e with the shared controller,
 * while kinds 2 and 14 serve a DisposableEffect scope. Every instance keeps one controller and one
 * kind for its whole lifetime.
 */
package app.navigation.graph;

import account.AccountSettingsScreensKt;
import account.AccountTopDestination;
import account.EmailDetailDestination;
import account.EmailEdit;
import account.PasswordDetailDestination;
import account.PasswordEditDestination;
import account.WithdrawCompletedDestination;

import terms.route.MedicalAgreementRoute;
import terms.route.UpdateTermsRoute;

import aj.y_2;

import alarm.AlarmEdit;
import alarm.AlarmList;
import alarm.AlarmRegister;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import calendar.CalendarSyncTask;

import app.chat3.Chat;
import app.chat3.ChatList;

import medicalhistory.NavContentLambda;

import app.feature.map.DocumentDetailRoute;
import app.feature.map.DocumentRoute;

import app.errorscreen.ScreenTrackingListener;

import family.DestinationContent;
import family.FamilyAccountShare;
import family.FamilyAccountTransfer;
import family.FamilyContactDetail;
import family.FamilyDetail;
import family.FamilyEdit;
import family.FamilyGraphs;
import family.FamilyList;
import family.FamilyRegister;
import family.FamilyResidence;

import app.goalsetting.GoalSettingDetail;
import app.goalsetting.PrescriptionDetailRoute;
import app.goalsetting.PrescriptionRoute;

import app.coroutines.GroupDetail;
import app.coroutines.GroupEdit;

import app.home.navigation.OpenGroupMap;

import hd.t_2;

import healthdata.HealthBigDataTop;

import app.syrinor.VideoCall;
import app.syrinor.WaitingRoomNotification;

import webview.InquiryWeb;

import app.runtime.e_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import app.actions.HealthRecordDetailRoute;
import app.actions.MedicalServiceConsent;
import medicalservice.MedicalServiceTop;

import app.pages.load.MessageDetail;
import app.pages.load.MessageWindowOpenWebView;

import message.MessageRoute;

import app.fenralia.Export;
import app.fenralia.History;
import app.fenralia.Import;
import app.fenralia.ListObject;
import app.fenralia.Menu;

import mypage.AccountGraph;
import mypage.navigation.Alarm;
import mypage.Document;
import mypage.FamilyListEntry;
import mypage.navigation.GoalSetting;
import mypage.navigation.Group;
import mypage.HealthBigData;
import mypage.navigation.Inquiry;
import mypage.navigation.MedicalService;
import mypage.navigation.FenraLia;
import mypage.navigation.PasscodeLockPreference;
import mypage.navigation.Payment;
import mypage.navigation.PrivacyPolicy;
import mypage.ProfileGraph;
import mypage.navigation.Terms;
import mypage.navigation.ElleNixSetting;

import navbuilder.ChildNavigationBuilder;
import navbuilder.ComposableExtensions;
import navbuilder.SubGraphBuilder;

import app.navigation.NavRouteLambda;

import app.passcode.RegisterPassCodeLock;
import app.passcode.UnLockPassCodeLock;

import app.ui.nav.PaymentWeb;
import app.ui.nav.RouteContent;

import privacy.ForgotPasswordRoute;

import profile.ContactDetail;
import app.profile.MyQrCode;
import app.profile.ProfileDetail;
import app.profile.ProfileEdit;
import profile.Residence;

import app.qr.navigation.QrFromMyPage;

import screens.ScreenContent;

import terms.RegisterRoute;

import app.ellenix.AppNavGraph;
import ellenix.ElleNixTop;

/**
 * Navigation callbacks and nested graph builders, selected by {@link #kind}.
 */
public final class NavGraphRegistrar implements Function1 {
    /**
     * Shared by every kind: route callbacks hand it to NavController.e, graph kinds pass it into
     * each content wrapper and child registrar, and kinds 2 and 14 pass it to navController.a.
     */
    public final NavController navController;
    /**
     * Fixed at construction and switched on by invoke. Any value other than 0 to 28, negatives
     * included, falls to the default branch, which builds the profile destinations; case 24 relies
     * on this by passing 29.
     */
    public final int kind;
    /**
     * The same controller may back many registrars, because case 24 hands its own controller to
     * every child registrar it creates.
     */
    public NavGraphRegistrar(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /**
     * The argument type depends on kind: a Long, Integer, String or Boolean for route callbacks, a
     * DisposableEffectScope for kinds 2 and 14, and a NavGraphBuilder for the graph kinds and
     * default. A mismatched argument fails with ClassCastException at the cast, and a null boxed
     * number fails on unboxing. Kinds 2 and 14 return a CalendarSyncTask; every other case returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        // Several kinds behave identically: 0 and 10 build FamilyDetail, 1, 11 and 25 build
        // QrFromMyPage, and 27 and 28 build VideoCall, so callers may hold either number.
        switch (kind) {
            case 0: {
                // Unboxing the Long means a null argument throws NullPointerException before any
                // route is built; the id goes into FamilyDetail unchanged, so 42L yields
                // FamilyDetail(42).
                long id = (Long) p0;
                // The trailing null and 6 are the same in every route callback in this switch;
                // only the route object changes.
                NavController.e(navController, new FamilyDetail(id), null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                long id = (Long) p0;
                NavController.e(navController, new QrFromMyPage(id), null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The listener is created first so that the same instance can go both to
                // navController.a and into the returned task. Kind 14 follows the same steps with
                // ScreenTrackingListener(1) and CalendarSyncTask(4, ...).
                ScreenTrackingListener listener = new ScreenTrackingListener(0);
                navController.a(listener);
                // The returned object, not Unit, is the effect's result, so it carries both the
                // controller and the listener that was just passed to navController.a.
                return new CalendarSyncTask(1, navController, listener);
            }
            case 3: {
                // The group id string is passed through with no null check, unlike kinds 5, 17, 27
                // and 28, which reject null via checkNotNullParameter first.
                String groupId = (String) p0;
                NavController.e(navController, new OpenGroupMap(groupId), null, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                // Copying the field into a local lets each content wrapper below capture the same
                // controller. Case 24 names AccountTopDestination as this graph's start.
                NavController navController = this.navController;
                // Each call pairs Reflection.a of a route class with an empty deep-link list and
                // an e_2 wrapper. The wrappers here hold NavRouteLambda kinds 17 through 21, one
                // per destination in the order listed.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(AccountTopDestination.class), EmptyList.INSTANCE, new e_2(-526825216, new NavRouteLambda(navController, 17),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(EmailDetailDestination.class), EmptyList.INSTANCE, new e_2(202761001, new NavRouteLambda(navController, 18),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(EmailEdit.class), EmptyList.INSTANCE, new e_2(-2068706744, new NavRouteLambda(navController, 19),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(PasswordDetailDestination.class), EmptyList.INSTANCE, new e_2(-45207193, new NavRouteLambda(navController, 20),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(PasswordEditDestination.class), EmptyList.INSTANCE, new e_2(1978292358, new NavRouteLambda(navController, 21),
                        true));
                // WithdrawCompletedDestination is the one entry given a ready-made object from
                // AccountSettingsScreensKt instead of an e_2 wrapper, so its content receives no
                // controller from this class.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(WithdrawCompletedDestination.class), EmptyList.INSTANCE, AccountSettingsScreensKt.LambdaLogout);
                return Unit.INSTANCE;
            }
            case 5: {
                String it = (String) p0;
                // A null string is rejected before it is wrapped as EmailEdit, which is also one
                // of the destination classes kind 4 registers.
                Intrinsics.checkNotNullParameter(it, "it");
                NavController.e(navController, new EmailEdit(it), null, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // Alarm destinations use NavRouteLambda kinds 24 to 26. Case 24 nests this graph
                // under Alarm with AlarmList.INSTANCE as its start.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(AlarmList.class), EmptyList.INSTANCE, new e_2(-1294897836, new NavRouteLambda(navController, 24),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(AlarmRegister.class), EmptyList.INSTANCE, new e_2(408417981, new NavRouteLambda(navController, 25),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(AlarmEdit.class), EmptyList.INSTANCE, new e_2(711305372, new NavRouteLambda(navController, 26),
                        true));
                return Unit.INSTANCE;
            }
            case 7: {
                // The alarm id arrives boxed as Integer, unlike the Long ids of the family and QR
                // kinds, so passing a Long here fails the cast.
                int alarmId = (Integer) p0;
                NavController.e(navController, new AlarmEdit(alarmId), null, 6);
                return Unit.INSTANCE;
            }
            case 8: {
                long id = (Long) p0;
                NavController.e(navController, new FamilyEdit(id), null, 6);
                return Unit.INSTANCE;
            }
            case 9: {
                long id = (Long) p0;
                // Differs from kind 8 only in the route class; both take the id unchanged.
                NavController.e(navController, new FamilyAccountTransfer(id), null, 6);
                return Unit.INSTANCE;
            }
            case 10: {
                long id = (Long) p0;
                NavController.e(navController, new FamilyDetail(id), null, 6);
                return Unit.INSTANCE;
            }
            case 11: {
                long id = (Long) p0;
                NavController.e(navController, new QrFromMyPage(id), null, 6);
                return Unit.INSTANCE;
            }
            case 12: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // FamilyList and FamilyDetail use NavRouteLambda kinds 28 and 29. The remaining
                // six family destinations use DestinationContent kinds 0 through 5 in the order
                // listed.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyList.class), EmptyList.INSTANCE, new e_2(-94044381, new NavRouteLambda(navController, 28),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyDetail.class), EmptyList.INSTANCE, new e_2(-1904362086, new NavRouteLambda(navController, 29),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyRegister.class), EmptyList.INSTANCE, new e_2(-1325595941, new DestinationContent(navController, 0), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyEdit.class), EmptyList.INSTANCE, new e_2(-746829796, new DestinationContent(navController, 1), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyResidence.class), EmptyList.INSTANCE, new e_2(-168063651, new DestinationContent(navController, 2), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyContactDetail.class), EmptyList.INSTANCE, new e_2(410702494, new DestinationContent(navController, 3), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyAccountTransfer.class), EmptyList.INSTANCE, new e_2(989468639, new DestinationContent(navController, 4), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyAccountShare.class), EmptyList.INSTANCE, new e_2(1568234784, new DestinationContent(navController, 5), true));
                return Unit.INSTANCE;
            }
            case 13: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // Goal-setting destinations use DestinationContent kinds 6, 7 and 8. Case 24 nests
                // them under GoalSetting with PrescriptionRoute.INSTANCE as the start.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(PrescriptionRoute.class), EmptyList.INSTANCE, new e_2(-1569225183, new DestinationContent(navController, 6), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(GoalSettingDetail.class), EmptyList.INSTANCE, new e_2(-1739950440, new DestinationContent(navController, 7), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(PrescriptionDetailRoute.class), EmptyList.INSTANCE, new e_2(549525977, new DestinationContent(navController, 8), true));
                return Unit.INSTANCE;
            }
            case 14: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // Same shape as kind 2, but with listener variant 1 and task variant 4, so the two
                // effects are told apart only by these integers.
                ScreenTrackingListener listener = new ScreenTrackingListener(1);
                navController.a(listener);
                return new CalendarSyncTask(4, navController, listener);
            }
            case 15: {
                String routeId = (String) p0;
                // The log call runs before the route is built, so the message is written even if
                // NavController.e later throws.
                Logger.Companion.log("navigateToMedicalServiceAgreement");
                NavController.e(navController, new MedicalAgreementRoute(routeId), null, 6);
                return Unit.INSTANCE;
            }
            case 16: {
                // A null Boolean fails on unboxing; true and false alike go straight into
                // UpdateTermsRoute.
                boolean showNextItem = (Boolean) p0;
                Logger.Companion.log("navigateToUpdateTerms");
                NavController.e(navController, new UpdateTermsRoute(showNextItem), null, 6);
                return Unit.INSTANCE;
            }
            case 17: {
                // Chat routes are built from the raw string. The same Chat class is registered in
                // kind 19 with DestinationContent kind 15.
                String it0 = (String) p0;
                Intrinsics.checkNotNullParameter(it0, "it");
                NavController.e(navController, new Chat(it0), null, 6);
                return Unit.INSTANCE;
            }
            case 18: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // Group detail and edit use DestinationContent kinds 16 and 17. Case 24 makes
                // GroupDetail.INSTANCE the start of this nested graph.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(GroupDetail.class), EmptyList.INSTANCE, new e_2(-1450676626, new DestinationContent(navController, 16), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(GroupEdit.class), EmptyList.INSTANCE, new e_2(1818893143, new DestinationContent(navController, 17), true));
                return Unit.INSTANCE;
            }
            case 19: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                // Each deep link is built as the navDeepLink { uriPattern = ... } builder does it.
                t_2 messageLink = new t_2(18);
                // B is read back right after this assignment, so with a literal here the null
                // check below does not throw.
                messageLink.B = "exampleapp://message";
                // The builder comes from t_2's A field. Only its s field is set before s is passed
                // to the NavDeepLink constructor.
                y_2 messageLinkBuilder = (y_2) messageLink.A;
                String messageUri = (String) messageLink.B;
                if (messageUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                messageLinkBuilder.s = messageUri;
                NavDeepLink messageDeepLink = new NavDeepLink(messageLinkBuilder.s);
                t_2 messageIdLink = new t_2(18);
                messageIdLink.B = "exampleapp://message?messageId={message_id}";
                y_2 messageIdLinkBuilder = (y_2) messageIdLink.A;
                String messageIdUri = (String) messageIdLink.B;
                if (messageIdUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                messageIdLinkBuilder.s = messageIdUri;
                // Both links go into one list, with messageDeepLink first, so MessageRoute is
                // attached to either form.
                List messageDeepLinks = CollectionsKt.h(new NavDeepLink[]{messageDeepLink, new NavDeepLink(messageIdLinkBuilder.s)});
                NavController navController = this.navController;
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MessageRoute.class), messageDeepLinks, new e_2(-269019796, new DestinationContent(navController, 21), true));
                Intrinsics.checkNotNullParameter(navController, "navController");
                // MessageDetail and MessageWindowOpenWebView take DestinationContent kinds 18 and
                // 19, while MessageRoute above uses 21, so the integers do not follow registration
                // order.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MessageDetail.class), EmptyList.INSTANCE, new e_2(-2092729959, new DestinationContent(navController, 18),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MessageWindowOpenWebView.class), EmptyList.INSTANCE, new e_2(1536069264, new DestinationContent(navController, 19),
                        true));
                t_2 chatLink = new t_2(18);
                chatLink.B = "exampleapp://chat/{outId}/{outServiceStaffId}";
                y_2 chatLinkBuilder = (y_2) chatLink.A;
                String chatUri = (String) chatLink.B;
                if (chatUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                chatLinkBuilder.s = chatUri;
                // The single chat link is attached to ChatList, not Chat; Chat itself gets an
                // empty deep-link list.
                List chatDeepLinks = CollectionsKt.g(new NavDeepLink(chatLinkBuilder.s));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(ChatList.class), chatDeepLinks, new e_2(769375129, new DestinationContent(navController, 14),
                        true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(Chat.class), EmptyList.INSTANCE, new e_2(-1314941104, new DestinationContent(navController, 15),
                        true));
                return Unit.INSTANCE;
            }
            case 20: {
                // Message ids are Long and go unchanged into MessageDetail, one of the destination
                // classes kind 19 registers.
                long messageId = (Long) p0;
                NavController.e(navController, new MessageDetail(messageId), null, 6);
                return Unit.INSTANCE;
            }
            case 21: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // Document destinations use DestinationContent kinds 23 and 24. Case 24 nests them
                // under Document starting at DocumentRoute.INSTANCE.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(DocumentRoute.class), EmptyList.INSTANCE, new e_2(-1841481099, new DestinationContent(navController, 23), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(DocumentDetailRoute.class), EmptyList.INSTANCE, new e_2(-1952114836, new DestinationContent(navController, 24), true));
                return Unit.INSTANCE;
            }
            case 22: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MedicalServiceTop.class), EmptyList.INSTANCE, new e_2(-21277102, new ScreenContent(navController, 1), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(HealthRecordDetailRoute.class), EmptyList.INSTANCE, new e_2(-581305413, new ScreenContent(navController, 2), true
                ));
                // addSharedRoutes runs between HealthRecordDetailRoute and MedicalServiceConsent
                // on this nested builder. Case 24 calls it again on the outer builder, so it is
                // invoked once for each builder.
                SubGraphBuilder.addSharedRoutes(navGraphBuilder, navController);
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MedicalServiceConsent.class), EmptyList.INSTANCE, new e_2(1129345434, new ScreenContent(navController, 3), true
                ));
                return Unit.INSTANCE;
            }
            case 23: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // These five destinations take ScreenContent kinds 4 through 8 in order. Case 24
                // nests them under FenraLia starting at ListObject.INSTANCE.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(ListObject.class), EmptyList.INSTANCE, new e_2(2086598600, new ScreenContent(navController, 4), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(Menu.class), EmptyList.INSTANCE, new e_2(1905590143, new ScreenContent(navController, 5), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(Import.class), EmptyList.INSTANCE, new e_2(-898808448, new ScreenContent(navController, 6), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(Export.class), EmptyList.INSTANCE, new e_2(591760257, new ScreenContent(navController, 7), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(History.class), EmptyList.INSTANCE, new e_2(2082328962, new ScreenContent(navController, 8), true
                ));
                return Unit.INSTANCE;
            }
            case 24: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                // The builder's j list and g value are read once up front. j receives each nested
                // graph built in place below, and g is the first argument to every NavGraphBuilder
                // constructed here.
                ArrayList destinations = navGraphBuilder.j;
                NavigatorProvider provider = navGraphBuilder.g;
                t_2 familyListLink = new t_2(18);
                familyListLink.B = "exampleapp://family_list/{force_refresh}";
                y_2 familyListLinkBuilder = (y_2) familyListLink.A;
                String familyListUri = (String) familyListLink.B;
                if (familyListUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                familyListLinkBuilder.s = familyListUri;
                List familyListDeepLinks = CollectionsKt.g(new NavDeepLink(familyListLinkBuilder.s));
                NavController navController = this.navController;
                // FamilyListEntry is the only destination this case gives a deep link directly,
                // and it uses ScreenContent kind 10.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(FamilyListEntry.class), familyListDeepLinks, new e_2(529097727, new ScreenContent(navController, 10), true));
                Intrinsics.checkNotNullParameter(navController, "navController");
                // Child graphs hand their inner destinations to new registrars: kind 29 reaches
                // the default branch for profile, 4 builds account, 22 medical service, 13 goal
                // setting, 23 the FenraLia pages, 6 alarms, 18 groups and 21 documents.
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(ProfileGraph.class), Reflection.a(ProfileDetail.class), new NavGraphRegistrar(navController, 29));
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(AccountGraph.class), Reflection.a(AccountTopDestination.class), new NavGraphRegistrar(navController, 4));
                // FamilyGraphs and SubGraphBuilder receive this same builder and controller, in
                // the order written here.
                FamilyGraphs.addFamilyRoutes(navGraphBuilder, navController);
                SubGraphBuilder.addTopLevelRoutes(navGraphBuilder, navController);
                SubGraphBuilder.addSharedRoutes(navGraphBuilder, navController);
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(MedicalService.class), Reflection.a(MedicalServiceTop.class), new NavGraphRegistrar(navController, 22));
                // The three passcode destinations use ScreenContent kinds 20, 21 and 22.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(PasscodeLockPreference.class), EmptyList.INSTANCE, new e_2(1297737062, new ScreenContent(navController, 20), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(RegisterPassCodeLock.class), EmptyList.INSTANCE, new e_2(176451997, new ScreenContent(navController, 21), true));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(UnLockPassCodeLock.class), EmptyList.INSTANCE, new e_2(369383198, new ScreenContent(navController, 22), true));
                // ElleNixSetting is the one child graph handed to AppNavGraph instead of a
                // NavGraphRegistrar, and it starts at ElleNixTop.INSTANCE.
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(ElleNixSetting.class), ElleNixTop.INSTANCE, new AppNavGraph(navController, 0));
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(GoalSetting.class), PrescriptionRoute.INSTANCE, new NavGraphRegistrar(navController, 13));
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(FenraLia.class), ListObject.INSTANCE, new NavGraphRegistrar(navController, 23));
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(Alarm.class), AlarmList.INSTANCE, new NavGraphRegistrar(navController, 6));
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(Group.class), GroupDetail.INSTANCE, new NavGraphRegistrar(navController, 18));
                // Nested graphs below are built in place and added to this graph's destinations.
                Intrinsics.checkNotNullParameter(PaymentWeb.INSTANCE, "startDestination");
                // The constructor gets the start destination as an object, the graph's route as
                // Reflection.a of Payment, and an empty type map, so no custom argument types are
                // supplied for this graph.
                NavGraphBuilder paymentGraph = new NavGraphBuilder(provider, PaymentWeb.INSTANCE, Reflection.a(Payment.class), EmptyMap.INSTANCE);
                ComposableExtensions.composable(paymentGraph, Reflection.a(PaymentWeb.class), EmptyList.INSTANCE, new e_2(1782367143, new RouteContent(navController, 0), true));
                // The inner composable is added to paymentGraph before a() is called on it, and
                // the result of a() is what is appended to j.
                destinations.add(((NavDestinationBuilder) paymentGraph).a());
                ChildNavigationBuilder.navigation(navGraphBuilder, Reflection.a(Document.class), DocumentRoute.INSTANCE, new NavGraphRegistrar(navController, 21));
                // Inquiry, terms, privacy-policy and health-data graphs repeat the payment steps:
                // a checked start object, a fresh builder, one destination, then a() appended to
                // j.
                Intrinsics.checkNotNullParameter(InquiryWeb.INSTANCE, "startDestination");
                NavGraphBuilder inquiryGraph = new NavGraphBuilder(provider, InquiryWeb.INSTANCE, Reflection.a(Inquiry.class), EmptyMap.INSTANCE);
                // Inquiry content uses DestinationContent kind 22, terms uses NavContentLambda
                // kind 2, privacy policy uses RouteContent kind 7 and health data uses
                // DestinationContent kind 20.
                ComposableExtensions.composable(inquiryGraph, Reflection.a(InquiryWeb.class), EmptyList.INSTANCE, new e_2(-1378422170, new DestinationContent(navController, 22), true));
                destinations.add(((NavDestinationBuilder) inquiryGraph).a());
                Intrinsics.checkNotNullParameter(RegisterRoute.INSTANCE, "startDestination");
                NavGraphBuilder termsGraph = new NavGraphBuilder(provider, RegisterRoute.INSTANCE, Reflection.a(Terms.class), EmptyMap.INSTANCE);
                ComposableExtensions.composable(termsGraph, Reflection.a(RegisterRoute.class), EmptyList.INSTANCE, new e_2(-1885590170, new NavContentLambda(navController, 2), true));
                destinations.add(((NavDestinationBuilder) termsGraph).a());
                Intrinsics.checkNotNullParameter(ForgotPasswordRoute.INSTANCE, "startDestination");
                // The PrivacyPolicy graph's start and only destination is ForgotPasswordRoute.
                NavGraphBuilder privacyPolicyGraph = new NavGraphBuilder(provider, ForgotPasswordRoute.INSTANCE, Reflection.a(PrivacyPolicy.class), EmptyMap.INSTANCE);
                ComposableExtensions.composable(privacyPolicyGraph, Reflection.a(ForgotPasswordRoute.class), EmptyList.INSTANCE, new e_2(881691430, new RouteContent(navController, 7), true));
                destinations.add(((NavDestinationBuilder) privacyPolicyGraph).a());
                Intrinsics.checkNotNullParameter(HealthBigDataTop.INSTANCE, "startDestination");
                NavGraphBuilder healthBigDataGraph = new NavGraphBuilder(provider, HealthBigDataTop.INSTANCE, Reflection.a(HealthBigData.class), EmptyMap.INSTANCE);
                ComposableExtensions.composable(healthBigDataGraph, Reflection.a(HealthBigDataTop.class), EmptyList.INSTANCE, new e_2(-247320419, new DestinationContent(navController, 20), true));
                destinations.add(((NavDestinationBuilder) healthBigDataGraph).a());
                return Unit.INSTANCE;
            }
            case 25: {
                long id = (Long) p0;
                // Identical to kinds 1 and 11.
                NavController.e(navController, new QrFromMyPage(id), null, 6);
                return Unit.INSTANCE;
            }
            case 26: {
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                t_2 waitingRoomLink = new t_2(18);
                waitingRoomLink.B = "exampleapp://waiting_room/{path}/{userId}/{reservationId}/{hospital}/{department}/{reservationDate}/{reservationEndDate}";
                y_2 waitingRoomLinkBuilder = (y_2) waitingRoomLink.A;
                String waitingRoomUri = (String) waitingRoomLink.B;
                if (waitingRoomUri == null) {
                    throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
                }
                waitingRoomLinkBuilder.s = waitingRoomUri;
                List waitingRoomDeepLinks = CollectionsKt.g(new NavDeepLink(waitingRoomLinkBuilder.s));
                NavController navController = this.navController;
                // WaitingRoomNotification uses RouteContent kind 8 and is the only destination
                // this kind adds.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(WaitingRoomNotification.class), waitingRoomDeepLinks, new e_2(-1377928459, new RouteContent(navController, 8), true
                ));
                return Unit.INSTANCE;
            }
            case 27: {
                String url = (String) p0;
                Intrinsics.checkNotNullParameter(url, "url");
                // Kinds 27 and 28 both reject a null url and wrap it unchanged in VideoCall.
                NavController.e(navController, new VideoCall(url), null, 6);
                return Unit.INSTANCE;
            }
            case 28: {
                String url = (String) p0;
                Intrinsics.checkNotNullParameter(url, "url");
                NavController.e(navController, new VideoCall(url), null, 6);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29 from case 24 and by any other unlisted kind. The argument is
                // cast to NavGraphBuilder, so an unlisted kind given any other value fails with
                // ClassCastException.
                NavGraphBuilder $this$navigation = (NavGraphBuilder) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                NavGraphBuilder navGraphBuilder = $this$navigation;
                NavController navController = this.navController;
                // Profile destinations use RouteContent kinds 17 through 21 in order. Case 24
                // names ProfileDetail as this graph's start.
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(ProfileDetail.class), EmptyList.INSTANCE, new e_2(-1814925436, new RouteContent(navController, 17), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(ProfileEdit.class), EmptyList.INSTANCE, new e_2(-1085339219, new RouteContent(navController, 18), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(MyQrCode.class), EmptyList.INSTANCE, new e_2(938160332, new RouteContent(navController, 19), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(Residence.class), EmptyList.INSTANCE, new e_2(-1333307413, new RouteContent(navController, 20), true
                ));
                ComposableExtensions.composable(navGraphBuilder, Reflection.a(ContactDetail.class), EmptyList.INSTANCE, new e_2(690192138, new RouteContent(navController, 21), true
                ));
                return Unit.INSTANCE;
            }
        }
    }
}
