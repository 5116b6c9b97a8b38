/*
 * Fixed validation messages identified by an int code; describe passes the composer and a per-code
 * string resource to e0_2.l and returns its result, and the four constants cover codes 0 to 3.
 */
package app.editing;

import b3.v_2;

import n.e0_2;

public final class ErrorMessageResult implements ValidationMessage {
    public static final ErrorMessageResult REQUIRED;
    public static final ErrorMessageResult MAIL_FORMAT;
    public static final ErrorMessageResult END_MEDIUM;
    public static final ErrorMessageResult DEFAULT;
    public final int code;

    @Override
    public final String describe(v_2 composer) {
        // Codes 0, 1 and 2 select the com_err_required_input, com_err_mailformat and err_end_medi
        // resources; 3 and any other code, including ones made through the public constructor,
        // fall to msg_mail_2.
        switch (code) {
            case 0:
                return e0_2.l(composer, 607899957, net.elrivex.mysos.R.string.com_err_required_input, composer, false);
            case 1:
                return e0_2.l(composer, 1333206914, net.elrivex.mysos.R.string.com_err_mailformat, composer, false);
            case 2:
                return e0_2.l(composer, -1956433524, net.elrivex.mysos.R.string.err_end_medi, composer, false);
            default:
                return e0_2.l(composer, -258937979, net.elrivex.mysos.R.string.msg_mail_2, composer, false);
        }
    }

    public ErrorMessageResult(int code) {
        this.code = code;
    }

    static {
        REQUIRED = new ErrorMessageResult(0);
        MAIL_FORMAT = new ErrorMessageResult(1);
        END_MEDIUM = new ErrorMessageResult(2);
        DEFAULT = new ErrorMessageResult(3);
    }
}
