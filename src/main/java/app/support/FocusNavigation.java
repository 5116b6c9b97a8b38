/*
 * Wires a NextViewModel to a consent screen and supplies rectangle helpers for directional focus
 * search. ConsentScreen resolves the view model and collects its uiStateFlow into observeAsState.
 * That state drives an error dialog, a finish-app effect, TermsContent and showErrorState, and
 * each user action is a binding to a named NextViewModel method. The static helpers take a
 * direction code: 17 left, 33 up, 66 right or 130 down, as their edge formulas show.
 * isBetterCandidate combines isInBeam and getGapDistance to decide whether candidate beats other
 * as the next target from sourceRect.
 */
package app.support;

import android.content.Context;
import android.graphics.Rect;

import account.ContactDetailRef;
import alarm.ViewModelActionFunction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import app.deeplink.AppUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import app.navigation.graph.RouteFactory;
import app.elvotra.UrlOverrideHandler;
import app.state.NextUiState;
import app.state.NextViewModel;
import app.state.ScreenContentLambda;
import app.state.StateUpdateCoroutine;
import app.sync2.StateCollector;
import app.ui.dialog.DialogsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class FocusNavigation {
    /**
     * consentViewState is used only when bit 1 of changed is set and composer.z() is false.
     * Otherwise a NextViewModel is fetched from the current ViewModelStoreOwner. Only the two
     * navigation callbacks are null-checked.
     */
    public static final void ConsentScreen(final NextViewModel consentViewState, final boolean consentFlag, final Function0 navigateToTop, final Function0 navigateToPrivacyPolicy, b3.v_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(navigateToTop, "navigateToTop");
        Intrinsics.checkNotNullParameter(navigateToPrivacyPolicy, "navigateToPrivacyPolicy");
        composer.b0(-742592504);
        // Starts from changed and the constant 2, then adds one of two bits per argument from the
        // composer's answer: 32 or 16 for consentFlag, 256 or 128 for navigateToTop, 2048 or 1024
        // for navigateToPrivacyPolicy. With changed 0 and all answers true, dirty = 2 | 32 | 256 |
        // 2048 = 2338.
        int dirty = changed | 2 | (composer.g(consentFlag) ? 32 : 16) | (composer.h(navigateToTop) ? 256 : 128)
                | (composer.h(navigateToPrivacyPolicy) ? 2048 : 1024);
        NextViewModel nextViewModel;
        // The body runs only when composer.R returns true. Its second argument is false only when
        // dirty & 1171 equals 1170, as with changed 0 and all three answers false (dirty 1170).
        // For 2338 the masked value is 2, so it is true.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            composer.W();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing the 2, 4 and 8 bits (2338 becomes 2336) leaves the 112, 896 and 7168
                // fields tested below untouched. Both branches apply the same mask.
                dirtyAfterDefaults = dirty & -15;
                nextViewModel = consentViewState;
            } else {
                // A null owner throws below; it never falls back to consentViewState.
                ViewModelStoreOwner viewModelStoreOwner = y8.a_2.a(composer);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(viewModelStoreOwner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
                // extras; every other owner gets x8.a_2.b.
                x8.c_2 defaultCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                nextViewModel = (NextViewModel) cg.c0_2.b(Reflection.getOrCreateKotlinClass(NextViewModel.class), viewModelStoreOwner, factory, defaultCreationExtras, composer);
                dirtyAfterDefaults = dirty & -15;
            }
            composer.r();
            Context context = (Context) composer.j(p4.m0_2.b);
            // Later uses call observeAsState.getValue() again; value and value2 are separate
            // reads, taken before TermsContent and before showErrorState.
            b3.f1_2 observeAsState = FlowStates.collect(nextViewModel.uiStateFlow, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
            // The non-short-circuit | runs composer.h on both nextViewModel and lifecycle on every
            // pass. The effect is rebuilt when any test holds: navigateToTop's field is 256,
            // consentFlag's is 32, or navigateToPrivacyPolicy's is 2048. For example, 2336 & 896 =
            // 256.
            boolean effectInvalid = (dirtyAfterDefaults & 896) == 256
                    | ((dirtyAfterDefaults & 112) == 32
                    | (composer.h(nextViewModel) | composer.h(lifecycle))
                    | (dirtyAfterDefaults & 7168) == 2048);
            Object stateEffect = composer.M();
            if (effectInvalid || stateEffect == b3.p_2.a) {
                // StateUpdateCoroutine receives navigateToPrivacyPolicy before navigateToTop, the
                // reverse of this method's parameter order.
                StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(nextViewModel, lifecycle, consentFlag, navigateToPrivacyPolicy, navigateToTop, null, 0);
                composer.k0(stateUpdateCoroutine);
                stateEffect = stateUpdateCoroutine;
            }
            b3.w_2.f(composer, (Function2) stateEffect, nextViewModel);
            Object routerValue = composer.M();
            // Unlike the callbacks below, this slot has no change check. The router and its
            // onScrollEnd binding are built on the first pass and keep the nextViewModel captured
            // then.
            if (routerValue == b3.p_2.a) {
                UrlRouter newRouter = new UrlRouter();
                routerValue = newRouter;
                newRouter.addHandlers(new AppUrlHandler(new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onScrollEnd", "onScrollEnd()V", 0, 0, 29)), new UrlHandlerFactory(0));
                composer.k0(routerValue);
            }
            UrlRouter urlRouter = (UrlRouter) routerValue;
            Object backCallback = composer.M();
            if (backCallback == b3.p_2.a) {
                // Built once and reused; a separate slot further down holds another
                // RouteFactory(19) used as onBack.
                backCallback = new RouteFactory(19);
                composer.k0(backCallback);
            }
            BackPressEffect.register(true, (Function0) backCallback, composer, 54, 0);
            // Both branches call composer.a0 with a different key and close with
            // composer.q(false); keep that pairing when editing either side.
            if (((NextUiState) observeAsState.getValue()).shouldShowServerError) {
                composer.a0(804354821);
                // Each view-model binding follows one pattern. The slot is read with composer.M(),
                // and a new binding is built and passed to composer.k0 only when
                // composer.h(nextViewModel) is true or the slot holds b3.p_2.a. Otherwise the
                // earlier binding is reused.
                boolean firstDismissInvalid = composer.h(nextViewModel);
                Object firstDismiss = composer.M();
                if (firstDismissInvalid || firstDismiss == b3.p_2.a) {
                    // Two bindings to onDismissServerError, differing only in the last constructor
                    // argument (25 and 26), occupy separate slots and fill both arguments of
                    // showErrorDialog.
                    firstDismiss = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 25);
                    composer.k0(firstDismiss);
                }
                Function0 onDismissServerError = (Function0) (cn.i_2) firstDismiss;
                boolean secondDismissInvalid = composer.h(nextViewModel);
                Object secondDismiss = composer.M();
                if (secondDismissInvalid || secondDismiss == b3.p_2.a) {
                    secondDismiss = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 26);
                    composer.k0(secondDismiss);
                }
                DialogsKt.showErrorDialog(onDismissServerError, (Function0) (cn.i_2) secondDismiss, composer, 0);
                composer.q(false);
            } else {
                composer.a0(804528762);
                composer.q(false);
            }
            // The finish effect is keyed on shouldFinishApp. It is rebuilt only when composer.f
            // reports observeAsState changed or the slot still holds the sentinel.
            Boolean shouldFinishApp = ((NextUiState) observeAsState.getValue()).shouldFinishApp;
            boolean stateChanged = composer.f(observeAsState);
            Object finishEffect = composer.M();
            if (stateChanged || finishEffect == b3.p_2.a) {
                finishEffect = new StateCollector(observeAsState, null, 7);
                composer.k0(finishEffect);
            }
            b3.w_2.f(composer, (Function2) finishEffect, shouldFinishApp);
            NextUiState value = (NextUiState) observeAsState.getValue();
            Object emptyCallback = composer.M();
            if (emptyCallback == b3.p_2.a) {
                emptyCallback = new RouteFactory(19);
                composer.k0(emptyCallback);
            }
            Function0 onBack = (Function0) emptyCallback;
            boolean pageLoadedInvalid = composer.h(nextViewModel);
            Object pageLoaded = composer.M();
            if (pageLoadedInvalid || pageLoaded == b3.p_2.a) {
                pageLoaded = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 27);
                composer.k0(pageLoaded);
            }
            Function0 onPageLoaded = (Function0) (cn.i_2) pageLoaded;
            boolean checkBoxInvalid = composer.h(nextViewModel);
            Object checkBoxChecked = composer.M();
            if (checkBoxInvalid || checkBoxChecked == b3.p_2.a) {
                // onCheckBoxChecked and setError take a boolean, so they use ContactDetailRef with
                // first argument 1 and are cast to Function1. The no-argument actions use
                // ViewModelActionFunction with 0.
                checkBoxChecked = new ContactDetailRef(1, nextViewModel, NextViewModel.class, "onCheckBoxChecked", "onCheckBoxChecked(Z)V", 0, 0, 11);
                composer.k0(checkBoxChecked);
            }
            Function1 onCheckBoxChecked = (Function1) (cn.i_2) checkBoxChecked;
            boolean agreeInvalid = composer.h(nextViewModel);
            Object agreeClick = composer.M();
            if (agreeInvalid || agreeClick == b3.p_2.a) {
                agreeClick = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onAgreeClick", "onAgreeClick()V", 0, 0, 28);
                composer.k0(agreeClick);
            }
            Function0 onAgreeClick = (Function0) (cn.i_2) agreeClick;
            boolean urlHandlerInvalid = composer.h(urlRouter) | composer.h(context);
            Object urlHandler = composer.M();
            if (urlHandlerInvalid || urlHandler == b3.p_2.a) {
                urlHandler = new UrlOverrideHandler(urlRouter, context, 10);
                composer.k0(urlHandler);
            }
            Function1 onUrl = (Function1) urlHandler;
            boolean setErrorInvalid = composer.h(nextViewModel);
            Object setError = composer.M();
            if (setErrorInvalid || setError == b3.p_2.a) {
                setError = new ContactDetailRef(1, nextViewModel, NextViewModel.class, "setError", "setError(Z)V", 0, 0, 10);
                composer.k0(setError);
            }
            Function1 onSetError = (Function1) (cn.i_2) setError;
            boolean showServerErrorInvalid = composer.h(nextViewModel);
            Object showServerError = composer.M();
            if (showServerErrorInvalid || showServerError == b3.p_2.a) {
                showServerError = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "showServerError", "showServerError()V", 0, 0, 23);
                composer.k0(showServerError);
            }
            TermsScreenKt.TermsContent(value, onBack, onPageLoaded, onCheckBoxChecked, onAgreeClick, onUrl, true, onSetError, (Function0) (cn.i_2) showServerError, composer, 1572912);
            NextUiState value2 = (NextUiState) observeAsState.getValue();
            boolean errorModalInvalid = composer.h(nextViewModel);
            Object errorModalDismiss = composer.M();
            if (errorModalInvalid || errorModalDismiss == b3.p_2.a) {
                ViewModelActionFunction dismissFunction = new ViewModelActionFunction(0, nextViewModel, NextViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 24);
                composer.k0(dismissFunction);
                errorModalDismiss = dismissFunction;
            }
            // Gets a fresh read, value2, taken after TermsContent, and null as its third argument.
            DialogsKt.showErrorState(value2, (Function0) (cn.i_2) errorModalDismiss, null, composer, 0);
        } else {
            composer.U();
            nextViewModel = consentViewState;
        }
        // When composer.s() returns an object, its d field receives a ScreenContentLambda. It
        // holds the resolved nextViewModel rather than consentViewState, plus the original changed
        // value.
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda(nextViewModel, consentFlag, navigateToTop, navigateToPrivacyPolicy, changed, 0);
        }
    }

    /**
     * Returns true only if candidate is in sourceRect's beam and other is not. In that case,
     * either other is not wholly past sourceRect's leading edge, or, for up and down, candidate's
     * gap is below the distance to other's far edge. Unknown directions throw from isInBeam.
     */
    public static boolean isBetterCandidate(int direction, final Rect sourceRect, final Rect candidate, final Rect other) {
        final boolean candidateInBeam = isInBeam(direction, sourceRect, candidate);
        // Only the candidate lies in the source's beam
        if (!isInBeam(direction, sourceRect, other) && candidateInBeam) {
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        // Down: other still reaches above sourceRect.bottom, so it is not fully
                        // beyond the source and the in-beam candidate wins outright.
                        if (sourceRect.bottom > other.top) {
                            return true;
                        }
                    } else if (sourceRect.right > other.left) {
                        return true;
                    }
                } else if (sourceRect.top < other.bottom) {
                    return true;
                }
            } else if (sourceRect.left < other.right) {
                return true;
            }
            // Vertical moves also compare the gap with the distance to the other rect's far edge
            if (direction != 17 && direction != 66) {
                int gap = getGapDistance(direction, sourceRect, candidate);
                int farEdge;
                int sourceEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            farEdge = other.bottom;
                            sourceEdge = sourceRect.bottom;
                        } else {
                            farEdge = other.right;
                            sourceEdge = sourceRect.right;
                        }
                    } else {
                        farEdge = sourceRect.top;
                        sourceEdge = other.top;
                    }
                } else {
                    farEdge = sourceRect.left;
                    sourceEdge = other.left;
                }
                // Down example: sourceRect.bottom 100, candidate.top 150, other spanning 120 to
                // 160. The gap of 50 is below max(1, 160 - 100) = 60, so the result is true;
                // candidate.top 170 gives a gap of 70 and false. The max keeps the bound at least
                // 1.
                if (gap >= Math.max(1, farEdge - sourceEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tests whether other overlaps rect across the move: vertical extents for left and right,
     * horizontal extents for up and down. The comparisons are strict, so rects sharing only an
     * edge count as overlapping: rect top 0 bottom 10 and other top 10 bottom 20 give true.
     */
    public static boolean isInBeam(final int direction, final Rect rect, final Rect other) {
        boolean horizontalOverlap = true;
        boolean verticalOverlap = true;
        if (direction == 17 || direction == 66) {
            if (other.bottom < rect.top || other.top > rect.bottom) {
                verticalOverlap = false;
            }
            return verticalOverlap;
        }
        if (direction == 33 || direction == 130) {
            if (other.right < rect.left || other.left > rect.right) {
                horizontalOverlap = false;
            }
            return horizontalOverlap;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * True when other lies in the given direction from rect. For left, rect.left must be strictly
     * right of other.left, and rect must either extend past other.right or start at or after it.
     * Rect 50..100 with other 0..60 is left; other 40..120 is not, since 100 > 120 fails.
     */
    public static boolean isInDirection(final int direction, final Rect rect, final Rect other) {
        if (direction == 17) {
            final int right = rect.right;
            final int otherRight = other.right;
            if ((right > otherRight || rect.left >= otherRight) && rect.left > other.left) {
                return true;
            }
            return false;
        }
        if (direction == 33) {
            final int bottom = rect.bottom;
            final int otherBottom = other.bottom;
            if ((bottom > otherBottom || rect.top >= otherBottom) && rect.top > other.top) {
                return true;
            }
            return false;
        }
        if (direction == 66) {
            final int left = rect.left;
            final int otherLeft = other.left;
            if ((left < otherLeft || rect.right <= otherLeft) && rect.right < other.right) {
                return true;
            }
            return false;
        }
        if (direction == 130) {
            final int top = rect.top;
            final int otherTop = other.top;
            if ((top < otherTop || rect.bottom <= otherTop) && rect.bottom < other.bottom) {
                return true;
            }
            return false;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Gap from rect's leading edge to other's nearest edge in the move direction, clamped at 0
     * when they overlap. Left: rect.left 100 and other.right 80 give 20; other.right 120 gives 0.
     */
    public static int getGapDistance(final int direction, final Rect rect, final Rect other) {
        int edge;
        int otherEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    edge = other.top;
                    otherEdge = rect.bottom;
                } else {
                    edge = other.left;
                    otherEdge = rect.right;
                }
            } else {
                edge = rect.top;
                otherEdge = other.bottom;
            }
        } else {
            edge = rect.left;
            otherEdge = other.right;
        }
        return Math.max(0, edge - otherEdge);
    }

    /**
     * Offset between centres across the move: vertical centres for left and right, horizontal for
     * up and down. Half-sizes use integer division: rect top 0 height 10 gives 5, other top 20
     * height 4 gives 22, so the result is 17.
     */
    public static int getCenterDistance(final int direction, final Rect rect, final Rect other) {
        if (direction != 17 && direction != 66) {
            if (direction == 33 || direction == 130) {
                return Math.abs(rect.left + rect.width() / 2 - (other.left + other.width() / 2));
            }
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        else {
            return Math.abs(rect.top + rect.height() / 2 - (other.top + other.height() / 2));
        }
    }
}
