/*
 * Routes one five-argument callback to one of six behaviours chosen by the integer given at
 * construction. Branches 0, 3 and 4 render a list row: a vaccination record, a diary card and a
 * doctor entry. Branches 1, 2 and the default start a job on a view model's scope from five
 * strings. The receiver stored beside the id is cast to the type each branch expects, so the id
 * and receiver must be paired correctly or the call fails with ClassCastException. Row branches
 * take the index, modifier, item, composer and a flag int, in that order.
 */
package app.navigation;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.chat3.MainViewModel;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState;
import app.feature.pref.SosColors;
import app.feature.pref.SosColorsKt;
import app.feature.pref.SosTypography;
import app.feature.pref.SosTypographyKt;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.BraraDor;
import app.health.VaccineHistory;
import app.pages.load.MessageInfoViewModel;
import app.pages.load.PageLoadCoroutine;
import app.brarador.DoctorMessageViewModel;
import app.brarador.BraraDorRegisterViewModel;
import app.brarador.BraraDorScreens;
import app.support.AlarmLabelFormatter;
import app.support.TextInputUtils;

import net.elrivex.mysos.R;

import app.sync4.j7_2;

import y1.b2_2;

import java.time.ZonedDateTime;
import java.util.List;

/** List item composables and download callbacks of several screens, selected by {@link #lambdaId}. */
public final class DispatchingComposeLambda implements bn.h_2 {
    /**
     * Picks the branch in m: 0, 3 and 4 render rows, 1 and 2 start loads, and every other value
     * falls to the DoctorMessageViewModel branch.
     */
    public final int lambdaId;
    /**
     * Cast per branch: a Context for 0, MainViewModel for 1, MessageInfoViewModel for 2,
     * DiaryUiState for 3, BraraDorRegisterViewModel for 4, and DoctorMessageViewModel otherwise.
     */
    public final Object receiver;

    public DispatchingComposeLambda(int lambdaId, Object receiver) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.lambdaId;
        Object obj6 = this.receiver;
        switch (i) {
            case 0:
                Context context = (Context) obj6;
                int index = (Integer) obj;
                p3.p_2 modifier = (p3.p_2) obj2;
                VaccineHistory vaccineHistory = (VaccineHistory) obj3;
                b3.v_2 composer = (b3.v_2) obj4;
                int iIntValue = (Integer) obj5;
                cn.k.e(modifier, "itemModifier");
                cn.k.e(vaccineHistory, "item");
                int i2;
                // Builds i2 from the incoming flag int. When the two-bit group 0x6 arrives as zero
                // it is filled from composer.d(index): 4 when that returns true, 2 when false. For
                // example, iIntValue 0 with a true result starts i2 at 4, while a non-zero group
                // is kept as it came.
                if ((iIntValue & 6) == 0) {
                    i2 = (composer.d(index) ? 4 : 2) | iIntValue;
                } else {
                    i2 = iIntValue;
                }
                if ((iIntValue & 0x30) == 0) {
                    i2 |= composer.f(modifier) ? 32 : 16;
                }
                if ((iIntValue & 0x180) == 0) {
                    // Bit 0x200 chooses which of the two composer calls checks the item; either
                    // way a true result ORs in 256 and a false one ORs in 128.
                    i2 |= ((iIntValue & 0x200) == 0 ? composer.f(vaccineHistory) : composer.h(vaccineHistory)) ? 256 : 128;
                }
                // Takes the render branch unless the masked bits equal exactly 1170 (0x492). For
                // example, i2 = 0x492 gives false and only composer.U runs.
                if (composer.R(i2 & 1, (i2 & 0x493) != 1170)) {
                    // Only the first item is preceded by the COVID label.
                    if (index == 0) {
                        composer.a0(1988214744);
                        String stringRes = TextInputUtils.getStringRes(R.string.lb_covid, composer);
                        z4.n0_2 labelB14 = ((SosTypography) composer.j(SosTypographyKt.LocalSosTypography)).labelB14;
                        long subTextColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).subTextColor;
                        p3.m_2 companion = p3.m_2.b;
                        j7_2.b(stringRes, s1.l.f(b2_2.b(companion, 1.0F), w3.o_2.f, w3.v_2.b), subTextColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelB14, composer, 48, 24960, 110584);
                        t1.g_2.m(companion, 4, composer, false);
                    } else {
                        composer.a0(1988667375);
                        composer.q(false);
                    }
                    // Only registerType 1 sets the flag passed to RegisterMenuItem; every other
                    // value clears it.
                    boolean isRegisteredType = vaccineHistory.registerType == 1;
                    cn.k.e(context, "context");
                    // Inserts the inoculation count, as text, into the com_lb_dose format string.
                    String doseText = context.getString(R.string.com_lb_dose, String.valueOf(vaccineHistory.inoculationCount));
                    cn.k.d(doseText, "getString(...)");
                    // Because << binds tighter than &, this is 0xe000 & (i2 << 9), which moves
                    // bits 0x70 of i2 up to 0xe000; for example, i2 = 0x20 gives 0x4000.
                    VaccineHistoryScreensKt.RegisterMenuItem(0xe000 & i2 << 9, composer, doseText, AlarmLabelFormatter.formatDate(vaccineHistory.inoculationDate), vaccineHistory.getLocalizedName(context), modifier, isRegisteredType);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            case 1:
                // All five strings go, in their given order, to the MainViewModel helper.
                invoke$lambda$1((MainViewModel) obj6, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
                return mm.b0_2.a;
            case 2:
                invoke$lambda$0((MessageInfoViewModel) obj6, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
                return mm.b0_2.a;
            case 3:
                DiaryUiState diaryUiState = (DiaryUiState) obj6;
                ((Integer) obj).getClass();
                p3.p_2 modifier2 = (p3.p_2) obj2;
                DiaryInfo diaryInfo = (DiaryInfo) obj3;
                b3.v_2 composer2 = (b3.v_2) obj4;
                int iIntValue3 = (Integer) obj5;
                cn.k.e(modifier2, "itemModifier");
                cn.k.e(diaryInfo, "item");
                int i7;
                // Unlike branch 0 there is no index group, so bit group 0x6 stays as it arrived,
                // and the comparison below uses 0x491 and 1168 to match.
                if ((iIntValue3 & 0x30) == 0) {
                    i7 = (composer2.f(modifier2) ? 32 : 16) | iIntValue3;
                } else {
                    i7 = iIntValue3;
                }
                if ((iIntValue3 & 0x180) == 0) {
                    i7 |= ((iIntValue3 & 0x200) == 0 ? composer2.f(diaryInfo) : composer2.h(diaryInfo)) ? 256 : 128;
                }
                if (composer2.R(i7 & 1, (i7 & 0x491) != 1168)) {
                    ZonedDateTime date = diaryInfo.date;
                    // A missing date becomes an empty string rather than null before it reaches
                    // showDiaryCard.
                    String strFormatZoned = date != null ? AlarmLabelFormatter.formatZoned(date) : null;
                    if (strFormatZoned == null) {
                        strFormatZoned = "";
                    }
                    String title = diaryInfo.title;
                    String writer = diaryInfo.writer;
                    List<DiaryImageInfo> imageItems = diaryInfo.imageItems;
                    // An empty imageItems list gives an empty path; otherwise the path comes from
                    // the element that nm.l.A returns for the list.
                    String str = (imageItems.isEmpty() ? 0 : 1) != 0 ? ((DiaryImageInfo) nm.l.A(imageItems)).imageDataPath : "";
                    // The icon is none when status is 0; otherwise it is the person icon when
                    // hospitalFlg is 0 and the hospital icon when it is not. (i7 >> 3) & 14 moves
                    // bits 0x70 down to 0xE; for example, i7 = 0x20 gives 4.
                    DiaryEditScreenKt.showDiaryCard(modifier2, strFormatZoned, title, writer, str, diaryInfo.status == 0 ? null : diaryInfo.hospitalFlg == 0 ? Integer.valueOf(R.drawable.ic_shareicon_person) : Integer.valueOf(R.drawable.ic_shareicon_hospital), diaryUiState.cardOption, composer2, (i7 >> 3) & 14);
                } else {
                    composer2.U();
                }
                return mm.b0_2.a;
            case 4:
                BraraDorRegisterViewModel braraDorRegisterViewModel = (BraraDorRegisterViewModel) obj6;
                ((Integer) obj).getClass();
                p3.p_2 modifier3 = (p3.p_2) obj2;
                BraraDor braraDor = (BraraDor) obj3;
                b3.v_2 composer3 = (b3.v_2) obj4;
                int iIntValue5 = (Integer) obj5;
                cn.k.e(modifier3, "itemModifier");
                cn.k.e(braraDor, "item");
                int i9;
                if ((iIntValue5 & 0x30) == 0) {
                    i9 = (composer3.f(modifier3) ? 32 : 16) | iIntValue5;
                } else {
                    i9 = iIntValue5;
                }
                if ((iIntValue5 & 0x180) == 0) {
                    i9 |= ((iIntValue5 & 0x200) == 0 ? composer3.f(braraDor) : composer3.h(braraDor)) ? 256 : 128;
                }
                if (composer3.R(i9 & 1, (i9 & 0x491) != 1168)) {
                    String institute = braraDor.institute;
                    String dept = braraDor.dept;
                    String docName = braraDor.docName;
                    braraDorRegisterViewModel.getClass();
                    cn.k.e(dept, "dept");
                    cn.k.e(docName, "docName");
                    // Joins department and doctor name with one space, so dept "X" and docName "Y"
                    // give "X Y"; the joined text then passes through kn.h_2.Q before display.
                    StringBuilder sb = new StringBuilder();
                    sb.append(dept);
                    sb.append(" ");
                    sb.append(docName);
                    // The institute, address and tel values are passed as stored, with no check
                    // here.
                    BraraDorScreens.InfoRows((i9 << 9) & 0xe000, composer3, institute, kn.h_2.Q(sb.toString()).toString(), braraDor.address, braraDor.tel, modifier3);
                } else {
                    composer3.U();
                }
                return mm.b0_2.a;
            default:
                invoke$lambda$0((DoctorMessageViewModel) obj6, (String) obj, (String) obj2, (String) obj3, (String) obj4, (String) obj5);
                return mm.b0_2.a;
        }
    }

    /**
     * Wraps the view model and all five strings, in their given order, into an
     * androidx.lifecycle.s0_2 job with tag 7. It hands that job to nn.b0_2.x with the view model's
     * viewModelScope, which ties the work to that view model's lifetime.
     */
    private static final void invoke$lambda$1(MainViewModel mainViewModel, String str, String str2, String str3, String str4, String str5) {
        cn.k.e(str, "url");
        cn.k.e(str2, "userAgent");
        cn.k.e(str3, "contentDisposition");
        cn.k.e(str4, "mimeType");
        cn.k.e(str5, "cookie");
        nn.b0_2.x(ViewModelKt.getViewModelScope(mainViewModel), null, null, new androidx.lifecycle.s0_2(mainViewModel, str, str2, str3, str4, str5, null, 7), 3);
    }

    /**
     * Only id and teamId are checked here. The job receives the arguments in the order second,
     * fourth, first, third and fifth, with tag 0.
     */
    private static final void invoke$lambda$0(MessageInfoViewModel messageInfoViewModel, String str, String str2, String str3, String str4, String str5) {
        cn.k.e(str2, "id");
        cn.k.e(str3, "teamId");
        nn.b0_2.x(ViewModelKt.getViewModelScope(messageInfoViewModel), null, null, new PageLoadCoroutine(messageInfoViewModel, str2, str4, str, str3, str5, null, 0), 3);
    }

    /**
     * Uses the same argument reordering as the MessageInfoViewModel helper, but with tag 1 and a
     * DoctorMessageViewModel. Both orders must stay in step with PageLoadCoroutine's constructor.
     */
    private static final void invoke$lambda$0(DoctorMessageViewModel doctorMessageViewModel, String str, String str2, String str3, String str4, String str5) {
        cn.k.e(str2, "id");
        cn.k.e(str3, "teamId");
        nn.b0_2.x(ViewModelKt.getViewModelScope(doctorMessageViewModel), null, null, new PageLoadCoroutine(doctorMessageViewModel, str2, str4, str, str3, str5, null, 1), 3);
    }
}
