/*
 * Adapts a remote listener to the FeedRepository interface. onEvent passes its four arguments
 * unchanged to listener.p, and a RemoteException from that call is logged as a warning instead of
 * reaching the caller.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements FeedRepository {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.q0_2 listener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.q0_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String name, String origin) {
        try {
            this.listener.p(timestamp, params, name, origin);
        } catch (RemoteException e) {
            // When service.d is null, the exception is dropped without any log.
            AppMeasurementImpl measurement = this.service.d;
            if (measurement != null) {
                AnalyticsLogger logger = measurement.analytics;
                AppMeasurementImpl.checkAnalyticsLogger(logger);
                logger.warningLogger.log(e, "Event listener threw exception");
            }
        }
    }
}
