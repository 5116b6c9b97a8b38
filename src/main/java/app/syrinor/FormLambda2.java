/*
 * Captures every argument of a HospitalInfoCard call so the card can be drawn later through a
 * two-argument function; invoke takes the composer from its first argument, ignores the second and
 * forwards the stored values unchanged.
 */
package app.syrinor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormLambda2 implements Function2 {
    public final p3.p_2 message;
    public final String text;
    public final String word;
    public final String arrivalTime;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String $reservationStartTime;
    public final Function1 $onShowArrivalClick;
    public final String callTitle;
    public final String callText;
    public final Function1 $onShowCallClick;
    public final String messageTitle;
    public final String messageText;
    public final Function1 $onAddMessageClick;
    public final String footerText;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final boolean enabled;
    public final Function0 actionD;
    /**
     * Comes from the constructor's last int argument and is fed through b3.w_2.H as the second of
     * the two trailing ints.
     */
    public final int level;

    /**
     * Arguments are stored in the order HospitalInfoCard takes them, so adding or moving one means
     * changing the constructor, the fields and the call together; only the last int, i2, is
     * stored, as level.
     */
    public FormLambda2(p3.p_2 modifier, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Function1 function1, String str10, String str11, Function1 function12, String str12, String str13, Function1 function13, String str14, Function0 function0, Function0 function02, Function0 function03, boolean z, Function0 function04, int i, int i2) {
        this.message = modifier;
        this.text = str;
        this.word = str2;
        this.arrivalTime = str3;
        this.text3 = str4;
        this.text4 = str5;
        this.text5 = str6;
        this.text6 = str7;
        this.text7 = str8;
        this.$reservationStartTime = str9;
        this.$onShowArrivalClick = function1;
        this.callTitle = str10;
        this.callText = str11;
        this.$onShowCallClick = function12;
        this.messageTitle = str12;
        this.messageText = str13;
        this.$onAddMessageClick = function13;
        this.footerText = str14;
        this.actionA = function0;
        this.actionB = function02;
        this.actionC = function03;
        this.enabled = z;
        this.actionD = function04;
        this.level = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        // The first trailing int is always H(1), whatever level holds; only the second depends on
        // level.
        int iUpdateChangedFlags = b3.w_2.H(1);
        int iUpdateChangedFlags2 = b3.w_2.H(this.level);
        // Each field goes to the parameter at the same position as its constructor argument, so
        // message, which holds the modifier, is passed first.
        SyriNorComponentsKt.HospitalInfoCard(this.message, this.text, this.word, this.arrivalTime, this.text3, this.text4, this.text5, this.text6, this.text7, this.$reservationStartTime, this.$onShowArrivalClick, this.callTitle, this.callText, this.$onShowCallClick, this.messageTitle, this.messageText, this.$onAddMessageClick, this.footerText, this.actionA, this.actionB, this.actionC, this.enabled, this.actionD, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
