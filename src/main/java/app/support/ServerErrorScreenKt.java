/*
 * Renders the server-error top screen from a ScrollTopViewModel. It either uses the passed view
 * model or obtains one from the current ViewModelStoreOwner, then collects its uiStateFlow into a
 * state delegate. Each callback bound to a view model method is kept in a composer slot and
 * rebuilt only when its invalid flag is set or the slot holds the empty marker. The current
 * TopUiState and these callbacks are passed to an error dialog, to execute.execute and to
 * showErrorState. At the end, a SwitchLambda carrying $changed, the view model and navigateToTop
 * is stored on the returned end group.
 */
package app.support;

import android.content.Context;

import account.ContactDetailRef;
import alarm.ViewModelActionFunction;
import app.core.ScopedCoroutine;
import app.deeplink.MysosUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.navigation.graph.RouteFactory;
import app.elvotra.SwitchLambda;
import app.elvotra.UrlOverrideHandler;
import app.state.ScrollTopViewModel;
import app.state.TopUiState;
import app.sync2.StateCollector;
import app.ui.dialog.DialogsKt;

public abstract class ServerErrorScreenKt {
    public static final void ServerErrorScreen(ScrollTopViewModel scrollTopViewModel, final Producer0 navigateToTop, b3.v_2 $composer, final int $changed) {
        int $dirty;
        final ScrollTopViewModel viewModel;
        // navigateToTop must be non-null; scrollTopViewModel has no such check.
        cn.k.e(navigateToTop, "navigateToTop");
        $composer.b0(151654669);
        $dirty = $changed | 2 | ($composer.h(navigateToTop) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 19) != 18)) {
            $composer.W();
            // On this path the caller's view model is reused as is. The else branch obtains one
            // from the owner and throws IllegalStateException when no owner is available.
            if ((($changed & 1) != 0) && !$composer.z()) {
                $composer.U();
                $dirty &= -15;
                viewModel = scrollTopViewModel;
            } else {
                $dirty &= -15;
                androidx.lifecycle.n1_2 currentViewModelStoreOwner$iv = y8.a_2.a($composer);
                if (currentViewModelStoreOwner$iv == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(currentViewModelStoreOwner$iv, $composer);
                x8.c_2 defaultExtras$iv = currentViewModelStoreOwner$iv instanceof androidx.lifecycle.n_2 ? ((androidx.lifecycle.n_2) currentViewModelStoreOwner$iv).getDefaultViewModelCreationExtras() : x8.a_2.b;
                // The result is looked up by ScrollTopViewModel's class, the owner, its factory
                // and its default creation extras, then cast to ScrollTopViewModel.
                Object $dstr$_u24__u24$vm = cg.c0_2.b(cn.x_2.a(ScrollTopViewModel.class), currentViewModelStoreOwner$iv, factory, defaultExtras$iv, $composer);
                viewModel = (ScrollTopViewModel) $dstr$_u24__u24$vm;
            }
            $composer.r();
            final Context context = (Context) $composer.j(p4.m0_2.b);
            final b3.f1_2 topUiState$delegate = FlowStateKt.collectAsState(viewModel.uiStateFlow, $composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) $composer.j(v8.d_2.a)).getLifecycle();
            // Combines the navigateToTop bit set in $dirty with checks on the view model and the
            // lifecycle, so the ScopedCoroutine is rebuilt when any of these three inputs is
            // flagged.
            boolean invalid$iv = ($dirty & 112) == 32 | ($composer.h(viewModel) | $composer.h(lifecycle));
            Object it$iv = $composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalid$iv || it$iv == empty) {
                final ScrollTopViewModel scrollTopViewModel2 = viewModel;
                it$iv = new ScopedCoroutine(scrollTopViewModel2, lifecycle, navigateToTop, null, 16);
                $composer.k0(it$iv);
            }
            b3.w_2.f($composer, (Transform2) it$iv, viewModel);
            Object urlRouter$iv = $composer.M();
            // Unlike the other slots, the router is built only when the slot is empty. Its
            // onScrollEnd handler therefore stays bound to the view model present on the first
            // pass.
            if (urlRouter$iv == empty) {
                UrlRouter router = new UrlRouter();
                urlRouter$iv = router;
                router.addHandlers(new MysosUrlHandler(new ViewModelActionFunction(0, viewModel, ScrollTopViewModel.class, "onScrollEnd", "onScrollEnd()V", 0, 0, 22)), new UrlHandlerFactory(0));
                $composer.k0(urlRouter$iv);
            }
            UrlRouter urlRouter = (UrlRouter) urlRouter$iv;
            Object navigateToTopFunc$iv = $composer.M();
            if (navigateToTopFunc$iv == empty) {
                // The same kind of RouteFactory (19) is created again below as producer05, each in
                // its own slot.
                Object obj2 = new RouteFactory(19);
                $composer.k0(obj2);
                navigateToTopFunc$iv = obj2;
            }
            ScrollEffectKt.listenEffect(true, (Producer0) navigateToTopFunc$iv, $composer, 54, 0);
            // The error dialog appears only while shouldShowServerError is true. Both of its
            // callbacks call onDismissServerError.
            if (((TopUiState) topUiState$delegate.getValue()).shouldShowServerError) {
                $composer.a0(-360480576);
                boolean invalid$iv2 = $composer.h(viewModel);
                Object it$iv2 = $composer.M();
                if (invalid$iv2 || it$iv2 == empty) {
                    final ScrollTopViewModel scrollTopViewModel3 = viewModel;
                    it$iv2 = new ViewModelActionFunction(0, scrollTopViewModel3, ScrollTopViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 17);
                    $composer.k0(it$iv2);
                }
                final Producer0 producer0 = (Producer0) ((cn.i_2) it$iv2);
                boolean invalid$iv3 = $composer.h(viewModel);
                Object it$iv3 = $composer.M();
                if (invalid$iv3 || it$iv3 == empty) {
                    final ScrollTopViewModel scrollTopViewModel4 = viewModel;
                    Object obj3 = new ViewModelActionFunction(0, scrollTopViewModel4, ScrollTopViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 18);
                    $composer.k0(obj3);
                    it$iv3 = obj3;
                }
                DialogsKt.showErrorDialog(producer0, (Producer0) ((cn.i_2) it$iv3), $composer, 0);
                $composer.q(false);
            } else {
                $composer.a0(-360306635);
                $composer.q(false);
            }
            // shouldFinishApp is passed as the key with a StateCollector over the state delegate.
            // That collector is rebuilt when the delegate itself is flagged, not when the view
            // model changes.
            final Boolean shouldFinishApp = ((TopUiState) topUiState$delegate.getValue()).shouldFinishApp;
            boolean invalid$iv4 = $composer.f(topUiState$delegate);
            Object it$iv4 = $composer.M();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = new StateCollector(topUiState$delegate, null, 6);
                $composer.k0(it$iv4);
            }
            b3.w_2.f($composer, (Transform2) it$iv4, shouldFinishApp);
            // Reads the latest state from the delegate again, after the effects above, so
            // execute.execute sees the current value.
            final TopUiState topUiState = (TopUiState) topUiState$delegate.getValue();
            boolean invalid$iv5 = $composer.h(viewModel);
            Object it$iv5 = $composer.M();
            if (invalid$iv5 || it$iv5 == empty) {
                final ScrollTopViewModel scrollTopViewModel5 = viewModel;
                it$iv5 = new ViewModelActionFunction(0, scrollTopViewModel5, ScrollTopViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 19);
                $composer.k0(it$iv5);
            }
            final Producer0 producer02 = (Producer0) ((cn.i_2) it$iv5);
            boolean invalid$iv6 = $composer.h(viewModel);
            Object it$iv6 = $composer.M();
            if (invalid$iv6 || it$iv6 == empty) {
                final ScrollTopViewModel scrollTopViewModel6 = viewModel;
                // Unlike the no-argument actions, this callback and setError below take one
                // Boolean argument, so they are built as ContactDetailRef and cast to Transform1.
                it$iv6 = new ContactDetailRef(1, scrollTopViewModel6, ScrollTopViewModel.class, "onCheckBoxChecked", "onCheckBoxChecked(Z)V", 0, 0, 9);
                $composer.k0(it$iv6);
            }
            final Transform1 transform1 = (Transform1) ((cn.i_2) it$iv6);
            boolean invalid$iv7 = $composer.h(viewModel);
            Object it$iv7 = $composer.M();
            if (invalid$iv7 || it$iv7 == empty) {
                final ScrollTopViewModel scrollTopViewModel7 = viewModel;
                Object obj4 = new ViewModelActionFunction(0, scrollTopViewModel7, ScrollTopViewModel.class, "onAgreeButtonClick", "onAgreeButtonClick()V", 0, 0, 20);
                $composer.k0(obj4);
                it$iv7 = obj4;
            }
            final Producer0 producer03 = (Producer0) ((cn.i_2) it$iv7);
            boolean invalid$iv8 = $composer.h(viewModel);
            Object it$iv8 = $composer.M();
            if (invalid$iv8 || it$iv8 == empty) {
                final ScrollTopViewModel scrollTopViewModel8 = viewModel;
                Object obj5 = new ViewModelActionFunction(0, scrollTopViewModel8, ScrollTopViewModel.class, "showServerError", "showServerError()V", 0, 0, 21);
                $composer.k0(obj5);
                it$iv8 = obj5;
            }
            final Producer0 producer04 = (Producer0) ((cn.i_2) it$iv8);
            boolean invalid$iv9 = $composer.h(viewModel);
            Object it$iv9 = $composer.M();
            if (invalid$iv9 || it$iv9 == empty) {
                final ScrollTopViewModel scrollTopViewModel9 = viewModel;
                it$iv9 = new ContactDetailRef(1, scrollTopViewModel9, ScrollTopViewModel.class, "setError", "setError(Z)V", 0, 0, 8);
                $composer.k0(it$iv9);
            }
            final Transform1 transform12 = (Transform1) ((cn.i_2) it$iv9);
            Object it$iv10 = $composer.M();
            if (it$iv10 == empty) {
                Object obj6 = new RouteFactory(19);
                $composer.k0(obj6);
                it$iv10 = obj6;
            }
            final Producer0 producer05 = (Producer0) it$iv10;
            // The URL override handler wraps both the router and the Android context, so it is
            // rebuilt when either is flagged.
            boolean invalid$iv10 = $composer.h(urlRouter) | $composer.h(context);
            Object it$iv11 = $composer.M();
            if (invalid$iv10 || it$iv11 == empty) {
                it$iv11 = new UrlOverrideHandler(urlRouter, context, 9);
                $composer.k0(it$iv11);
            }
            // Receives the state and all the bound callbacks, including onPageLoaded,
            // onCheckBoxChecked, onAgreeButtonClick, the URL handler, setError and
            // showServerError, plus the fixed flags true and false.
            execute.execute(topUiState, producer05, producer02, transform1, producer03, (Transform1) it$iv11, true, false, transform12, producer04, $composer, 1572912, 128);
            final TopUiState topUiState2 = (TopUiState) topUiState$delegate.getValue();
            boolean invalid$iv11 = $composer.h(viewModel);
            Object it$iv12 = $composer.M();
            if (invalid$iv11 || it$iv12 == empty) {
                final ScrollTopViewModel scrollTopViewModel10 = viewModel;
                it$iv12 = new ViewModelActionFunction(0, scrollTopViewModel10, ScrollTopViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 16);
                $composer.k0(it$iv12);
            }
            // The last reading of the state drives showErrorState, and its dismiss action calls
            // onErrorModalDismiss.
            DialogsKt.showErrorState(topUiState2, (Producer0) ((cn.i_2) it$iv12), null, $composer, 0);
        } else {
            // When the body is skipped, the passed view model is kept so the end-group lambda
            // still has one.
            $composer.U();
            viewModel = scrollTopViewModel;
        }
        b3.b2_2 endRestartGroup = $composer.s();
        // The lambda is attached only when an end group is returned, and it captures the same
        // arguments this call received.
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchLambda($changed, 15, viewModel, navigateToTop);
        }
    }
}
