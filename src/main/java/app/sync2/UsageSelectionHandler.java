/*
 * Adapts a (SicknessCategory, String) callback to UsageSelectionViewModel.selectUsage and returns
 * mm.b0_2.a. Mode 0 passes navigate as false and every other mode passes true, so one view model
 * can serve both callbacks.
 */
package app.sync2;

import app.health.SicknessCategory;

public final class UsageSelectionHandler implements bn.e_2 {

    public final int mode;
    public final UsageSelectionViewModel handler;

    public UsageSelectionHandler(UsageSelectionViewModel handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                SicknessCategory usage = (SicknessCategory) p1;
                String text = (String) p2;
                cn.k.e(usage, "usage");
                this.handler.selectUsage(usage, text, false);
                break;
            default:
                SicknessCategory usage2 = (SicknessCategory) p1;
                String text2 = (String) p2;
                cn.k.e(usage2, "usage");
                this.handler.selectUsage(usage2, text2, true);
                break;
        }

        return mm.b0_2.a;
    }
}
