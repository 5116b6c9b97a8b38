/*
 * Packs the arguments of six different composable calls into eight untyped slots and replays them
 * when k runs. The variant picks the target: the family edit route, the family register route,
 * three helper routines, or the w2.k0_2 call as the default. Each case casts the slots back to the
 * types its target takes. The constructors store their parameters into the slots in different
 * orders, and each case reads the slots in the order its constructor wrote them, so the
 * constructor used must suit the variant.
 */
package family;

import app.support.ab_2;

import java.util.List;

import app.health.n5_2;

import app.sync4.t5_2;

public final class FamilyContentLambda implements bn.e_2 {
    /**
     * Picks the case in k: values 0 to 4 each have their own case, and every other value runs the
     * default case.
     */
    public final int variant;
    /**
     * Each slot's real type depends on the variant; a slot holding the wrong type only fails, with
     * ClassCastException, when k casts it, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Stores parameters straight into first through eighth, which is the order cases 2 and 4 read
     * them in.
     */
    public FamilyContentLambda(Object first, bn.a_2 second, bn.a_2 third, bn.c_2 fourth, mm.e_2 fifth, bn.a_2 sixth,
            mm.e_2 seventh, Object eighth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    // Cases 0 and 1 pass first, fourth, fifth, sixth, seventh, second, third,
                    // eighth to the route, which is the parameter order of the second constructor.
                    ib.y_2 host = (ib.y_2) first;
                    bn.g_2 onEvent = (bn.g_2) fourth;
                    Integer index = (Integer) fifth;
                    String title = (String) sixth;
                    String subtitle = (String) seventh;
                    bn.a_2 firstAction = (bn.a_2) second;
                    bn.a_2 secondAction = (bn.a_2) third;
                    FamilyEditViewModel viewModel = (FamilyEditViewModel) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    // The getClass call just above throws if changed is null or not an Integer;
                    // the route receives H(1) in place of the incoming value.
                    FamilyScreensKt.FamilyEditRoute(host, onEvent, index, title, subtitle, firstAction, secondAction,
                            viewModel, composer, b3.w_2.H(1));
                    break;
                }
            case 1:
                {
                    ib.y_2 host = (ib.y_2) first;
                    // Uses the same slot layout as case 0, but fourth must be a bn.f_2 and eighth
                    // a FamilyRegisterViewModel.
                    bn.f_2 onEvent = (bn.f_2) fourth;
                    Integer index = (Integer) fifth;
                    String title = (String) sixth;
                    String subtitle = (String) seventh;
                    bn.a_2 firstAction = (bn.a_2) second;
                    bn.a_2 secondAction = (bn.a_2) third;
                    FamilyRegisterViewModel viewModel = (FamilyRegisterViewModel) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    FamilyScreensKt.FamilyRegisterRoute(host, onEvent, index, title, subtitle, firstAction,
                            secondAction, viewModel, composer, b3.w_2.H(1));
                    break;
                }
            case 2:
                {
                    pr.d_2 state = (pr.d_2) first;
                    bn.a_2 firstAction = (bn.a_2) second;
                    bn.a_2 secondAction = (bn.a_2) third;
                    bn.c_2 firstHandler = (bn.c_2) fourth;
                    bn.c_2 secondHandler = (bn.c_2) fifth;
                    bn.a_2 thirdAction = (bn.a_2) sixth;
                    bn.a_2 fourthAction = (bn.a_2) seventh;
                    p3.p_2 modifier = (p3.p_2) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    ab_2.c(state, firstAction, secondAction, firstHandler, secondHandler, thirdAction, fourthAction,
                            modifier, composer, b3.w_2.H(1));
                    break;
                }
            case 3:
                {
                    // Reads back the shuffled layout of the variant-3 constructor: modifier from
                    // first, padding from fourth, items from fifth, selection from second, and so
                    // on, restoring the argument order of rr.a_2.s.
                    p3.p_2 modifier = (p3.p_2) first;
                    y1.r1_2 padding = (y1.r1_2) fourth;
                    List items = (List) fifth;
                    n5_2 selection = (n5_2) second;
                    String title = (String) sixth;
                    String subtitle = (String) seventh;
                    bn.c_2 firstHandler = (bn.c_2) third;
                    bn.c_2 secondHandler = (bn.c_2) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    rr.a_2.s(modifier, padding, items, selection, title, subtitle, firstHandler, secondHandler,
                            composer, b3.w_2.H(1));
                    break;
                }
            case 4:
                {
                    tq.r_2 state = (tq.r_2) first;
                    bn.a_2 firstAction = (bn.a_2) second;
                    bn.a_2 secondAction = (bn.a_2) third;
                    bn.c_2 firstHandler = (bn.c_2) fourth;
                    bn.a_2 thirdAction = (bn.a_2) fifth;
                    bn.a_2 fourthAction = (bn.a_2) sixth;
                    bn.c_2 secondHandler = (bn.c_2) seventh;
                    bn.a_2 fifthAction = (bn.a_2) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    tq.a_2.i(state, firstAction, secondAction, firstHandler, thirdAction, fourthAction, secondHandler,
                            fifthAction, composer, b3.w_2.H(1));
                    break;
                }
            default:
                {
                    // Reached for any variant other than 0 to 4; uses the same slot order as cases
                    // 0 and 1, with first read as a Long id.
                    Long id = (Long) first;
                    bn.c_2 handler = (bn.c_2) fourth;
                    y2.i_2 innerPadding = (y2.i_2) fifth;
                    hn.d_2 membersState = (hn.d_2) sixth;
                    w2.u0_2 selectedTab = (w2.u0_2) seventh;
                    t5_2 loadMembersState = (t5_2) second;
                    w2.m0_2 tiles = (w2.m0_2) third;
                    u3.y_2 tabScope = (u3.y_2) eighth;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changed).getClass();
                    w2.k0_2.a(id, handler, innerPadding, membersState, selectedTab, loadMembersState, tiles, tabScope,
                            composer, b3.w_2.H(1));
                    break;
                }
        }
        // Every case breaks to here, so k returns Unit whichever variant ran.
        return mm.Unit.INSTANCE;
    }

    /**
     * Slots are assigned by name, so the parameter order first, fourth, fifth, sixth, seventh,
     * second, third, eighth is also the order in which cases 0, 1 and the default pass them on.
     */
    public FamilyContentLambda(Object first, mm.e_2 fourth, Object fifth, Object sixth, Object seventh, Object second,
            Object third, Object eighth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.eighth = eighth;
    }

    /**
     * Always yields variant 3. It stores modifier, padding, items, selection, title, subtitle and
     * the two handlers into first, fourth, fifth, second, sixth, seventh, third and eighth, and
     * case 3 reads them back in exactly that slot order.
     */
    public FamilyContentLambda(p3.p_2 modifier, y1.r1_2 padding, List items, n5_2 selection, String title,
            String subtitle, bn.c_2 firstHandler, bn.c_2 secondHandler, int changed) {
        this.variant = 3;
        first = modifier;
        fourth = padding;
        fifth = items;
        second = selection;
        sixth = title;
        seventh = subtitle;
        third = firstHandler;
        eighth = secondHandler;
    }
}
