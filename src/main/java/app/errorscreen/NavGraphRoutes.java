/*
 * Builds navigation graphs, or sets a semantics value, depending on graphType. With graphType 0 it
 * registers four nested graphs on the NavHost builder through b6_2.a, each with a start route
 * class. The home graph's builder is another instance of this class with graphType 1, carrying the
 * same controller and flags. With graphType 1 it registers the home graph's eight destinations
 * through h7_2.a, each wrapped in j3.e_2. Any other graphType treats navController as an s2.i_2
 * handle and p0 as a w4.a0_2 receiver, and stores one s2.z_2 value under s2.a0_2.c.
 */
package app.errorscreen;

import app.destinations.ChatRoute;
import app.destinations.MessageGraph;
import app.destinations.MyPageGraph;
import app.destinations.TopGraph;

import app.domain.search.SearchFacilityAedInfo;
import app.domain.search.SearchFacilityTop;

import app.guide.Guide;
import app.guide.SearchFacilityAedGuide;
import app.guide.SearchFacilityAedInfoAedGuide;

import app.home.navigation.HomeRoute;
import app.home.navigation.HomeWindowOpenWebView;
import app.home.navigation.MultiplePagesWebView;
import app.home.navigation.OpenGroupMap;
import app.home.navigation.ScreenContent;

import app.navigation.NavRouteLambda;
import app.navigation.graph.NavGraphRegistrar;

import app.navigation2.TopRoute;

import app.ellenix.AppNavGraph;

import app.chat.b6_2;
import app.chat.h7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import message.MessageRoute;

import mypage.navigation.MyPage;

public final class NavGraphRoutes implements Function1 {
    /**
     * The values 0 and 1 require an ib.y_2 in navController; every other value requires an s2.i_2.
     */
    public final int graphType;
    public final Object navController;
    /**
     * In graphType 0 and 1 these flags are passed unchanged down to ScreenContent. In the default
     * branch isSelected picks SelectionStart or SelectionEnd, and isEnd picks Left or Right.
     */
    public final boolean isSelected;
    public final boolean isEnd;

    public NavGraphRoutes(int i, Object obj, boolean isSelected, boolean isEnd) {
        graphType = i;
        navController = obj;
        this.isSelected = isSelected;
        this.isEnd = isEnd;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.graphType) {
            case 0: {
                ib.y_2 controller = (ib.y_2) navController;
                ib.w_2 $this$NavHost = (ib.w_2) p0;
                Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                Intrinsics.checkNotNullParameter(controller, "navController");
                KClass homeStart = Reflection.getOrCreateKotlinClass(HomeRoute.class);
                // Reusing this class with graphType 1 is how isSelected and isEnd reach the home
                // destination's ScreenContent.
                NavGraphRoutes homeGraph = new NavGraphRoutes(1, controller, isSelected, isEnd);
                b6_2.a($this$NavHost, Reflection.getOrCreateKotlinClass(ChatRoute.class), homeStart, homeGraph);
                KClass messageStart = Reflection.getOrCreateKotlinClass(MessageRoute.class);
                // Every nested graph builder receives the same controller, so all graphs navigate
                // through one controller.
                NavGraphRegistrar messageGraph = new NavGraphRegistrar(controller, 19);
                b6_2.a($this$NavHost, Reflection.getOrCreateKotlinClass(MessageGraph.class), messageStart, messageGraph);
                KClass topStart = Reflection.getOrCreateKotlinClass(TopRoute.class);
                AppNavGraph topGraph = new AppNavGraph(controller, 5);
                b6_2.a($this$NavHost, Reflection.getOrCreateKotlinClass(TopGraph.class), topStart, topGraph);
                KClass myPageStart = Reflection.getOrCreateKotlinClass(MyPage.class);
                NavGraphRegistrar myPageGraph = new NavGraphRegistrar(controller, 24);
                b6_2.a($this$NavHost, Reflection.getOrCreateKotlinClass(MyPageGraph.class), myPageStart, myPageGraph);
                break;
            }
            case 1: {
                ib.y_2 controller = (ib.y_2) navController;
                ib.w_2 $this$navigation = (ib.w_2) p0;
                Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
                ScreenContent homeContent = new ScreenContent(isSelected, isEnd, controller);
                // Each destination's content is wrapped in j3.e_2 with its own fixed integer and
                // true; no two destinations here share an integer.
                j3.e_2 homeLambda = new j3.e_2(-1962552366, homeContent, true);
                KClass homeRoute = Reflection.getOrCreateKotlinClass(HomeRoute.class);
                // The same typeMap, nm.q_2.s, is passed for every destination in this graph.
                nm.q_2 typeMap = nm.q_2.s;
                h7_2.a($this$navigation, homeRoute, typeMap, homeLambda);
                NavRouteLambda webViewContent = new NavRouteLambda(controller, 14);
                j3.e_2 webViewLambda = new j3.e_2(-139817285, webViewContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(HomeWindowOpenWebView.class), typeMap, webViewLambda);
                NavRouteLambda pagesContent = new NavRouteLambda(controller, 15);
                j3.e_2 pagesLambda = new j3.e_2(1010015002, pagesContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(MultiplePagesWebView.class), typeMap, pagesLambda);
                // This check throws if controller is null, but only after the first three
                // destinations have been registered.
                Intrinsics.checkNotNullParameter(controller, "navController");
                NavRouteLambda searchTopContent = new NavRouteLambda(controller, 22);
                j3.e_2 searchTopLambda = new j3.e_2(1687519623, searchTopContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(SearchFacilityTop.class), typeMap, searchTopLambda);
                NavRouteLambda aedInfoContent = new NavRouteLambda(controller, 23);
                j3.e_2 aedInfoLambda = new j3.e_2(1450128574, aedInfoContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(SearchFacilityAedInfo.class), typeMap, aedInfoLambda);
                NavRouteLambda guideContent = new NavRouteLambda(controller, 10);
                j3.e_2 guideLambda = new j3.e_2(902423161, guideContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(Guide.class), typeMap, guideLambda);
                NavRouteLambda aedGuideContent = new NavRouteLambda(controller, 11);
                j3.e_2 aedGuideLambda = new j3.e_2(943393456, aedGuideContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(SearchFacilityAedGuide.class), typeMap, aedGuideLambda);
                NavRouteLambda aedInfoGuideContent = new NavRouteLambda(controller, 12);
                j3.e_2 aedInfoGuideLambda = new j3.e_2(-2065091535, aedInfoGuideContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(SearchFacilityAedInfoAedGuide.class), typeMap, aedInfoGuideLambda);
                NavRouteLambda groupMapContent = new NavRouteLambda(controller, 16);
                j3.e_2 groupMapLambda = new j3.e_2(-2135120007, groupMapContent, true);
                h7_2.a($this$navigation, Reflection.getOrCreateKotlinClass(OpenGroupMap.class), typeMap, groupMapLambda);
                break;
            }
            default: {
                s2.i_2 handle = (s2.i_2) navController;
                w4.a0_2 semantics = (w4.a0_2) p0;
                // The s2.z_2 flag is true unless the position, with the top bit of each 32-bit
                // half cleared, equals 9205357640488583168L. For example, a position of 0 gives
                // true.
                long position = handle.a();
                // The last flag tells whether the position is specified
                semantics.b(s2.a0_2.c,
                        new s2.z_2(isSelected ? h2.h0_2.SelectionStart : h2.h0_2.SelectionEnd, position,
                        isEnd ? s2.y_2.Left : s2.y_2.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                break;
            }
        }
        // Every branch, including the graph builders, returns Unit.
        return Unit.INSTANCE;
    }
}
