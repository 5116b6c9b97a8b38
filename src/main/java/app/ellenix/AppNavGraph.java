/*
 * Registers groups of screen routes on a navigation graph builder, or sends the app's navigation
 * controller to a route built from a string, depending on a fixed integer chosen at construction.
 * apply handles both jobs. Given a RouteGraphBuilder, it pairs each route class with a
 * ComposableBlock that wraps a content object bound to the same AppNavController. Given a String,
 * it builds a route object and calls AppNavController.navigate. Several navigating branches target
 * routes that the registering branches add, such as MedicineSearch, SearchBraraDor,
 * MedicalServiceAgreement and FamilyAccountTransferPassword, so the graph must already hold them.
 * Every branch returns UnitValue.INSTANCE.
 */
package app.ellenix;

import app.support.CollectionUtils;

import app.functions2.Transform1;

import app.chat.NestedRouteRegistrar;
import app.chat.RouteRegistrar;

import family.DestinationContent;

import app.navigation.NavRouteLambda;

import app.navigation.graph.NavGraphRegistrar;

import app.runtime.ComposableBlock;

import java.util.List;

import net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph;

import app.diary2.DiaryComment;
import app.diary2.DiaryConfirm;
import app.diary2.DiaryDetail;
import app.diary2.DiaryEdit;
import app.diary2.DiaryImageViewer;
import app.diary2.DiaryRegister;
import app.diary2.DiaryVideoViewer;

import app.auth.ui.DiseaseOnsetPrediction;
import app.auth.ui.DiseaseOnsetPredictionInfo;
import app.auth.ui.HealthCheckDetail;
import app.auth.ui.HealthCheckEdit;
import app.auth.ui.HealthCheckGraph;
import app.auth.ui.HealthCheckRegister;
import app.auth.ui.HealthCheckTotalResult;

import app.syrinor.SyriNorDetail;
import app.syrinor.SyriNorEdit;
import app.syrinor.SyriNorRegister;
import app.syrinor.SyriNorReservationInfo;
import app.syrinor.BraraDorRegisterSyriNor;
import app.syrinor.SearchFacilitySyriNor;
import app.syrinor.VideoCall;
import app.syrinor.WaitingRoom;
import app.syrinor.WaitingRoomNotification;

import app.picture.ImageDetail;
import app.picture.ImageEdit;
import app.picture.ImageRegister;
import app.picture.ImageViewer;

import app.picture2.ShareImageDetail;
import app.picture2.ShareImageEdit;
import app.picture2.ShareImageRegister;
import app.picture2.ShareImageViewer;

import medicalhistory.AllergyRegister;
import medicalhistory.MedicalHistoryAllergyEdit;
import medicalhistory.MedicalHistoryDetail;
import medicalhistory.MedicalHistoryEdit;
import medicalhistory.MedicalHistoryRegister;
import medicalhistory.NavContentLambda;

import app.jallebex.JalleBexWindowOpenWebView;

import app.medicine.MedicineAlarmRegister;
import app.medicine.MedicineDetail;
import app.medicine.MedicineEdit;
import app.medicine.MedicineQr;
import app.medicine.MedicineRegister;
import app.medicine.MedicineSearch;
import app.medicine.MedicineWebView;
import app.medicine.MedicineWindowOpenWebView;
import app.medicine.PrescriptionDetail;
import app.medicine.PrescriptionEdit;
import app.medicine.PrescriptionMedicineDetail;
import app.medicine.PrescriptionMedicineEdit;
import app.medicine.PrescriptionMedicineRegister;
import app.medicine.PrescriptionRegister;

import app.navigation2.ScreenLambda;
import app.navigation2.TopRoute;
import app.navigation2.VideoCallNotificationRoute;
import app.navigation2.WaitingRoomNotificationRoute;

import app.brarador.BraraDorDetails;
import app.brarador.BraraDorEdit;
import app.brarador.BraraDorRegister;
import app.brarador.ReservationWeb;
import app.brarador.SearchBraraDor;

import app.ralrevel.ui.RalreVelDetail;
import app.ralrevel.ui.RalreVelEdit;
import app.ralrevel.ui.RalreVelRegister;
import app.ralrevel.ui.SymptomEdit;
import app.ralrevel.ui.SymptomRegister;

import app.qr.navigation.FamilyAccountTransferPassword;
import app.qr.navigation.MedicalServiceAgreement;
import app.qr.navigation.QrFromMedicalService;
import app.qr.navigation.QrFromMyPage;
import app.qr.navigation.SelectUser;

import app.vitals.HealthInfoVitalAdd;
import app.vitals.HealthInfoVitalDetails;
import app.vitals.HealthInfoVitalEdit;
import app.vitals.HealthInfoVitalRegistration;

import raldenex.RaldeNexDetail;
import raldenex.RaldeNexEdit;
import raldenex.RaldeNexQr;
import raldenex.RaldeNexRegister;
import raldenex.ScreenContent2;
import raldenex.SearchFacilityAedInfoRaldeNex;
import raldenex.SearchFacilityRaldeNex;

import app.dialysis.ui.DialysisDetail;

import app.ui.nav.RouteContent;

import app.navigation.VaccineHistoryDetail;
import app.navigation.VaccineHistoryRegister;
import app.navigation.ItemEvent;

import navhost.AppNavController;
import navhost.NavDeepLinkUri;
import navhost.RouteGraphBuilder;

import jvmsupport.KotlinClassRef;
import jvmsupport.KotlinClasses;
import jvmsupport.NullChecks;

import datasource.DataSource;

import deeplink.DeepLinkSpec;

import coretypes.UnitValue;

import corecollections.EmptyListValue;

// Registers navigation graph destinations or navigates to a route, depending on routeGroup.
public final class AppNavGraph implements Transform1 {
   /**
    * Selects the branch of apply for the whole life of the instance, because it is final. Values 0
    * to 11 have their own case, and any other value, including negatives, falls to the default
    * branch. It also fixes the argument type apply expects: 0, 5, 7 and 10 need a
    * RouteGraphBuilder, and the rest need a String.
    */
   public final int routeGroup;
   /**
    * Shared by every branch. Registering branches hand it to each content object and to the nested
    * graph registrar. Navigating branches pass it as the first argument of the static
    * AppNavController.navigate call.
    */
   public final AppNavController navController;
   /**
    * Stores both values unchanged and does no validation. A routeGroup with no matching case is
    * not rejected here; it only picks the default branch later when apply runs.
    */
   public AppNavGraph(AppNavController navController, int routeGroup) {
      this.routeGroup = routeGroup;
      this.navController = navController;
   }
   /**
    * Dispatches on routeGroup and returns UnitValue.INSTANCE from every path, so callers get no
    * data back. If the argument's runtime type does not match what the chosen branch casts to
    * (RouteGraphBuilder or String), the cast throws ClassCastException before anything is
    * registered or navigated.
    */
   @Override
   public final Object apply(Object argument) {
      // Each case is a separate block with its own locals, so names like builder and routeArgument
      // can repeat across cases without clashing. Some pairs of cases run identical code: 1 and 3,
      // 2 and 4, 8 and 11, and 9 and the default.
      switch (this.routeGroup) {
         // Registers four ElleNix-related routes (FamilyList, ElleNixSettingsReference,
         // ElleNixSettings and EditElleNixDisplayOrder), all without deep links.
         case 0:
            {
               // The argument is the receiver of a graph-building block. The cast fails with
               // ClassCastException if a String or other object is passed to an instance built
               // with routeGroup 0.
               RouteGraphBuilder builder = (RouteGraphBuilder)argument;
               // Runs before any route is added, so a null builder is caught at the start instead
               // of partway through registration. The string names the receiver parameter the
               // check reports.
               NullChecks.requireNotNullParam(builder, "$this$navigation");

               // Copied into a local once and reused by all four content objects in this case. The
               // effect is the same as reading the field each time, as case 5 does, because the
               // field is final.
               AppNavController controller = this.navController;

               // The second constructor argument is passed as given. The three routes below use
               // the same class with 5, 6 and 7, so each route in this group gets its own
               // NavContentLambda instance rather than sharing one.
               NavContentLambda familyListContent = new NavContentLambda(controller, 4);
               // Wraps the content object in a ComposableBlock with a fixed integer key and true.
               // Every route in this class uses this same three-argument shape, with a different
               // key per route.
               ComposableBlock familyListBody = new ComposableBlock(-635852303, familyListContent, true);
               // The route is identified by its Kotlin class reference rather than by a string
               // path. Navigation to this screen must therefore use an instance of FamilyList.
               KotlinClassRef familyListClass = KotlinClasses.kotlinClassOf(FamilyList.class);
               // Shared by all four registrations in this case. Each route here can only be
               // reached by in-app navigation, never through a deep link.
               EmptyListValue noDeepLinks = EmptyListValue.INSTANCE;
               // The order of the register calls sets the order in which routes are added to the
               // builder. Each call takes the builder, the route class, its deep link list and its
               // body.
               RouteRegistrar.register(builder, familyListClass, noDeepLinks, familyListBody);
               // Follows the same three-step pattern as the route above: build the content object,
               // wrap it in a ComposableBlock, register it under the route class.
               NavContentLambda settingsReferenceContent = new NavContentLambda(controller, 5);
               ComposableBlock settingsReferenceBody = new ComposableBlock(-806577560, settingsReferenceContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ElleNixSettingsReference.class), noDeepLinks, settingsReferenceBody);
               // Registered separately from ElleNixSettingsReference above, with its own content
               // object built with 6 and its own block key.
               NavContentLambda settingsContent = new NavContentLambda(controller, 6);
               ComposableBlock settingsBody = new ComposableBlock(1482898857, settingsContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ElleNixSettings.class), noDeepLinks, settingsBody);
               // The last route of this group. Content is built with 7, continuing the 4, 5, 6
               // sequence used for this group's NavContentLambda instances.
               NavContentLambda displayOrderContent = new NavContentLambda(controller, 7);
               ComposableBlock displayOrderBody = new ComposableBlock(-522592022, displayOrderContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(EditElleNixDisplayOrder.class), noDeepLinks, displayOrderBody);
               // Returns the shared unit instance. The builder is changed only through the
               // register calls above, and nothing is built or returned here.
               return UnitValue.INSTANCE;
            }
         // Navigates to MedicineSearch with the string argument and the OVER_THE_COUNTER medicine
         // type. For example, the string "abc" produces MedicineSearch("abc", OVER_THE_COUNTER).
         case 1:
            {
               // No null check is made here, unlike cases 9 and the default. A null argument
               // reaches the MedicineSearch constructor unchanged.
               String routeArgument = (String)argument;
               // The route object carries both the string and the fixed medicine type. The same
               // route class is registered in case 5 with its own NavContentLambda content, built
               // with 20.
               MedicineSearch medicineSearch = new MedicineSearch(routeArgument, MedicineGraph.MedicineType.OVER_THE_COUNTER);
               // Uses the static navigate form with the controller as its first argument. The
               // trailing null and 6 are the same in every navigating branch of this class.
               AppNavController.navigate(this.navController, medicineSearch, null, 6);
               return UnitValue.INSTANCE;
            }
         // Same as case 1 except that the medicine type is PRESCRIPTION. Routes built here differ
         // from case 1 only in that field.
         case 2:
            {
               String routeArgument = (String)argument;
               // The string is passed through without checks, and PRESCRIPTION is the only
               // difference from case 1's route object.
               MedicineSearch medicineSearch = new MedicineSearch(routeArgument, MedicineGraph.MedicineType.PRESCRIPTION);
               AppNavController.navigate(this.navController, medicineSearch, null, 6);
               return UnitValue.INSTANCE;
            }
         // Runs the same code as case 1: an OVER_THE_COUNTER MedicineSearch built from the string,
         // then a navigate call.
         case 3:
            {
               String routeArgument = (String)argument;
               MedicineSearch medicineSearch = new MedicineSearch(routeArgument, MedicineGraph.MedicineType.OVER_THE_COUNTER);
               AppNavController.navigate(this.navController, medicineSearch, null, 6);
               return UnitValue.INSTANCE;
            }
         // Runs the same code as case 2: a PRESCRIPTION MedicineSearch built from the string, then
         // a navigate call.
         case 4:
            {
               String routeArgument = (String)argument;
               MedicineSearch medicineSearch = new MedicineSearch(routeArgument, MedicineGraph.MedicineType.PRESCRIPTION);
               AppNavController.navigate(this.navController, medicineSearch, null, 6);
               return UnitValue.INSTANCE;
            }
         // Registers the main body of the graph. It starts with two routes that carry URI deep
         // links, TopRoute and VideoCallNotificationRoute. After those come many feature routes
         // without deep links, plus one nested route for WaitingRoomNotificationRoute.
         case 5:
            {
               RouteGraphBuilder builder = (RouteGraphBuilder)argument;
               // Guards the builder before the deep link objects are built, so a null receiver is
               // caught before any route is registered.
               NullChecks.requireNotNullParam(builder, "$this$navigation");
               // A DataSource built with 18 is used as a holder: its uriPattern field receives the
               // pattern, and its builder field is read back as the DeepLinkSpec to fill in.
               DataSource topDeepLink = new DataSource(18);
               // The braces mark placeholders named path, userId and id, matched from an incoming
               // URI's path segments and its id query parameter.
               topDeepLink.uriPattern = "sampleapp://my_karte/{path}/{userId}?id={id}";
               // The spec object comes from the holder, not from a new instance. The uri set on it
               // below is the value read out to make the deep link list.
               DeepLinkSpec topDeepLinkSpec = (DeepLinkSpec)topDeepLink.builder;
               String topUriPattern = (String)topDeepLink.uriPattern;
               // Requires a uri before the deep link is built and throws IllegalStateException
               // with this message when it is missing. Registration of TopRoute then never
               // happens.
               if (topUriPattern == null) {
                  throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
               }
               // Copies the checked pattern onto the spec. The next line reads it back from there,
               // so this assignment has to come first.
               topDeepLinkSpec.uri = topUriPattern;
               // Each deep link route here gets a single-element list holding one NavDeepLinkUri
               // for its pattern.
               List topDeepLinks = CollectionUtils.singletonList(new NavDeepLinkUri(topDeepLinkSpec.uri));
               // The top screen's content is a NavContentLambda built with 27. It is distinct from
               // the other NavContentLambda instances, which use other numbers.
               NavContentLambda topContent = new NavContentLambda(this.navController, 27);
               ComposableBlock topBody = new ComposableBlock(-1896890337, topContent, true);
               // TopRoute is the only route in this case registered with the my_karte deep link
               // list.
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(TopRoute.class), topDeepLinks, topBody);
               // Repeats the holder, spec, check and list steps above for a second deep link. A
               // fresh DataSource is used, so the two patterns do not share state.
               DataSource videoCallDeepLink = new DataSource(18);
               // Three placeholders, userId, ouId and dateUt, fill from consecutive path segments;
               // none of them is a query parameter.
               videoCallDeepLink.uriPattern = "sampleapp://video_call/{userId}/{ouId}/{dateUt}";
               DeepLinkSpec videoCallDeepLinkSpec = (DeepLinkSpec)videoCallDeepLink.builder;
               String videoCallUriPattern = (String)videoCallDeepLink.uriPattern;
               // Same guard as for the top deep link. It throws IllegalStateException if the
               // read-back pattern is null, and this second route is then not registered.
               if (videoCallUriPattern == null) {
                  throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
               }
               videoCallDeepLinkSpec.uri = videoCallUriPattern;
               // Built from the spec's uri after the null check, just as for TopRoute.
               List videoCallDeepLinks = CollectionUtils.singletonList(new NavDeepLinkUri(videoCallDeepLinkSpec.uri));
               // Content for the notification route uses ScreenLambda with 1. ScreenLambda
               // instances with other numbers serve the RalreVel, BraraDor, share image and QR
               // routes in this class.
               ScreenLambda videoCallNotificationContent = new ScreenLambda(this.navController, 1);
               ComposableBlock videoCallNotificationBody = new ComposableBlock(416357832, videoCallNotificationContent, true);
               // VideoCallNotificationRoute is reachable through the video_call deep link as well
               // as by in-app navigation.
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(VideoCallNotificationRoute.class), videoCallDeepLinks, videoCallNotificationBody);
               // Checks the controller field under the name navController. TopRoute and
               // VideoCallNotificationRoute are already registered by the time this runs.
               NullChecks.requireNotNullParam(this.navController, "navController");
               // Starts the RalreVel group of detail, edit and register screens. Each uses
               // ScreenLambda with its own number: 11, 14 and 15.
               ScreenLambda ralreVelDetailContent = new ScreenLambda(this.navController, 11);
               ComposableBlock ralreVelDetailBody = new ComposableBlock(1952734099, ralreVelDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RalreVelDetail.class), EmptyListValue.INSTANCE, ralreVelDetailBody);
               ScreenLambda ralreVelEditContent = new ScreenLambda(this.navController, 14);
               ComposableBlock ralreVelEditBody = new ComposableBlock(-1769504452, ralreVelEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RalreVelEdit.class), EmptyListValue.INSTANCE, ralreVelEditBody);
               ScreenLambda ralreVelRegisterContent = new ScreenLambda(this.navController, 15);
               ComposableBlock ralreVelRegisterBody = new ComposableBlock(-1984333605, ralreVelRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RalreVelRegister.class), EmptyListValue.INSTANCE, ralreVelRegisterBody);
               // Symptom register and edit follow the RalreVel routes and use ScreenLambda with 16
               // and 17, continuing that number sequence.
               ScreenLambda symptomRegisterContent = new ScreenLambda(this.navController, 16);
               ComposableBlock symptomRegisterBody = new ComposableBlock(2095804538, symptomRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SymptomRegister.class), EmptyListValue.INSTANCE, symptomRegisterBody);
               ScreenLambda symptomEditContent = new ScreenLambda(this.navController, 17);
               ComposableBlock symptomEditBody = new ComposableBlock(1880975385, symptomEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SymptomEdit.class), EmptyListValue.INSTANCE, symptomEditBody);
               // The four health info vital routes (add, registration, details, edit) use
               // RouteContent with 1 to 4, in that order.
               RouteContent vitalAddContent = new RouteContent(this.navController, 1);
               ComposableBlock vitalAddBody = new ComposableBlock(1468280671, vitalAddContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthInfoVitalAdd.class), EmptyListValue.INSTANCE, vitalAddBody);
               RouteContent vitalRegistrationContent = new RouteContent(this.navController, 2);
               ComposableBlock vitalRegistrationBody = new ComposableBlock(1387140630, vitalRegistrationContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthInfoVitalRegistration.class), EmptyListValue.INSTANCE, vitalRegistrationBody);
               RouteContent vitalDetailsContent = new RouteContent(this.navController, 3);
               ComposableBlock vitalDetailsBody = new ComposableBlock(1421964567, vitalDetailsContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthInfoVitalDetails.class), EmptyListValue.INSTANCE, vitalDetailsBody);
               RouteContent vitalEditContent = new RouteContent(this.navController, 4);
               ComposableBlock vitalEditBody = new ComposableBlock(1456788504, vitalEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthInfoVitalEdit.class), EmptyListValue.INSTANCE, vitalEditBody);
               // Seven diary routes follow, all using ScreenContent2 with numbers 11 and 14 to 19,
               // in the order detail, register, edit, confirm, comment, image viewer, video
               // viewer.
               ScreenContent2 diaryDetailContent = new ScreenContent2(this.navController, 11);
               ComposableBlock diaryDetailBody = new ComposableBlock(-2143389509, diaryDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryDetail.class), EmptyListValue.INSTANCE, diaryDetailBody);
               ScreenContent2 diaryRegisterContent = new ScreenContent2(this.navController, 14);
               ComposableBlock diaryRegisterBody = new ComposableBlock(417508722, diaryRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryRegister.class), EmptyListValue.INSTANCE, diaryRegisterBody);
               ScreenContent2 diaryEditContent = new ScreenContent2(this.navController, 15);
               ComposableBlock diaryEditBody = new ComposableBlock(-1485951373, diaryEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryEdit.class), EmptyListValue.INSTANCE, diaryEditBody);
               ScreenContent2 diaryConfirmContent = new ScreenContent2(this.navController, 16);
               ComposableBlock diaryConfirmBody = new ComposableBlock(905555828, diaryConfirmContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryConfirm.class), EmptyListValue.INSTANCE, diaryConfirmBody);
               ScreenContent2 diaryCommentContent = new ScreenContent2(this.navController, 17);
               ComposableBlock diaryCommentBody = new ComposableBlock(-997904267, diaryCommentContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryComment.class), EmptyListValue.INSTANCE, diaryCommentBody);
               ScreenContent2 diaryImageViewerContent = new ScreenContent2(this.navController, 18);
               ComposableBlock diaryImageViewerBody = new ComposableBlock(1393602934, diaryImageViewerContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryImageViewer.class), EmptyListValue.INSTANCE, diaryImageViewerBody);
               ScreenContent2 diaryVideoViewerContent = new ScreenContent2(this.navController, 19);
               ComposableBlock diaryVideoViewerBody = new ComposableBlock(-509857161, diaryVideoViewerContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiaryVideoViewer.class), EmptyListValue.INSTANCE, diaryVideoViewerBody);
               // The five RaldeNex routes (detail, edit, register, QR, facility search) use
               // DestinationContent with 25 to 29, in that order.
               DestinationContent raldeNexDetailContent = new DestinationContent(this.navController, 25);
               ComposableBlock raldeNexDetailBody = new ComposableBlock(257567324, raldeNexDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RaldeNexDetail.class), EmptyListValue.INSTANCE, raldeNexDetailBody);
               DestinationContent raldeNexEditContent = new DestinationContent(this.navController, 26);
               ComposableBlock raldeNexEditBody = new ComposableBlock(2058376069, raldeNexEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RaldeNexEdit.class), EmptyListValue.INSTANCE, raldeNexEditBody);
               DestinationContent raldeNexRegisterContent = new DestinationContent(this.navController, 27);
               ComposableBlock raldeNexRegisterBody = new ComposableBlock(248472484, raldeNexRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RaldeNexRegister.class), EmptyListValue.INSTANCE, raldeNexRegisterBody);
               DestinationContent raldeNexQrContent = new DestinationContent(this.navController, 28);
               ComposableBlock raldeNexQrBody = new ComposableBlock(-1561431101, raldeNexQrContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(RaldeNexQr.class), EmptyListValue.INSTANCE, raldeNexQrBody);
               DestinationContent searchFacilityRaldeNexContent = new DestinationContent(this.navController, 29);
               ComposableBlock searchFacilityRaldeNexBody = new ComposableBlock(923632610, searchFacilityRaldeNexContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SearchFacilityRaldeNex.class), EmptyListValue.INSTANCE, searchFacilityRaldeNexBody);
               // Uses ScreenContent2 with 0, not DestinationContent like the five routes above,
               // although it sits in the same raldenex package.
               ScreenContent2 aedInfoContent = new ScreenContent2(this.navController, 0);
               ComposableBlock aedInfoBody = new ComposableBlock(-886270975, aedInfoContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SearchFacilityAedInfoRaldeNex.class), EmptyListValue.INSTANCE, aedInfoBody);
               // Starts the BraraDor group. ScreenLambda with 4 to 8 covers register, details,
               // edit, reservation web and search, in that order.
               ScreenLambda braraDorRegisterContent = new ScreenLambda(this.navController, 4);
               ComposableBlock braraDorRegisterBody = new ComposableBlock(-50598964, braraDorRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(BraraDorRegister.class), EmptyListValue.INSTANCE, braraDorRegisterBody);
               ScreenLambda braraDorDetailsContent = new ScreenLambda(this.navController, 5);
               ComposableBlock braraDorDetailsBody = new ComposableBlock(471114485, braraDorDetailsContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(BraraDorDetails.class), EmptyListValue.INSTANCE, braraDorDetailsBody);
               ScreenLambda braraDorEditContent = new ScreenLambda(this.navController, 6);
               ComposableBlock braraDorEditBody = new ComposableBlock(-190474988, braraDorEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(BraraDorEdit.class), EmptyListValue.INSTANCE, braraDorEditBody);
               ScreenLambda reservationWebContent = new ScreenLambda(this.navController, 7);
               ComposableBlock reservationWebBody = new ComposableBlock(-852064461, reservationWebContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ReservationWeb.class), EmptyListValue.INSTANCE, reservationWebBody);
               // SearchBraraDor registered here is the route that case 6 navigates to with a
               // string argument.
               ScreenLambda searchBraraDorContent = new ScreenLambda(this.navController, 8);
               ComposableBlock searchBraraDorBody = new ComposableBlock(-1513653934, searchBraraDorContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SearchBraraDor.class), EmptyListValue.INSTANCE, searchBraraDorBody);
               // Dialysis detail uses ScreenContent2 with 9 and is the only route from the
               // dialysis package in this graph.
               ScreenContent2 dialysisDetailContent = new ScreenContent2(this.navController, 9);
               ComposableBlock dialysisDetailBody = new ComposableBlock(280472690, dialysisDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DialysisDetail.class), EmptyListValue.INSTANCE, dialysisDetailBody);
               // The health check screens use ScreenContent2 with 23 to 29, in the order detail,
               // edit, register, disease onset prediction, its info screen, graph and total
               // result.
               ScreenContent2 healthCheckDetailContent = new ScreenContent2(this.navController, 23);
               ComposableBlock healthCheckDetailBody = new ComposableBlock(-1400182313, healthCheckDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthCheckDetail.class), EmptyListValue.INSTANCE, healthCheckDetailBody);
               ScreenContent2 healthCheckEditContent = new ScreenContent2(this.navController, 24);
               ComposableBlock healthCheckEditBody = new ComposableBlock(398315584, healthCheckEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthCheckEdit.class), EmptyListValue.INSTANCE, healthCheckEditBody);
               ScreenContent2 healthCheckRegisterContent = new ScreenContent2(this.navController, 25);
               ComposableBlock healthCheckRegisterBody = new ComposableBlock(-1540223713, healthCheckRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthCheckRegister.class), EmptyListValue.INSTANCE, healthCheckRegisterBody);
               ScreenContent2 onsetPredictionContent = new ScreenContent2(this.navController, 26);
               ComposableBlock onsetPredictionBody = new ComposableBlock(816204286, onsetPredictionContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiseaseOnsetPrediction.class), EmptyListValue.INSTANCE, onsetPredictionBody);
               ScreenContent2 onsetPredictionInfoContent = new ScreenContent2(this.navController, 27);
               ComposableBlock onsetPredictionInfoBody = new ComposableBlock(-1122335011, onsetPredictionInfoContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(DiseaseOnsetPredictionInfo.class), EmptyListValue.INSTANCE, onsetPredictionInfoBody);
               ScreenContent2 healthCheckGraphContent = new ScreenContent2(this.navController, 28);
               ComposableBlock healthCheckGraphBody = new ComposableBlock(1234092988, healthCheckGraphContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthCheckGraph.class), EmptyListValue.INSTANCE, healthCheckGraphBody);
               ScreenContent2 totalResultContent = new ScreenContent2(this.navController, 29);
               ComposableBlock totalResultBody = new ComposableBlock(-704446309, totalResultContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(HealthCheckTotalResult.class), EmptyListValue.INSTANCE, totalResultBody);
               // The SyriNor group uses RouteContent with 9 to 16. Its members are detail,
               // reservation info, edit, register, waiting room, facility search, BraraDor
               // registration and video call.
               RouteContent syriNorDetailContent = new RouteContent(this.navController, 9);
               ComposableBlock syriNorDetailBody = new ComposableBlock(913906085, syriNorDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SyriNorDetail.class), EmptyListValue.INSTANCE, syriNorDetailBody);
               RouteContent reservationInfoContent = new RouteContent(this.navController, 10);
               ComposableBlock reservationInfoBody = new ComposableBlock(-230643058, reservationInfoContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SyriNorReservationInfo.class), EmptyListValue.INSTANCE, reservationInfoBody);
               RouteContent syriNorEditContent = new RouteContent(this.navController, 11);
               ComposableBlock syriNorEditBody = new ComposableBlock(-362966803, syriNorEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SyriNorEdit.class), EmptyListValue.INSTANCE, syriNorEditBody);
               RouteContent syriNorRegisterContent = new RouteContent(this.navController, 12);
               ComposableBlock syriNorRegisterBody = new ComposableBlock(-495290548, syriNorRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SyriNorRegister.class), EmptyListValue.INSTANCE, syriNorRegisterBody);
               RouteContent waitingRoomContent = new RouteContent(this.navController, 13);
               ComposableBlock waitingRoomBody = new ComposableBlock(-627614293, waitingRoomContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(WaitingRoom.class), EmptyListValue.INSTANCE, waitingRoomBody);
               // The local is named for hospital search, but the class registered is
               // SearchFacilitySyriNor.
               RouteContent searchFacilityHospitalContent = new RouteContent(this.navController, 14);
               ComposableBlock searchFacilityHospitalBody = new ComposableBlock(-759938038, searchFacilityHospitalContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SearchFacilitySyriNor.class), EmptyListValue.INSTANCE, searchFacilityHospitalBody);
               RouteContent braraDorHospitalContent = new RouteContent(this.navController, 15);
               ComposableBlock braraDorHospitalBody = new ComposableBlock(-892261783, braraDorHospitalContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(BraraDorRegisterSyriNor.class), EmptyListValue.INSTANCE, braraDorHospitalBody);
               // VideoCall is a plain route without deep links. It is separate from
               // VideoCallNotificationRoute, which carries the video_call deep link.
               RouteContent videoCallContent = new RouteContent(this.navController, 16);
               ComposableBlock videoCallBody = new ComposableBlock(-1024585528, videoCallContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(VideoCall.class), EmptyListValue.INSTANCE, videoCallBody);
               // The waiting room notification entry is built from a NavGraphRegistrar with the
               // controller and 26. Unlike every other route in this case, it has no
               // ComposableBlock wrapper.
               NavGraphRegistrar waitingRoomNotificationGraph = new NavGraphRegistrar(this.navController, 26);
               // Registers through NestedRouteRegistrar with two class references, the
               // notification route and WaitingRoomNotification, plus the graph registrar. Every
               // other route in this case uses RouteRegistrar with a single class and a body.
               NestedRouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(WaitingRoomNotificationRoute.class), KotlinClasses.kotlinClassOf(WaitingRoomNotification.class), waitingRoomNotificationGraph);
               // Fourteen medicine and prescription routes follow. All use NavContentLambda, with
               // numbers that are not in route order: 8, 19 to 23, then 9 to 12, 14 to 16 and 18.
               NavContentLambda medicineDetailContent = new NavContentLambda(this.navController, 8);
               ComposableBlock medicineDetailBody = new ComposableBlock(-273087124, medicineDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineDetail.class), EmptyListValue.INSTANCE, medicineDetailBody);
               NavContentLambda medicineRegisterContent = new NavContentLambda(this.navController, 19);
               ComposableBlock medicineRegisterBody = new ComposableBlock(299641621, medicineRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineRegister.class), EmptyListValue.INSTANCE, medicineRegisterBody);
               // MedicineSearch is registered here; cases 1 to 4 navigate to it with an
               // OVER_THE_COUNTER or PRESCRIPTION type.
               NavContentLambda medicineSearchContent = new NavContentLambda(this.navController, 20);
               ComposableBlock medicineSearchBody = new ComposableBlock(84812468, medicineSearchContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineSearch.class), EmptyListValue.INSTANCE, medicineSearchBody);
               NavContentLambda medicineEditContent = new NavContentLambda(this.navController, 21);
               ComposableBlock medicineEditBody = new ComposableBlock(-130016685, medicineEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineEdit.class), EmptyListValue.INSTANCE, medicineEditBody);
               NavContentLambda prescriptionDetailContent = new NavContentLambda(this.navController, 22);
               ComposableBlock prescriptionDetailBody = new ComposableBlock(-344845838, prescriptionDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionDetail.class), EmptyListValue.INSTANCE, prescriptionDetailBody);
               NavContentLambda prescriptionRegisterContent = new NavContentLambda(this.navController, 23);
               ComposableBlock prescriptionRegisterBody = new ComposableBlock(-559674991, prescriptionRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionRegister.class), EmptyListValue.INSTANCE, prescriptionRegisterBody);
               // Prescription edit uses 9 even though it follows the route built with 23. The
               // numbers are assigned per route and do not follow the order of registration.
               NavContentLambda prescriptionEditContent = new NavContentLambda(this.navController, 9);
               ComposableBlock prescriptionEditBody = new ComposableBlock(-774504144, prescriptionEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionEdit.class), EmptyListValue.INSTANCE, prescriptionEditBody);
               NavContentLambda prescriptionMedicineDetailContent = new NavContentLambda(this.navController, 10);
               ComposableBlock prescriptionMedicineDetailBody = new ComposableBlock(-989333297, prescriptionMedicineDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionMedicineDetail.class), EmptyListValue.INSTANCE, prescriptionMedicineDetailBody);
               NavContentLambda prescriptionMedicineRegisterContent = new NavContentLambda(this.navController, 11);
               ComposableBlock prescriptionMedicineRegisterBody = new ComposableBlock(-1204162450, prescriptionMedicineRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionMedicineRegister.class), EmptyListValue.INSTANCE, prescriptionMedicineRegisterBody);
               NavContentLambda prescriptionMedicineEditContent = new NavContentLambda(this.navController, 12);
               ComposableBlock prescriptionMedicineEditBody = new ComposableBlock(-1418991603, prescriptionMedicineEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(PrescriptionMedicineEdit.class), EmptyListValue.INSTANCE, prescriptionMedicineEditBody);
               // QR, alarm register, web view and window-open web view for medicine continue the
               // NavContentLambda numbers with 14, 15, 16 and 18.
               NavContentLambda medicineQrContent = new NavContentLambda(this.navController, 14);
               ComposableBlock medicineQrBody = new ComposableBlock(-948039809, medicineQrContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineQr.class), EmptyListValue.INSTANCE, medicineQrBody);
               NavContentLambda medicineAlarmRegisterContent = new NavContentLambda(this.navController, 15);
               ComposableBlock medicineAlarmRegisterBody = new ComposableBlock(-1162868962, medicineAlarmRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineAlarmRegister.class), EmptyListValue.INSTANCE, medicineAlarmRegisterBody);
               NavContentLambda medicineWebViewContent = new NavContentLambda(this.navController, 16);
               ComposableBlock medicineWebViewBody = new ComposableBlock(-1377698115, medicineWebViewContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineWebView.class), EmptyListValue.INSTANCE, medicineWebViewBody);
               NavContentLambda medicineWindowOpenContent = new NavContentLambda(this.navController, 18);
               ComposableBlock medicineWindowOpenBody = new ComposableBlock(-1592527268, medicineWindowOpenContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicineWindowOpenWebView.class), EmptyListValue.INSTANCE, medicineWindowOpenBody);
               // Vaccine history detail, register and item event routes use NavRouteLambda with 0,
               // 1 and 2. These are the only NavRouteLambda instances in this class.
               NavRouteLambda vaccineDetailContent = new NavRouteLambda(this.navController, 0);
               ComposableBlock vaccineDetailBody = new ComposableBlock(-2000520159, vaccineDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(VaccineHistoryDetail.class), EmptyListValue.INSTANCE, vaccineDetailBody);
               NavRouteLambda vaccineRegisterContent = new NavRouteLambda(this.navController, 1);
               ComposableBlock vaccineRegisterBody = new ComposableBlock(-1013859368, vaccineRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(VaccineHistoryRegister.class), EmptyListValue.INSTANCE, vaccineRegisterBody);
               NavRouteLambda itemEventContent = new NavRouteLambda(this.navController, 2);
               ComposableBlock itemEventBody = new ComposableBlock(-65369639, itemEventContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ItemEvent.class), EmptyListValue.INSTANCE, itemEventBody);
               // Medical history detail, register and edit use RouteContent with 27, 28 and 29.
               RouteContent medicalHistoryDetailContent = new RouteContent(this.navController, 27);
               ComposableBlock medicalHistoryDetailBody = new ComposableBlock(-750549160, medicalHistoryDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicalHistoryDetail.class), EmptyListValue.INSTANCE, medicalHistoryDetailBody);
               RouteContent medicalHistoryRegisterContent = new RouteContent(this.navController, 28);
               ComposableBlock medicalHistoryRegisterBody = new ComposableBlock(-1871834225, medicalHistoryRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicalHistoryRegister.class), EmptyListValue.INSTANCE, medicalHistoryRegisterBody);
               RouteContent medicalHistoryEditContent = new RouteContent(this.navController, 29);
               ComposableBlock medicalHistoryEditBody = new ComposableBlock(-1678903024, medicalHistoryEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicalHistoryEdit.class), EmptyListValue.INSTANCE, medicalHistoryEditBody);
               // Allergy register and allergy edit use NavContentLambda with 0 and 1, numbers not
               // used elsewhere in this case.
               NavContentLambda allergyRegisterContent = new NavContentLambda(this.navController, 0);
               ComposableBlock allergyRegisterBody = new ComposableBlock(-1485971823, allergyRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(AllergyRegister.class), EmptyListValue.INSTANCE, allergyRegisterBody);
               NavContentLambda allergyEditContent = new NavContentLambda(this.navController, 1);
               ComposableBlock allergyEditBody = new ComposableBlock(-1293040622, allergyEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicalHistoryAllergyEdit.class), EmptyListValue.INSTANCE, allergyEditBody);
               // The image routes (detail, register, edit, viewer) use RouteContent with 22 to 25.
               RouteContent imageDetailContent = new RouteContent(this.navController, 22);
               ComposableBlock imageDetailBody = new ComposableBlock(755282771, imageDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ImageDetail.class), EmptyListValue.INSTANCE, imageDetailBody);
               RouteContent imageRegisterContent = new RouteContent(this.navController, 23);
               ComposableBlock imageRegisterBody = new ComposableBlock(-978786294, imageRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ImageRegister.class), EmptyListValue.INSTANCE, imageRegisterBody);
               RouteContent imageEditContent = new RouteContent(this.navController, 24);
               ComposableBlock imageEditBody = new ComposableBlock(1412720907, imageEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ImageEdit.class), EmptyListValue.INSTANCE, imageEditBody);
               RouteContent imageViewerContent = new RouteContent(this.navController, 25);
               ComposableBlock imageViewerBody = new ComposableBlock(-490739188, imageViewerContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ImageViewer.class), EmptyListValue.INSTANCE, imageViewerBody);
               // The share image routes mirror the four image routes above but use ScreenLambda
               // with 18 to 21.
               ScreenLambda shareImageDetailContent = new ScreenLambda(this.navController, 18);
               ComposableBlock shareImageDetailBody = new ComposableBlock(-427589199, shareImageDetailContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ShareImageDetail.class), EmptyListValue.INSTANCE, shareImageDetailBody);
               ScreenLambda shareImageRegisterContent = new ScreenLambda(this.navController, 19);
               ComposableBlock shareImageRegisterBody = new ComposableBlock(-508729240, shareImageRegisterContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ShareImageRegister.class), EmptyListValue.INSTANCE, shareImageRegisterBody);
               ScreenLambda shareImageEditContent = new ScreenLambda(this.navController, 20);
               ComposableBlock shareImageEditBody = new ComposableBlock(-473905303, shareImageEditContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ShareImageEdit.class), EmptyListValue.INSTANCE, shareImageEditBody);
               ScreenLambda shareImageViewerContent = new ScreenLambda(this.navController, 21);
               ComposableBlock shareImageViewerBody = new ComposableBlock(-439081366, shareImageViewerContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(ShareImageViewer.class), EmptyListValue.INSTANCE, shareImageViewerBody);
               // The local is named for a payment web view, but the route registered is
               // JalleBexWindowOpenWebView, using NavContentLambda with 3.
               NavContentLambda paymentWebViewContent = new NavContentLambda(this.navController, 3);
               ComposableBlock paymentWebViewBody = new ComposableBlock(-1726708524, paymentWebViewContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(JalleBexWindowOpenWebView.class), EmptyListValue.INSTANCE, paymentWebViewBody);
               // Reached only after every registration above has succeeded. An exception from any
               // register call or deep link check stops the case partway, with earlier routes
               // already added.
               return UnitValue.INSTANCE;
            }
         // Navigates to SearchBraraDor built from the string alone; no second field is set, unlike
         // MedicineSearch.
         case 6:
            {
               String routeArgument = (String)argument;
               // The string is passed without a null check. For example, "x" yields
               // SearchBraraDor("x").
               SearchBraraDor searchBraraDor = new SearchBraraDor(routeArgument);
               AppNavController.navigate(this.navController, searchBraraDor, null, 6);
               return UnitValue.INSTANCE;
            }
         // Registers a single route, QrFromMedicalService, on its own builder, using ScreenLambda
         // with 23.
         case 7:
            {
               RouteGraphBuilder builder = (RouteGraphBuilder)argument;
               NullChecks.requireNotNullParam(builder, "$this$navigation");
               // ScreenLambda 23 is separate from the 24 to 27 instances that case 10 uses for the
               // other QR-related routes.
               ScreenLambda qrFromMedicalServiceContent = new ScreenLambda(this.navController, 23);
               ComposableBlock qrFromMedicalServiceBody = new ComposableBlock(-250886908, qrFromMedicalServiceContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(QrFromMedicalService.class), EmptyListValue.INSTANCE, qrFromMedicalServiceBody);
               return UnitValue.INSTANCE;
            }
         // Navigates to MedicalServiceAgreement with the string argument. That route is registered
         // in case 10, so the graph must hold it first.
         case 8:
            {
               String routeArgument = (String)argument;
               // No null check is made before the constructor, unlike the oneTimeKey cases below.
               MedicalServiceAgreement agreement = new MedicalServiceAgreement(routeArgument);
               AppNavController.navigate(this.navController, agreement, null, 6);
               return UnitValue.INSTANCE;
            }
         // Navigates to FamilyAccountTransferPassword after requiring a non-null key. The check
         // reports the parameter as oneTimeKey.
         case 9:
            {
               String oneTimeKey = (String)argument;
               // Runs before the route object is built, so a null key never reaches the
               // FamilyAccountTransferPassword constructor or the navigate call.
               NullChecks.requireNotNullParam(oneTimeKey, "oneTimeKey");
               FamilyAccountTransferPassword transferPassword = new FamilyAccountTransferPassword(oneTimeKey);
               AppNavController.navigate(this.navController, transferPassword, null, 6);
               return UnitValue.INSTANCE;
            }
         // Registers four QR-related routes on the builder: QrFromMyPage, MedicalServiceAgreement,
         // SelectUser and FamilyAccountTransferPassword. Cases 8, 9, 11 and the default navigate
         // to two of them.
         case 10:
            {
               RouteGraphBuilder builder = (RouteGraphBuilder)argument;
               NullChecks.requireNotNullParam(builder, "$this$navigation");

               // Held in a local and reused by all four ScreenLambda instances, which use 24 to 27
               // in registration order.
               AppNavController controller = this.navController;

               ScreenLambda qrFromMyPageContent = new ScreenLambda(controller, 24);
               ComposableBlock qrFromMyPageBody = new ComposableBlock(-979899717, qrFromMyPageContent, true);
               KotlinClassRef qrFromMyPageClass = KotlinClasses.kotlinClassOf(QrFromMyPage.class);
               // One empty deep link list is shared by every route in this case, so none of them
               // can be opened from a URI.
               EmptyListValue noDeepLinks = EmptyListValue.INSTANCE;
               RouteRegistrar.register(builder, qrFromMyPageClass, noDeepLinks, qrFromMyPageBody);
               // Registers the route that cases 8 and 11 navigate to.
               ScreenLambda agreementContent = new ScreenLambda(controller, 25);
               ComposableBlock agreementBody = new ComposableBlock(-1630516252, agreementContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(MedicalServiceAgreement.class), noDeepLinks, agreementBody);
               ScreenLambda selectUserContent = new ScreenLambda(controller, 26);
               ComposableBlock selectUserBody = new ComposableBlock(480175107, selectUserContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(SelectUser.class), noDeepLinks, selectUserBody);
               // Registers the route that case 9 and the default branch navigate to after their
               // oneTimeKey check.
               ScreenLambda transferPasswordContent = new ScreenLambda(controller, 27);
               ComposableBlock transferPasswordBody = new ComposableBlock(-1704100830, transferPasswordContent, true);
               RouteRegistrar.register(builder, KotlinClasses.kotlinClassOf(FamilyAccountTransferPassword.class), noDeepLinks, transferPasswordBody);
               return UnitValue.INSTANCE;
            }
         // Runs the same code as case 8: builds MedicalServiceAgreement from the string and
         // navigates to it.
         case 11:
            {
               String routeArgument = (String)argument;
               MedicalServiceAgreement agreement = new MedicalServiceAgreement(routeArgument);
               AppNavController.navigate(this.navController, agreement, null, 6);
               return UnitValue.INSTANCE;
            }
         // Catches every routeGroup outside 0 to 11. For example, 12 or -1 lands here and expects
         // a String key, doing the same work as case 9.
         default:
            {
               String oneTimeKey = (String)argument;
               // Same check as case 9. A null key stops here before the route object or the
               // navigate call.
               NullChecks.requireNotNullParam(oneTimeKey, "oneTimeKey");
               FamilyAccountTransferPassword transferPassword = new FamilyAccountTransferPassword(oneTimeKey);
               AppNavController.navigate(this.navController, transferPassword, null, 6);
               return UnitValue.INSTANCE;
            }
      }
   }
}
