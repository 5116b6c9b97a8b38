/*
 * Response wrapping one required Goal. The constructor demands presence bit 1, and equality, hash
 * and text use only that Goal.
 */
package app.response;

@yn.h_2
public final class GetHealthDataGoalResponse {
    public static final SerializerProviderA Companion = new SerializerProviderA();
    public final Goal goal;

    public GetHealthDataGoalResponse(int bitField$0, Goal goal) {
        // A mask without bit 1, such as 0 or 2, fails this test. co.c1_2.j is then called with
        // required mask 1 and the descriptor, and throw null ends construction.
        if (1 != (bitField$0 & 1)) {
            co.c1_2.j(bitField$0, 1, GetHealthDataGoalResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.goal = goal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetHealthDataGoalResponse)) {
            return false;
        }
        GetHealthDataGoalResponse getHealthDataGoalResponse = (GetHealthDataGoalResponse) obj;
        if (!cn.k.a(this.goal, getHealthDataGoalResponse.goal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.goal.hashCode();
    }

    public final String toString() {
        return "GetHealthDataGoalResponse(goal=" + this.goal + ")";
    }
}
