/*
 * Maps an integer kind to one no-argument call on the manager of a ContentViewModel or
 * RaldeNexViewModel, or on the presenter of a ScreenViewModel, reached through the inherited field
 * A. The constructor hands its first seven arguments to the cn.i_2 superclass and keeps only kind.
 * a() switches on kind on every call, so one instance always performs the same action. Each case
 * returns mm.b0_2.a except the two goBack cases, which return whatever goBack returns.
 */
package raldenex;

public final class ActionAdapter extends cn.i_2 implements bn.a_2 {
    public final int kind;

    /**
     * Every argument except kind goes unchanged to the cn.i_2 constructor. kind is final, so an
     * adapter cannot be moved to another action after it is built.
     */
    public ActionAdapter(int n, Object object, Class clazz, String methodName, String signature, int n2, int n3, int kind) {
        super(n, object, clazz, methodName, signature, n2, n3);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 0-8 expect a ContentViewModel, 9-24 a RaldeNexViewModel, 25 and up a
        // ScreenViewModel; A must match or the cast throws.
        switch (kind) {
            case 0:
                ((ContentViewModel) A).manager.onBackClick();
                return mm.b0_2.a;
            case 1:
                ((ContentViewModel) A).manager.onCloseClick();
                return mm.b0_2.a;
            // Kinds 3 and 4 run the same showDialog call, as do 5 and 6 with confirmDialog and 7
            // and 8 with dismissDialog. Kinds 19 to 24 repeat this pairing for RaldeNexViewModel.
            case 2:
                ((ContentViewModel) A).manager.reload();
                return mm.b0_2.a;
            case 3:
                ((ContentViewModel) A).manager.showDialog();
                return mm.b0_2.a;
            case 4:
                ((ContentViewModel) A).manager.showDialog();
                return mm.b0_2.a;
            case 5:
                ((ContentViewModel) A).manager.confirmDialog();
                return mm.b0_2.a;
            case 6:
                ((ContentViewModel) A).manager.confirmDialog();
                return mm.b0_2.a;
            case 7:
                ((ContentViewModel) A).manager.dismissDialog();
                return mm.b0_2.a;
            case 8:
                ((ContentViewModel) A).manager.dismissDialog();
                return mm.b0_2.a;
            case 9:
                ((RaldeNexViewModel) A).manager.onShareClick();
                return mm.b0_2.a;
            case 10:
                ((RaldeNexViewModel) A).manager.onDownloadClick();
                return mm.b0_2.a;
            case 11:
                ((RaldeNexViewModel) A).manager.onRegisterClick();
                return mm.b0_2.a;
            // Kinds 12 and 28 return the result of goBack instead of mm.b0_2.a, so callers of a()
            // can receive a different value for these two kinds only.
            case 12:
                return ((RaldeNexViewModel) A).manager.goBack();
            case 13:
                ((RaldeNexViewModel) A).manager.onRetryClick();
                return mm.b0_2.a;
            case 14:
                ((RaldeNexViewModel) A).manager.onBackClick();
                return mm.b0_2.a;
            case 15:
                ((RaldeNexViewModel) A).manager.onCloseClick();
                return mm.b0_2.a;
            case 16:
                ((RaldeNexViewModel) A).manager.onHelpClick();
                return mm.b0_2.a;
            case 17:
                ((RaldeNexViewModel) A).manager.onEditClick();
                return mm.b0_2.a;
            case 18:
                ((RaldeNexViewModel) A).manager.reload();
                return mm.b0_2.a;
            case 19:
                ((RaldeNexViewModel) A).manager.showDialog();
                return mm.b0_2.a;
            case 20:
                ((RaldeNexViewModel) A).manager.showDialog();
                return mm.b0_2.a;
            case 21:
                ((RaldeNexViewModel) A).manager.confirmDialog();
                return mm.b0_2.a;
            case 22:
                ((RaldeNexViewModel) A).manager.confirmDialog();
                return mm.b0_2.a;
            case 23:
                ((RaldeNexViewModel) A).manager.dismissDialog();
                return mm.b0_2.a;
            case 24:
                ((RaldeNexViewModel) A).manager.dismissDialog();
                return mm.b0_2.a;
            case 25:
                ((ScreenViewModel) A).presenter.onShareClick();
                return mm.b0_2.a;
            case 26:
                ((ScreenViewModel) A).presenter.onDownloadClick();
                return mm.b0_2.a;
            case 27:
                ((ScreenViewModel) A).presenter.onRegisterClick();
                return mm.b0_2.a;
            case 28:
                return ((ScreenViewModel) A).presenter.goBack();
            // Every kind not matched above ends here and calls onRetryClick on a ScreenViewModel
            // presenter, including 29 or a negative value.
            default: {
                ((ScreenViewModel) A).presenter.onRetryClick();
                return mm.b0_2.a;
            }
        }
    }
}
