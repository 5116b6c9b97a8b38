/*
 * Builds the application-wide AppComponent from the application and a new DatabaseProvider on the
 * first call to a(), then returns that same instance on every later call.
 */
package app.inject;

import database.DatabaseProvider;

import io.AppComponent;
import io.FlagSetter;

import net.elrivex.mysos.MySosApp;

public final class LazyApplicationComponentProvider implements ql.b_2 {
    public volatile AppComponent component;
    public final Object lock;
    public final FlagSetter application;

    @Override
    public final Object a() {
        if(component == null) {
            Object lock = this.lock;
            synchronized(lock) {
                // Checked again under the lock because another thread may have built the component
                // between the first check and taking the lock; volatile lets the unlocked first
                // read see the finished object.
                if(component == null) {
                    component = new AppComponent(new pl.a_2((MySosApp)application.app), new DatabaseProvider());
                }
            }
        }

        return component;
    }

    public LazyApplicationComponentProvider(FlagSetter application) {
        super();
        this.application = application;
        this.lock = new Object();
    }
}
