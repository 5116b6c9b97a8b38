/*
 * Resume state for MemberRepository.findMember, which q calls again with two nulls and this
 * object.
 */
package app.coroutine;

public final class MemberContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final MemberRepository memberRepository;

    public MemberContinuation(MemberRepository memberRepository, sm.c_2 continuation) {
        super(continuation);
        this.memberRepository = memberRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFindMember = this.memberRepository.findMember(null, null, this);
        // Results other than the marker are wrapped in mm.o_2, and the marker is returned
        // unchanged.
        return objFindMember == rm.a_2.COROUTINE_SUSPENDED ? objFindMember : new mm.o_2(objFindMember);
    }
}
