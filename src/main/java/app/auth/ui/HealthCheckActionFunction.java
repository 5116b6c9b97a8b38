/*
 * Turns a numbered set of store actions into a no-argument Function0. The constructor keeps an
 * index in value and passes its other seven arguments to the i_2 superclass. invoke switches on
 * that index, casts the inherited field A to one of three view model types and calls a handler on
 * that model's store. Indexes 0 to 3 use HealthCheckRouteViewModel, 4 to 15 use
 * HealthCheckLongIdViewModel, and 16 and up use HealthCheckDetailViewModel. Most cases return
 * Unit.INSTANCE, while cases 5 and 19 return whatever reload returns.
 */
package app.auth.ui;

import app.functions2.Function0;

import cn.i_2;

import mm.Unit;

public final class HealthCheckActionFunction extends i_2 implements Function0 {
    /**
     * Case index read by invoke. A value outside 0 to 28, including a negative one, falls to the
     * default branch, which calls onBackClick on a HealthCheckDetailViewModel store rather than
     * failing.
     */
    public final int value;

    /**
     * The first seven arguments go unchanged to the i_2 constructor; only value is kept in this
     * class.
     */
    public HealthCheckActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int value) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value selects which view model and which store action this reference calls
        switch (this.value) {
            // Several indexes come in pairs that reach the same handler: 0 and 1, 2 and 3, 10 and
            // 11, 12 and 13, 14 and 15, 26 and 27, and 28 with the default. Two distinct indexes
            // can therefore trigger one action.
            case 0:
                ((HealthCheckRouteViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
            case 1:
                ((HealthCheckRouteViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
            case 2:
                ((HealthCheckRouteViewModel) this.A).store.onCloseClick();
                return Unit.INSTANCE;
            case 3:
                ((HealthCheckRouteViewModel) this.A).store.onCloseClick();
                return Unit.INSTANCE;
            case 4:
                ((HealthCheckLongIdViewModel) this.A).store.onRetryClick();
                return Unit.INSTANCE;
            case 5:
                // reload's own result is returned in place of Unit.INSTANCE, so a caller using
                // index 5 gets the store's return value.
                return ((HealthCheckLongIdViewModel) this.A).store.reload();
            case 6:
                ((HealthCheckLongIdViewModel) this.A).store.onNextClick();
                return Unit.INSTANCE;
            case 7:
                ((HealthCheckLongIdViewModel) this.A).store.onSubmitClick();
                return Unit.INSTANCE;
            case 8:
                ((HealthCheckLongIdViewModel) this.A).store.onCancelClick();
                return Unit.INSTANCE;
            case 9:
                ((HealthCheckLongIdViewModel) this.A).store.onHelpClick();
                return Unit.INSTANCE;
            case 10:
                ((HealthCheckLongIdViewModel) this.A).store.onDialogDismiss();
                return Unit.INSTANCE;
            case 11:
                ((HealthCheckLongIdViewModel) this.A).store.onDialogDismiss();
                return Unit.INSTANCE;
            case 12:
                ((HealthCheckLongIdViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
            case 13:
                ((HealthCheckLongIdViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
            case 14:
                ((HealthCheckLongIdViewModel) this.A).store.onCloseClick();
                return Unit.INSTANCE;
            case 15:
                ((HealthCheckLongIdViewModel) this.A).store.onCloseClick();
                return Unit.INSTANCE;
            case 16:
                ((HealthCheckDetailViewModel) this.A).store.onEditClick();
                return Unit.INSTANCE;
            case 17:
                ((HealthCheckDetailViewModel) this.A).store.onDeleteClick();
                return Unit.INSTANCE;
            case 18:
                ((HealthCheckDetailViewModel) this.A).store.onRetryClick();
                return Unit.INSTANCE;
            case 19:
                // Like case 5, this returns reload's result directly instead of Unit.INSTANCE.
                return ((HealthCheckDetailViewModel) this.A).store.reload();
            case 20:
                ((HealthCheckDetailViewModel) this.A).store.onShareClick();
                return Unit.INSTANCE;
            case 21:
                ((HealthCheckDetailViewModel) this.A).store.onSubmitClick();
                return Unit.INSTANCE;
            case 22:
                ((HealthCheckDetailViewModel) this.A).store.onCancelClick();
                return Unit.INSTANCE;
            case 23:
                ((HealthCheckDetailViewModel) this.A).store.onDeleteConfirm();
                return Unit.INSTANCE;
            case 24:
                ((HealthCheckDetailViewModel) this.A).store.onRegisterClick();
                return Unit.INSTANCE;
            case 25:
                ((HealthCheckDetailViewModel) this.A).store.onHelpClick();
                return Unit.INSTANCE;
            case 26:
                ((HealthCheckDetailViewModel) this.A).store.onDialogDismiss();
                return Unit.INSTANCE;
            case 27:
                ((HealthCheckDetailViewModel) this.A).store.onDialogDismiss();
                return Unit.INSTANCE;
            case 28:
                ((HealthCheckDetailViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
            // Catches 29 and every other unlisted index.
            default:
                ((HealthCheckDetailViewModel) this.A).store.onBackClick();
                return Unit.INSTANCE;
        }
    }
}
