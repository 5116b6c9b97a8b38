/*
 * Adapts a composable call to a two-argument function: invoke casts its first argument to the
 * composer, ignores the second, and calls one of two components.
 */
package app.syrinor;

import app.facility.StandaloneFacilityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int classId;
    public final boolean left;
    public final int $force;

    public ComposeLambda2(int i, boolean z) {
        this.classId = 0;
        this.left = z;
        this.$force = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        b3.v_2 composer = (b3.v_2) p0;
        if (this.classId != 0) {
            int changedFlags = b3.w_2.H(1);
            StandaloneFacilityConfig.NumberText(this.$force, changedFlags, composer, this.left);
            return Unit.INSTANCE;
        }
        // The waiting-room branch ORs 1 into $force before H, while NumberText gets H(1) and takes
        // $force as a plain argument.
        int iUpdateChangedFlags = b3.w_2.H(this.$force | 1);
        SyriNorComponentsKt.showWaitingRoomMessage(this.left, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The third argument is never read; using this constructor is what selects the NumberText
     * branch (classId 1).
     */
    public ComposeLambda2(int i, boolean z, int i1) {
        this.classId = 1;
        this.$force = i;
        this.left = z;
    }
}
