/*
 * Lazily wraps the parent application's component in a ContextHolder for the messaging service and
 * caches it in a plain field, so later calls return the same holder. The application must
 * implement ql.b_2, because only then can it supply the parent component.
 */
package app.inject;

import android.app.Application;

import app.chat.y8_2;

import io.AppComponent;
import io.ContextHolder;

import net.elrivex.mysos.MySOSFirebaseMessagingService;

public final class LazyServiceComponentProvider implements ql.b_2 {
    public ContextHolder component;
    public final MySOSFirebaseMessagingService service;

    @Override
    public final Object a() {
        ContextHolder result;
        if(this.component == null) {
            Application application = this.service.getApplication();
            // Any application type that does not implement ql.b_2 goes on to the
            // IllegalStateException below, which names the class that was found.
            if(application instanceof ql.b_2) {
                result = new ContextHolder(((AppComponent)(ol.h_2)y8_2.a(application, ol.h_2.class)).component);
                // Stored before returning, so only the first call builds a holder.
                this.component = result;
                return result;
            }

            throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
        }

        result = this.component;
        return result;
    }

    public LazyServiceComponentProvider(MySOSFirebaseMessagingService service) {
        super();
        this.service = service;
    }
}
