/*
 * A suspend block that, when run, calls a() on its handle (cast to h1_2) if the handle is not
 * null, then finishes with mm.b0_2.a. o makes a fresh copy bound to a new continuation, keeping
 * the same handle and id. k builds that copy and runs its q at once with mm.b0_2.a. q first passes
 * the incoming result to b4_2.b and only then touches the handle. The id picks a switch branch in
 * every method, but all branches do the same work.
 */
package app.domain.search;

import com.google.android.gms.internal.measurement.b4_2;
import p4.f2_2;
import p4.h1_2;

public final class FacilityLaunchedJob extends sm.i_2 implements bn.e_2 {
    /**
     * Ids 0 to 6 are kept as they are when o copies this object; any other value, negative ones
     * included, becomes 7 in the copy.
     */
    public final int id;
    /**
     * May be null; q then skips a() and still returns normally.
     */
    public final f2_2 handle;

    public FacilityLaunchedJob(final f2_2 handle, final qm.c_2 continuation, final int value) {
        // The 2 given to the superclass matches the two arguments that k takes.
        super(2, continuation);
        this.id = value;
        this.handle = handle;
    }

    @Override
    public final qm.c_2 o(Object object, final qm.c_2 continuation) {
        switch (this.id) {
            case 0: {
                return new FacilityLaunchedJob(handle, continuation, 0);
            }
            case 1: {
                return new FacilityLaunchedJob(handle, continuation, 1);
            }
            case 2: {
                return new FacilityLaunchedJob(handle, continuation, 2);
            }
            case 3: {
                return new FacilityLaunchedJob(handle, continuation, 3);
            }
            case 4: {
                return new FacilityLaunchedJob(handle, continuation, 4);
            }
            case 5: {
                return new FacilityLaunchedJob(handle, continuation, 5);
            }
            case 6: {
                return new FacilityLaunchedJob(handle, continuation, 6);
            }
            default: {
                // Catches id 7 and anything outside 0 to 6, normalising it to 7. Since q does the
                // same thing for every id, this changes nothing about behaviour.
                return new FacilityLaunchedJob(this.handle, continuation, 7);
            }
        }
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.id) {
            case 0: {
                // o2 must be a qm.c_2 or the cast throws ClassCastException. The copy's q then
                // runs straight away on the calling thread, with no point where it could suspend
                // in between.
                final FacilityLaunchedJob facilityLaunchedJob = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance = mm.b0_2.a;
                facilityLaunchedJob.q(instance);
                return instance;
            }
            case 1: {
                final FacilityLaunchedJob facilityLaunchedJob2 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance2 = mm.b0_2.a;
                facilityLaunchedJob2.q(instance2);
                return instance2;
            }
            case 2: {
                final FacilityLaunchedJob facilityLaunchedJob3 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance3 = mm.b0_2.a;
                facilityLaunchedJob3.q(instance3);
                return instance3;
            }
            case 3: {
                final FacilityLaunchedJob facilityLaunchedJob4 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance4 = mm.b0_2.a;
                facilityLaunchedJob4.q(instance4);
                return instance4;
            }
            case 4: {
                final FacilityLaunchedJob facilityLaunchedJob5 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance5 = mm.b0_2.a;
                facilityLaunchedJob5.q(instance5);
                return instance5;
            }
            case 5: {
                final FacilityLaunchedJob facilityLaunchedJob6 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance6 = mm.b0_2.a;
                facilityLaunchedJob6.q(instance6);
                return instance6;
            }
            case 6: {
                final FacilityLaunchedJob facilityLaunchedJob7 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance7 = mm.b0_2.a;
                facilityLaunchedJob7.q(instance7);
                return instance7;
            }
            default: {
                final FacilityLaunchedJob facilityLaunchedJob8 = (FacilityLaunchedJob)this.o(o, (qm.c_2)o2);
                final mm.b0_2 instance8 = mm.b0_2.a;
                facilityLaunchedJob8.q(instance8);
                return instance8;
            }
        }
    }

    @Override
    public final Object q(Object object) {
        int id = this.id;
        final mm.b0_2 instance = mm.b0_2.a;

        switch (id) {
            case 0: {
                final rm.a_2 coroutine_SUSPENDED = rm.a_2.COROUTINE_SUSPENDED;
                // b4_2.b sees the incoming result before the handle is touched; if it throws, a()
                // is never reached.
                b4_2.b(object);
                final f2_2 handle3 = this.handle;
                // Any non-null handle is assumed to be an h1_2; another f2_2 type would fail the
                // cast with ClassCastException.
                if (handle3 != null) {
                    ((h1_2)handle3).a();
                }
                // The same unit value is returned whether or not a() ran; every other branch below
                // repeats these steps.
                return instance;
            }
            case 1: {
                final rm.a_2 coroutine_SUSPENDED2 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle4 = this.handle;
                if (handle4 != null) {
                    ((h1_2)handle4).a();
                }
                return instance;
            }
            case 2: {
                final rm.a_2 coroutine_SUSPENDED3 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle5 = this.handle;
                if (handle5 != null) {
                    ((h1_2)handle5).a();
                }
                return instance;
            }
            case 3: {
                final rm.a_2 coroutine_SUSPENDED4 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle6 = this.handle;
                if (handle6 != null) {
                    ((h1_2)handle6).a();
                }
                return instance;
            }
            case 4: {
                final rm.a_2 coroutine_SUSPENDED5 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle7 = this.handle;
                if (handle7 != null) {
                    ((h1_2)handle7).a();
                }
                return instance;
            }
            case 5: {
                final rm.a_2 coroutine_SUSPENDED6 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle8 = this.handle;
                if (handle8 != null) {
                    ((h1_2)handle8).a();
                }
                return instance;
            }
            case 6: {
                final rm.a_2 coroutine_SUSPENDED7 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle9 = this.handle;
                if (handle9 != null) {
                    ((h1_2)handle9).a();
                }
                return instance;
            }
            default: {
                final rm.a_2 coroutine_SUSPENDED8 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final f2_2 handle10 = this.handle;
                if (handle10 != null) {
                    ((h1_2)handle10).a();
                }
                return instance;
            }
        }
    }

}
