/*
 * Maps each Kinship constant to a label string resource. Unselected and Other use the shared
 * com_sel resources, and the family and friend relations use sel_res_10 through sel_res_150 in
 * steps of ten, in case order.
 */
package app.health;

import net.elrivex.mysos.R;

public final class RelationMapper {
    public static int toStringRes(Kinship kinship) {
        cn.k.e(kinship, "<this>");
        switch (kinship) {
            case Unselected:
                return R.string.com_sel_notset;
            case Father:
                return R.string.sel_res_10;
            case Mother:
                return R.string.sel_res_20;
            case Husband:
                return R.string.sel_res_30;
            case Wife:
                return R.string.sel_res_40;
            case OlderBrother:
                return R.string.sel_res_50;
            case OlderSister:
                return R.string.sel_res_60;
            case YoungerBrother:
                return R.string.sel_res_70;
            case YoungerSister:
                return R.string.sel_res_80;
            case Son:
                return R.string.sel_res_90;
            case Daughter:
                return R.string.sel_res_100;
            case Nephew:
                return R.string.sel_res_110;
            case Niece:
                return R.string.sel_res_120;
            case Uncle:
                return R.string.sel_res_130;
            case Aunt:
                return R.string.sel_res_140;
            case Friend:
                return R.string.sel_res_150;
            case Other:
                return R.string.com_sel_others;
            // Any Kinship value without a case above lands here and throws
            // androidx.fragment.app.h0_2, so a new constant needs its own case.
            default:
                throw new androidx.fragment.app.h0_2(0);
        }
    }
}
