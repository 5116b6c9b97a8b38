/*
 * Obtains a component from a ComponentViewModel kept in the owner's view model store. The
 * component therefore lives as long as that view model does, and survives recreation of the owner
 * for as long as the store keeps the view model. Double-checked locking on lock, with component
 * kept volatile, makes concurrent first calls share one lookup result.
 */
package app.inject;

import androidx.lifecycle.l1_2;

import cn.x_2;

import io.Hub;

import j.j_2;

public final class LazyViewModelComponentProvider implements ql.b_2 {
    public volatile Hub component;
    public final Object lock;
    public final j_2 owner;
    public final j_2 savedStateOwner;

    /**
     * Builds the provider from the owner's view model store and default creation extras, with an
     * nl.c_2 factory built from savedStateOwner.
     */
    public static l1_2 createViewModelProvider(j_2 owner, j_2 savedStateOwner) {
        Object companion = l1_2.b;
        return new l1_2(owner.getViewModelStore(), new nl.c_2(1, savedStateOwner), owner.getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object a() {
        if(component == null) {
            Object lock = this.lock;
            synchronized(lock) {
                if(component == null) {
                    // Asks the provider for the ComponentViewModel instance and keeps only its
                    // component field.
                    component = ((ComponentViewModel)createViewModelProvider(owner, savedStateOwner).a(x_2.a(ComponentViewModel.class))).component;
                }
            }
        }

        return component;
    }

    public LazyViewModelComponentProvider(j_2 owner) {
        super();
        this.owner = owner;
        this.lock = new Object();
        // The same object serves as both the view model store owner and the saved state owner.
        this.savedStateOwner = owner;
    }
}
