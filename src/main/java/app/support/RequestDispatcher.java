/*
 * Sends ag.g_2 events through one of two transport clients chosen by config.encodingFormat. The
 * constructor always builds defaultClient and builds jsonClient only when oe.a_2.d contains the
 * json encoding. send passes event.w(format) with a priority picked from event.A.
 */
package app.support;

import android.content.Context;

import event.Priority;

public final class RequestDispatcher implements EventSender {
    public final SenderConfig config;
    public final ui.m_2 defaultClient;
    public ui.m_2 jsonClient;

    public RequestDispatcher(Context context, SenderConfig config) {
        this.config = config;
        qe.r_2.b(context);
        qe.p_2 transportFactory = qe.r_2.a().c(oe.a_2.e);
        if (oe.a_2.d.contains(new ne.c_2("json"))) {
            this.jsonClient = new ui.m_2(new TransportProvider(transportFactory, 0));
        }
        this.defaultClient = new ui.m_2(new TransportProvider(transportFactory, 1));
    }

    @Override
    public final void send(ag.g_2 event) {
        int format = config.encodingFormat;
        // Format 0 needs jsonClient; if the constructor skipped it, the event is dropped without
        // error. Any other format goes through defaultClient.
        if (format == 0) {
            ui.m_2 client = this.jsonClient;
            if (client == null) {
                return;
            }
            qe.q_2 transport = ((qe.q_2) client.get());
            // Non-zero event.A sends at Priority.DEFAULT, zero at Priority.VERY_LOW; the same
            // choice is repeated in the defaultClient branch.
            if (event.A != 0) {
                transport.a(new ne.a_2(event.w(format), Priority.DEFAULT, null), new o6.g_2(27));
            } else {
                transport.a(new ne.a_2(event.w(format), Priority.VERY_LOW, null), new o6.g_2(27));
            }
        } else {
            qe.q_2 transport = ((qe.q_2) this.defaultClient.get());
            if (event.A != 0) {
                transport.a(new ne.a_2(event.w(format), Priority.DEFAULT, null), new o6.g_2(27));
            } else {
                transport.a(new ne.a_2(event.w(format), Priority.VERY_LOW, null), new o6.g_2(27));
            }
        }
    }
}
