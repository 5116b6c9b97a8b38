/*
 * Draws one of two top bars from the same captured values. Variant 0 takes its title from the
 * profile menu string and shows the state's displayName. Any other variant takes its title from
 * the family-add string and shows no name. Both wrap onClose in a CloseAction and build the
 * trailing content as an EditTopBarContent of the matching variant, holding the state and onSave.
 */
package family;

import app.support.me_2;

import net.elrivex.mysos.R;

public final class FamilyAddButtonLambda implements bn.e_2 {
    /**
     * Only the constructors set this: the state-first one gives 0 and the onClose-first one gives
     * 1, and k sends every value except 0 to the family-add branch.
     */
    public final int variant;
    public final bn.a_2 onClose;
    public final app.account.ui.ProfileEditUiState state;
    public final bn.a_2 onSave;

    /**
     * The parameter order here is onClose, state, onSave; the other constructor takes state first,
     * and that order is the only thing that decides which bar appears.
     */
    public FamilyAddButtonLambda(bn.a_2 onClose, app.account.ui.ProfileEditUiState state, bn.a_2 onSave) {
        variant = 1;
        this.onClose = onClose;
        this.state = state;
        this.onSave = onSave;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    // R receives bit 0 of changed and whether its low two bits differ from 2. For
                    // changed=2 that is (0, false), so only U runs and nothing is drawn; changed=3
                    // gives (1, true).
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        String title = me_2.a(R.string.menu_profile, composer);
                        app.account.ui.ProfileEditUiState profileEditUiState = state;
                        app.ui.ComponentsKt.TopBar(null, title, null, profileEditUiState.displayName,
                                new app.ui.CloseAction(onClose),
                                j3.k.d(109206081, new EditTopBarContent(profileEditUiState, onSave, 0), composer),
                                null, composer, 196608, 197);
                    } else {
                        composer.U();
                    }
                    return mm.Unit.INSTANCE;
                }
            default:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Unlike variant 0, the displayName position is null, and 205 rather than
                        // 197 is passed as the last flag.
                        app.ui.ComponentsKt.TopBar(null, me_2.a(R.string.lb_familyadd, composer), null, null,
                                new app.ui.CloseAction(onClose),
                                j3.k.d(-2092473202, new EditTopBarContent(state, onSave, 1), composer), null,
                                composer, 196608, 205);
                    } else {
                        composer.U();
                    }
                    return mm.Unit.INSTANCE;
                }
        }
    }

    public FamilyAddButtonLambda(app.account.ui.ProfileEditUiState state, bn.a_2 onClose, bn.a_2 onSave) {
        variant = 0;
        this.state = state;
        this.onClose = onClose;
        this.onSave = onSave;
    }
}
