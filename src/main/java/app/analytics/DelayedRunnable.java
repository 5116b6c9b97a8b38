/*
 * Binds one request, a delay and a flag to an EventProcessor so the dispatch can run later on
 * whatever thread calls run. Every branch of run calls prepareRequest on the request and then
 * dispatchRequest with the stored delay and flag.
 */
package app.analytics;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final GetDialysisResponse request;
    public final long delay;
    public final boolean enabled;
    public final EventProcessor owner;

    public DelayedRunnable(EventProcessor owner, GetDialysisResponse request, long delay, boolean enabled, int kind) {
        this.kind = kind;
        this.request = request;
        this.delay = delay;
        this.enabled = enabled;
        this.owner = owner;
    }

    private void dispatchFirstKind() {
        EventProcessor processor = this.owner;
        GetDialysisResponse req = this.request;
        processor.prepareRequest(req);
        boolean flag = this.enabled;
        processor.dispatchRequest(req, this.delay, flag);
    }

    private void dispatchDefaultKind() {
        EventProcessor processor = this.owner;
        GetDialysisResponse req = this.request;
        processor.prepareRequest(req);
        boolean flag = this.enabled;
        processor.dispatchRequest(req, this.delay, flag);
    }

    @Override
    public final void run() {
        // kind 0 and every other value reach methods with identical bodies, so kind does not
        // change which calls are made or with what arguments.
        switch (this.kind) {
            case 0:
                dispatchFirstKind();
                return;
            default:
                dispatchDefaultKind();
                return;
        }
    }
}
