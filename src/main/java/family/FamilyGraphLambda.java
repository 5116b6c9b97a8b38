/*
 * Defers a call to one of two form-content composables until k runs: variant 0 calls
 * FamilyEditContent and any other variant calls FamilyRegisterContent. Both calls receive the same
 * captured values in the same order, followed by the composer and two flag values. The branches
 * differ only in the target and in the type the content field is cast to. The object is built once
 * with every callback and slot, and holds them unchanged in final fields.
 */
package family;

public final class FamilyGraphLambda implements bn.e_2 {
    /**
     * 0 selects the edit content; every other value, not only 1, selects the register content.
     */
    public final int variant;
    public final app.account.ui.ProfileEditUiState viewState;
    public final bn.c_2 onEmailChange;
    public final bn.c_2 onDobChange;
    public final bn.c_2 onUsernameChange;
    public final bn.c_2 onUsernameChangeByAi;
    public final bn.a_2 onEmailResend;
    public final bn.c_2 onSexChange;
    public final bn.a_2 firstAction;
    public final bn.a_2 secondAction;
    public final bn.a_2 thirdAction;
    public final bn.c_2 firstHandler;
    public final bn.a_2 fourthAction;
    public final bn.c_2 secondHandler;
    /**
     * Declared as mm.e_2 but cast in k: it must be a bn.g_2 when variant is 0 and a bn.f_2
     * otherwise, or k throws ClassCastException.
     */
    public final mm.e_2 content;
    public final bn.a_2 fifthAction;
    public final bn.e_2 firstSlot;
    public final bn.e_2 secondSlot;
    public final bn.c_2 thirdHandler;
    public final bn.e_2 thirdSlot;
    public final bn.a_2 sixthAction;
    public final bn.e_2 fourthSlot;
    public final bn.e_2 fifthSlot;
    public final bn.c_2 fourthHandler;
    public final bn.e_2 sixthSlot;
    public final bn.e_2 seventhSlot;
    public final bn.a_2 seventhAction;
    public final bn.c_2 fifthHandler;
    public final bn.c_2 sixthHandler;
    public final bn.a_2 eighthAction;
    public final bn.a_2 ninthAction;
    public final bn.a_2 tenthAction;
    public final bn.a_2 eleventhAction;
    /**
     * k passes this through H to form the second flag argument of the content call; the first flag
     * argument is H(1) whatever this holds.
     */
    public final int extraChanged;

    /**
     * Parameters arrive in the exact order both content functions take them, and k forwards the
     * fields in that order, so adding or moving a parameter means updating both calls in k.
     */
    public FamilyGraphLambda(app.account.ui.ProfileEditUiState viewState, bn.c_2 onEmailChange, bn.c_2 onDobChange,
            bn.c_2 onUsernameChange, bn.c_2 onUsernameChangeByAi, bn.a_2 onEmailResend, bn.c_2 onSexChange,
            bn.a_2 firstAction, bn.a_2 secondAction, bn.a_2 thirdAction, bn.c_2 firstHandler, bn.a_2 fourthAction,
            bn.c_2 secondHandler, mm.e_2 content, bn.a_2 fifthAction, bn.e_2 firstSlot, bn.e_2 secondSlot,
            bn.c_2 thirdHandler, bn.e_2 thirdSlot, bn.a_2 sixthAction, bn.e_2 fourthSlot, bn.e_2 fifthSlot,
            bn.c_2 fourthHandler, bn.e_2 sixthSlot, bn.e_2 seventhSlot, bn.a_2 seventhAction, bn.c_2 fifthHandler,
            bn.c_2 sixthHandler, bn.a_2 eighthAction, bn.a_2 ninthAction, bn.a_2 tenthAction, bn.a_2 eleventhAction,
            int changed, int extraChanged, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.onEmailChange = onEmailChange;
        this.onDobChange = onDobChange;
        this.onUsernameChange = onUsernameChange;
        this.onUsernameChangeByAi = onUsernameChangeByAi;
        this.onEmailResend = onEmailResend;
        this.onSexChange = onSexChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.content = content;
        this.fifthAction = fifthAction;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdHandler = thirdHandler;
        this.thirdSlot = thirdSlot;
        this.sixthAction = sixthAction;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.fourthHandler = fourthHandler;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.seventhAction = seventhAction;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    bn.g_2 screenContent = (bn.g_2) content;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The getClass call above only requires changedArg to be a non-null Integer;
                    // the flags sent on come from H(1) and H(extraChanged) instead.
                    int changed = b3.w_2.H(1);
                    int changed1 = b3.w_2.H(extraChanged);
                    // Forwards every captured field in constructor order, with screenContent in
                    // content's position, then the composer and the two flags.
                    FamilyScreensKt.FamilyEditContent(viewState, onEmailChange, onDobChange, onUsernameChange,
                            onUsernameChangeByAi, onEmailResend, onSexChange, firstAction, secondAction, thirdAction,
                            firstHandler, fourthAction, secondHandler, screenContent, fifthAction, firstSlot,
                            secondSlot, thirdHandler, thirdSlot, sixthAction, fourthSlot, fifthSlot, fourthHandler,
                            sixthSlot, seventhSlot, seventhAction, fifthHandler, sixthHandler, eighthAction,
                            ninthAction, tenthAction, eleventhAction, composer, changed, changed1);
                    break;
                }
            default:
                {
                    // Taken for any variant other than 0; here content must be a bn.f_2.
                    bn.f_2 screenContent = (bn.f_2) content;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = b3.w_2.H(1);
                    int changed1 = b3.w_2.H(extraChanged);
                    // Same argument list as the edit call above; both lists must stay in step with
                    // the constructor's parameter order.
                    FamilyScreensKt.FamilyRegisterContent(viewState, onEmailChange, onDobChange, onUsernameChange,
                            onUsernameChangeByAi, onEmailResend, onSexChange, firstAction, secondAction, thirdAction,
                            firstHandler, fourthAction, secondHandler, screenContent, fifthAction, firstSlot,
                            secondSlot, thirdHandler, thirdSlot, sixthAction, fourthSlot, fifthSlot, fourthHandler,
                            sixthSlot, seventhSlot, seventhAction, fifthHandler, sixthHandler, eighthAction,
                            ninthAction, tenthAction, eleventhAction, composer, changed, changed1);
                    break;
                }
        }
        // Both branches break to here, and k returns Unit.
        return mm.Unit.INSTANCE;
    }
}
