/*
 * Supplies one of three objects from the activity, picked by kind: 0 gives the default view model
 * provider factory, 1 gives the view model store, and any other value gives the default creation
 * extras.
 */
package io;

import net.elrivex.mysos.MainActivity;

public final class ActivityViewModelSupplier implements bn.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityViewModelSupplier(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
