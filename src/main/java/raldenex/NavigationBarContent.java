/*
 * Builds top app bars as a composable lambda. apply takes a composer and an Integer of flags and
 * asks the composer whether to run. If it runs, apply calls DefaultTopAppBar with the page title
 * from state, the stored title, a navigation action and a remembered trailing-content lambda;
 * otherwise it skips the group. Variant selects back or close navigation and which trailing
 * content is built. onExport feeds the navigation action and onBack feeds the trailing content.
 */
package raldenex;

import app.common.ActionContent;

import app.composelambda.ComposableLambdas;
import app.composelambda.RememberedLambda;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.runtime.ComposerHandle;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.webview2.MyKarteWebViewUiState;

import kotlin.Unit;

public final class NavigationBarContent implements Transform2 {
    /**
     * Values 0, 3 and 4 give a BackAction; 1, 2, 5 and any other value give a CloseAction.
     */
    public final int variant;
    public final MyKarteWebViewUiState state;
    public final String title;
    public final Producer0 onExport;
    public final Producer0 onBack;

    /**
     * Stores the state and callback references as given, with variant as the last constructor
     * argument.
     */
    public NavigationBarContent(MyKarteWebViewUiState raldeNexUiState, String string, Producer0 interfaceC0Var, Producer0 interfaceC0Var2, int r5) {
        super();
        variant = r5;
        state = raldeNexUiState;
        title = string;
        onExport = interfaceC0Var;
        onBack = interfaceC0Var2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (variant) {
            // shouldExecute gets the low bit and whether the two low bits differ from 2. For
            // example, intValue 2 gives shouldExecute(0, false) and 3 gives shouldExecute(1,
            // true). When it returns false, the body is replaced by skipToGroupEnd.
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                // Unboxing throws NullPointerException if obj2 is null and ClassCastException if
                // it is not an Integer.
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    // A new BackAction wrapping onExport is created each time the body runs.
                    BackAction action = new BackAction(onExport);
                    // Cases 0, 1, 2, 4, 5 and default build TopBarContent variants 0 to 5 in that
                    // order, and each case remembers its lambda under its own distinct key
                    // constant.
                    RememberedLambda actions = ComposableLambdas.remember(-1204910347, new TopBarContent(uiState, onBack, 0), composer);
                    // Every case passes the same fixed arguments around its own values: null in
                    // the first, third and seventh positions, and the same two trailing ints.
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    // No action or lambda is created on the skip path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                // Same as case 0, except that the navigation action is a CloseAction.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    CloseAction action = new CloseAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(-1544131709, new TopBarContent(uiState, onBack, 1), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    CloseAction action = new CloseAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(51413986, new TopBarContent(uiState, onBack, 2), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The one branch whose trailing content is ActionContent(12, onBack) instead of a
            // TopBarContent, so state is not handed to the trailing content.
            case 3: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String pageTitle = state.pageTitle;
                    BackAction action = new BackAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(-2096790961, new ActionContent(12, onBack), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    BackAction action = new BackAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(1244080582, new TopBarContent(uiState, onBack, 3), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    CloseAction action = new CloseAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(709211908, new TopBarContent(uiState, onBack, 4), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 6 and by any value not matched above.
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MyKarteWebViewUiState uiState = state;
                    String pageTitle = uiState.pageTitle;
                    CloseAction action = new CloseAction(onExport);
                    RememberedLambda actions = ComposableLambdas.remember(913040861, new TopBarContent(uiState, onBack, 5), composer);
                    ComponentsKt.DefaultTopAppBar(null, pageTitle, null, title, action, actions, null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
