/*
 * Draws the share-image screen's top app bar as a two-argument composable function, made of the
 * menu title, the captured state's userName, a CloseAction around onBackPressed and a save action
 * built from SaveActionLambda. The two lambdaId branches differ only in the integer key passed to
 * k.d and the id given to SaveActionLambda.
 */
package app.picture2;

import androidx.compose.runtime.v_2;

import app.runtime.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

import support.ResourceStrings;

import app.ui.CloseAction;
import app.ui.ComponentsKt;

public final class ShareImageMenuLambda implements Function2 {
    public final int lambdaId;
    public final ShareImageRegisterUiState state;
    public final Function0 onBackPressed;
    public final Function0 onSaveClick;

    public ShareImageMenuLambda(ShareImageRegisterUiState state, Function0 onBackPressed, Function0 onSaveClick, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.onBackPressed = onBackPressed;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                {
                    v_2 composer = (v_2) obj;
                    // A second argument that is not an Integer fails the cast.
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed equal 2:
                    // changed 2 gives false, while 0, 1 or 3 give true. The bar is built only when
                    // R returns true; otherwise U is called.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        String menuTitle = ResourceStrings.getStringRes(R.string.menu_shareimage, composer);
                        ShareImageRegisterUiState state = this.state;
                        // onSaveClick is passed down to SaveActionLambda rather than used here, so
                        // both the save button's handler and its enabled state come from this
                        // lambda's fields.
                        ComponentsKt.DefaultTopAppBar(null, menuTitle, null, state.userName, new CloseAction(onBackPressed),
                                k.d(-1027145148, new SaveActionLambda(state, onSaveClick, 0), composer), null, composer,
                                196608, 197);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v_2 composer = (v_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        String menuTitle = ResourceStrings.getStringRes(R.string.menu_shareimage, composer);
                        ShareImageRegisterUiState state = this.state;
                        // Builds the same bar as branch 0; only the key and the SaveActionLambda
                        // id change.
                        ComponentsKt.DefaultTopAppBar(null, menuTitle, null, state.userName, new CloseAction(onBackPressed),
                                k.d(503010997, new SaveActionLambda(state, onSaveClick, 1), composer), null, composer,
                                196608, 197);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
