/*
 * Composable lambda that draws WebPageScreen for one navigator. On each composition it reads a
 * saved flag and clears it. It then fetches or recreates six navigator-bound callbacks from the
 * composer's remembered slots and passes them to the screen, with the one-shot alert flag and the
 * read-only flag. Only the third argument, the Composer, is read.
 */
package app.home.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.navigation.NavRouteLambda;
import app.navigation.graph.NavRouteProducer;
import app.navigation.graph.RouteFactory;
import app.webview.MapScreenKt;
import app.webview.WebPageHeaderLambdas;

import ib.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContent implements Function4 {
    /**
     * ANDed with the saved flag to decide whether the alert is passed as shown this time.
     */
    public final boolean hasAlert;
    public final boolean isReadOnly;
    public final y_2 navigator;

    public ScreenContent(final boolean hasAlert, final boolean isReadOnly, final y_2 navigator) {
        this.hasAlert = hasAlert;
        this.isReadOnly = isReadOnly;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object indexArg) {
        final Composer composer = (Composer)composerArg;
        final Object[] array = new Object[0];
        Object remembered = composer.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        // The first composition finds the empty marker, so the RouteFactory passed as the
        // initializer below is stored once and reused after that.
        if (remembered == empty) {
            remembered = new RouteFactory(23);
            composer.updateRememberedValue(remembered);
        }
        final MutableState savedFlag = (MutableState)m3.j_2.d(array, (Function0)remembered, composer, 48);
        // the saved flag only counts once; it is cleared right after reading
        final boolean showOnce = ((Boolean)savedFlag.getValue()).booleanValue() && this.hasAlert;
        // Writing false means a later recomposition passes false unless something sets the flag
        // again. For example, flag true and hasAlert true gives true once, then false.
        savedFlag.setValue(Boolean.FALSE);
        final y_2 navigator = this.navigator;
        // Each callback is rebuilt only when the navigator differs from the last composition or
        // nothing is stored yet, so the same instance survives recompositions. Slots are read in
        // call order, so these blocks must keep the same order and count in every composition.
        final boolean firstChanged = composer.changed(navigator);
        Object firstAction = composer.rememberedValue();
        if (firstChanged || firstAction == empty) {
            firstAction = new NavRouteProducer(navigator, 12);
            composer.updateRememberedValue(firstAction);
        }
        final Function0 navRouteProducer = (Function0)firstAction;
        final boolean secondChanged = composer.changed(this.navigator);
        Object secondAction = composer.rememberedValue();
        if (secondChanged || secondAction == empty) {
            secondAction = new NavRouteProducer(this.navigator, 13);
            composer.updateRememberedValue(secondAction);
        }
        final Function0 navRouteProducer2 = (Function0)secondAction;
        final boolean thirdChanged = composer.changed(this.navigator);
        Object thirdAction = composer.rememberedValue();
        if (thirdChanged || thirdAction == empty) {
            thirdAction = new NavRouteProducer(this.navigator, 14);
            composer.updateRememberedValue(thirdAction);
        }
        final Function0 navRouteProducer3 = (Function0)thirdAction;
        final boolean fourthChanged = composer.changed(this.navigator);
        Object fourthAction = composer.rememberedValue();
        if (fourthChanged || fourthAction == empty) {
            fourthAction = new NavRouteProducer(this.navigator, 15);
            composer.updateRememberedValue(fourthAction);
        }
        final Function0 navRouteProducer4 = (Function0)fourthAction;
        // Bundles the four producers, codes 12 to 15 in that order, for WebPageScreen.
        final WebPageHeaderLambdas webPageHeaderLambdas = new WebPageHeaderLambdas(navRouteProducer, navRouteProducer2, navRouteProducer3, navRouteProducer4);
        final boolean routeChanged = composer.changed(this.navigator);
        Object routeAction = composer.rememberedValue();
        if (routeChanged || routeAction == empty) {
            routeAction = new NavRouteLambda(this.navigator, 13);
            composer.updateRememberedValue(routeAction);
        }
        final Function4 navRouteLambda = (Function4)routeAction;
        final boolean dispatchChanged = composer.changed(this.navigator);
        Object dispatchAction = composer.rememberedValue();
        if (dispatchChanged || dispatchAction == empty) {
            dispatchAction = new NavigationDispatcher(this.navigator, 0);
            composer.updateRememberedValue(dispatchAction);
        }
        final Function2 navigationDispatcher = (Function2)dispatchAction;
        MapScreenKt.WebPageScreen(showOnce, this.isReadOnly, webPageHeaderLambdas, navRouteLambda, navigationDispatcher, null, composer, 0);
        return Unit.INSTANCE;
    }
}
