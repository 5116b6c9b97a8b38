/*
 * Adapts a single-argument call to one of many view-model operations chosen by kind. The target is
 * held in the inherited field A and is cast to whatever type each case expects. The cases follow
 * three patterns. Some forward the argument to a manager or presenter method. Some pass a block
 * built from the view model and the argument to nn.b0_2.x together with a1_2.h of that view model.
 * Others replace a uiState value through a loop that reads the current value, builds a copy and
 * repeats until j accepts it. Every case returns mm.b0_2.a.
 */
package raldenex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.a1_2;

import app.support.NetworkUtils;
import app.health.DiaryImageInfo;
import app.health.PortalRequestType;
import app.webview2.ErrorStatus;
import app.actions.MedicalServiceListItemUiState;
import app.actions.NavigateConsent;
import app.actions.ServiceListUiState;
import app.actions.ServiceListViewModel;
import app.diary2.DiaryCommentUiState;
import app.diary2.DiaryCommentViewModel;
import app.diary2.DiaryRegisterUiState;
import app.diary2.DiaryUiState4;
import app.diary2.DiaryViewModel;
import app.diary2.DiaryVideoViewerViewModel;
import app.diary2.FamilyMemberViewModel;
import app.diary2.MediaItemLoader;
import app.diary2.MediaPageLoader;
import app.editing.TextItem;
import app.coroutines2.CoroutineBlock;
import app.fenralia.ExportViewModel;
import app.fenralia.PortalRequestViewModel;
import io.CoroutineActions;

import app.flow.c1_2;

public final class EventDispatcher extends cn.i_2 implements bn.c_2 {
    public final int kind;

    /**
     * The first seven arguments go unchanged to the cn.i_2 constructor, and only kind is kept.
     * kind must agree with the runtime type of A, because each case casts A without checking it.
     */
    public EventDispatcher(int n, Object object, Class clazz, String methodName, String signature, int n2, int n3, int kind) {
        super(n, object, clazz, methodName, signature, n2, n3);
        this.kind = kind;
    }

    /**
     * Each case casts p0 and A before calling anything. A kind that does not fit A or p0 therefore
     * throws ClassCastException before any view model is touched.
     */
    @Override
    public final Object b(Object p0) {
        switch (this.kind) {
            // Kind 0 forwards a URL string to the ContentViewModel manager's loadUrl. Kinds 4 and
            // 8 do the same for RaldeNexViewModel and ScreenViewModel.
            case 0: {
                String p02 = (String) p0;
                cn.k.e(p02, "p0");
                ContentViewModel contentViewModel = (ContentViewModel) this.A;
                contentViewModel.getClass();
                contentViewModel.manager.loadUrl(p02);
                return mm.b0_2.a;
            }
            // Kinds 1, 2 and 3 forward title changes, error statuses and page-finished strings to
            // a RaldeNexViewModel manager. Kinds 5, 6 and 7 do the same through a ScreenViewModel
            // presenter.
            case 1: {
                String p03 = (String) p0;
                cn.k.e(p03, "p0");
                RaldeNexViewModel raldeNexViewModel = (RaldeNexViewModel) this.A;
                raldeNexViewModel.getClass();
                raldeNexViewModel.manager.onTitleChanged(p03);
                return mm.b0_2.a;
            }
            case 2: {
                ErrorStatus errorStatus = (ErrorStatus) p0;
                cn.k.e(errorStatus, "p0");
                RaldeNexViewModel raldeNexViewModel2 = (RaldeNexViewModel) this.A;
                raldeNexViewModel2.getClass();
                raldeNexViewModel2.manager.onReceivedError(errorStatus);
                return mm.b0_2.a;
            }
            // Unlike kinds 1 and 2, kind 3 does not pass its argument through cn.k.e first, so the
            // string is handed on as received, null included. Kind 7 behaves the same way.
            case 3:
                ((RaldeNexViewModel) this.A).manager.onPageFinished((String) p0);
                return mm.b0_2.a;
            case 4: {
                String p04 = (String) p0;
                cn.k.e(p04, "p0");
                RaldeNexViewModel raldeNexViewModel3 = (RaldeNexViewModel) this.A;
                raldeNexViewModel3.getClass();
                raldeNexViewModel3.manager.loadUrl(p04);
                return mm.b0_2.a;
            }
            case 5: {
                String p05 = (String) p0;
                cn.k.e(p05, "p0");
                ScreenViewModel screenViewModel = (ScreenViewModel) this.A;
                screenViewModel.getClass();
                screenViewModel.presenter.onTitleChanged(p05);
                return mm.b0_2.a;
            }
            case 6: {
                ErrorStatus errorStatus2 = (ErrorStatus) p0;
                cn.k.e(errorStatus2, "p0");
                ScreenViewModel screenViewModel2 = (ScreenViewModel) this.A;
                screenViewModel2.getClass();
                screenViewModel2.presenter.onReceivedError(errorStatus2);
                return mm.b0_2.a;
            }
            case 7:
                ((ScreenViewModel) this.A).presenter.onPageFinished((String) p0);
                return mm.b0_2.a;
            case 8: {
                String p06 = (String) p0;
                cn.k.e(p06, "p0");
                ScreenViewModel screenViewModel3 = (ScreenViewModel) this.A;
                screenViewModel3.getClass();
                screenViewModel3.presenter.loadUrl(p06);
                return mm.b0_2.a;
            }
            // Kind 9 stores the Bundle in RaldeNexViewModel2.savedState, replacing any bundle kept
            // earlier.
            case 9: {
                Bundle bundle = (Bundle) p0;
                cn.k.e(bundle, "p0");
                RaldeNexViewModel2 raldeNexViewModel2 = (RaldeNexViewModel2) this.A;
                raldeNexViewModel2.getClass();
                raldeNexViewModel2.savedState = bundle;
                return mm.b0_2.a;
            }
            // Kind 10 unboxes the argument, so a null Boolean throws NullPointerException before
            // setErrorPageVisible runs.
            case 10:
                ((RaldeNexViewModel2) this.A).setErrorPageVisible(((Boolean) p0).booleanValue());
                return mm.b0_2.a;
            // Kind 11 replaces ServiceListViewModel.uiState with a copy carrying a
            // NavigateConsent. The consent is built from the view model's userId and the item's
            // serviceId and consentCancelable. Whenever j returns false, the loop rebuilds the
            // copy from a fresh read.
            case 11: {
                MedicalServiceListItemUiState medicalServiceListItemUiState = (MedicalServiceListItemUiState) p0;
                cn.k.e(medicalServiceListItemUiState, "p0");
                ServiceListViewModel serviceListViewModel = (ServiceListViewModel) this.A;
                serviceListViewModel.getClass();
                ServiceListUiState serviceListUiState;
                c1_2 mutableStateFlow = serviceListViewModel.uiState;
                Object object;
                do {
                    object = mutableStateFlow.getValue();
                    ServiceListUiState current = (ServiceListUiState) object;
                    serviceListUiState = ServiceListUiState.copy(current, null, null, new NavigateConsent(serviceListViewModel.userId, medicalServiceListItemUiState.serviceId, medicalServiceListItemUiState.consentCancelable), null, false, 55);
                } while (!mutableStateFlow.j(object, serviceListUiState));
                return mm.b0_2.a;
            }
            // Kinds 12 and 13 do no request work inline. Each wraps the view model and the request
            // type in an androidx.lifecycle.u_2 block and hands it to nn.b0_2.x, so this method
            // sees no result of the request.
            case 12: {
                PortalRequestType portalRequestType = (PortalRequestType) p0;
                cn.k.e(portalRequestType, "p0");
                ExportViewModel exportViewModel = (ExportViewModel) this.A;
                exportViewModel.getClass();
                nn.b0_2.x(a1_2.h(exportViewModel), null, null, new androidx.lifecycle.u_2(exportViewModel, portalRequestType, null, 9), 3);
                return mm.b0_2.a;
            }
            case 13: {
                PortalRequestType portalRequestType2 = (PortalRequestType) p0;
                cn.k.e(portalRequestType2, "p0");
                PortalRequestViewModel portalRequestViewModel = (PortalRequestViewModel) this.A;
                portalRequestViewModel.getClass();
                nn.b0_2.x(a1_2.h(portalRequestViewModel), null, null, new androidx.lifecycle.u_2(portalRequestViewModel, portalRequestType2, null, 10), 3);
                return mm.b0_2.a;
            }
            // Kind 14 takes the long in field a of the v3.b_2 argument and looks up an o2.e_2
            // value through o4.l.h. Only when that lookup is non-null does it pass a block holding
            // the value, the duration and an n2.f_2 action to nn.b0_2.x. A null lookup makes the
            // call do nothing.
            case 14: {
                long duration = ((v3.b_2) p0).a;
                n2.g_2 maskInputChipSelectionState = (n2.g_2) this.A;
                maskInputChipSelectionState.getClass();
                o2.e_2 current = (o2.e_2) o4.l.h(maskInputChipSelectionState, o2.f_2.a);
                if (current != null) {
                    n2.f_2 action = new n2.f_2(maskInputChipSelectionState, duration);
                    nn.b0_2.x(maskInputChipSelectionState.x0(), null, null, new h2.h1_2(maskInputChipSelectionState, duration, current, action, null), 3);
                }
                return mm.b0_2.a;
            }
            case 15: {
                bn.c_2 transform1 = (bn.c_2) p0;
                ((j2.a_2) this.A).b.a(transform1);
                return mm.b0_2.a;
            }
            case 16: {
                Throwable th = (Throwable) p0;
                ((nn.h1_2) this.A).l(th);
                return mm.b0_2.a;
            }
            // Kind 17 replaces the text in DiaryViewModel.uiState with a new TextItem wrapping the
            // string. The string is not passed through cn.k.e here, so a null goes straight to the
            // TextItem constructor.
            case 17: {
                String value2 = (String) p0;
                final DiaryViewModel diaryViewModel = (DiaryViewModel) this.A;
                DiaryCommentUiState diaryCommentUiState;
                c1_2 mutableStateFlow = diaryViewModel.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                    DiaryCommentUiState current = (DiaryCommentUiState) value;
                    diaryCommentUiState = DiaryCommentUiState.copy(current, new TextItem(value2, null, 6), false, false, null, false, 507);
                } while (!mutableStateFlow.j(value, diaryCommentUiState));
                return mm.b0_2.a;
            }
            // uiState is changed here only when NetworkUtils reports no network, by setting a
            // single boolean in the copy. Otherwise a CoroutineActions block goes to nn.b0_2.x,
            // and this branch leaves uiState untouched.
            case 18: {
                Context context = (Context) p0;
                cn.k.e(context, "p0");
                FamilyMemberViewModel familyMemberViewModel = (FamilyMemberViewModel) this.A;
                familyMemberViewModel.getClass();
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    c1_2 mutableStateFlow = familyMemberViewModel.uiState;
                    DiaryUiState4 copy = null;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                        DiaryUiState4 uiState = (DiaryUiState4) value;
                        copy = DiaryUiState4.copy(uiState, null, null, null, null, null, null, null, false, false, false, true, false, false, false, false, null, 1028095);
                    } while ((!mutableStateFlow.j(value, copy)));
                } else {
                    nn.b0_2.x(a1_2.h(familyMemberViewModel), null, null, new CoroutineActions(familyMemberViewModel, null, 17), 3);
                }
                return mm.b0_2.a;
            }
            // Kind 19 writes the flag and its negation into two neighbouring boolean slots of the
            // copy, so exactly one of them is true: true gives true, false and false gives false,
            // true.
            case 19: {
                final boolean flag = (Boolean) p0;
                FamilyMemberViewModel familyMemberViewModel2 = (FamilyMemberViewModel) this.A;
                c1_2 mutableStateFlow = familyMemberViewModel2.uiState;
                DiaryUiState4 copy = null;
                Object value5;
                do {
                    value5 = mutableStateFlow.getValue();
                    DiaryUiState4 uiState3 = (DiaryUiState4) value5;
                    copy = DiaryUiState4.copy(uiState3, null, null, null, null, null, null, null, false, false, false, false, false, flag, !flag, false, null, 843775);
                } while ((!mutableStateFlow.j(value5, copy)));
                return mm.b0_2.a;
            }
            // Kind 20 hands the picked Uri to a MediaItemLoader block. Kind 26 uses
            // MediaPageLoader for the video viewer instead.
            case 20: {
                Uri uri = (Uri) p0;
                cn.k.e(uri, "p0");
                DiaryCommentViewModel diaryCommentViewModel = (DiaryCommentViewModel) this.A;
                diaryCommentViewModel.getClass();
                nn.b0_2.x(a1_2.h(diaryCommentViewModel), null, null, new MediaItemLoader(diaryCommentViewModel, uri, null), 3);
                return mm.b0_2.a;
            }
            // Kinds 21 and 27 apply the same copy to a DiaryRegisterUiState: one boolean is set
            // true and the DiaryImageInfo is stored. The copy is rebuilt inside the while
            // condition on every retry.
            case 21: {
                final DiaryImageInfo diaryImageInfo = (DiaryImageInfo) p0;
                cn.k.e(diaryImageInfo, "p0");
                DiaryCommentViewModel diaryCommentViewModel2 = (DiaryCommentViewModel) this.A;
                diaryCommentViewModel2.getClass();
                c1_2 mutableStateFlow = diaryCommentViewModel2.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while ((!mutableStateFlow.j(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, true, false, diaryImageInfo, false, false, null, -671088641, 3))));
                return mm.b0_2.a;
            }
            // Kind 22 passes the image info, with the view model first, to a CoroutineBlock. Kind
            // 28 does the same for DiaryVideoViewerViewModel.
            case 22: {
                DiaryImageInfo diaryImageInfo2 = (DiaryImageInfo) p0;
                cn.k.e(diaryImageInfo2, "p0");
                DiaryCommentViewModel diaryCommentViewModel3 = (DiaryCommentViewModel) this.A;
                diaryCommentViewModel3.getClass();
                nn.b0_2.x(a1_2.h(diaryCommentViewModel3), null, null, new CoroutineBlock(diaryCommentViewModel3, diaryImageInfo2, null, 9), 3);
                return mm.b0_2.a;
            }
            // Kind 23 and the default write a new TextItem into the eighth argument of
            // DiaryRegisterUiState.copy. Kind 24 uses the tenth, so the two kinds of string update
            // different fields.
            case 23: {
                String value6 = (String) p0;
                DiaryCommentViewModel diaryCommentViewModel4 = (DiaryCommentViewModel) this.A;
                c1_2 mutableStateFlow = diaryCommentViewModel4.uiState;
                DiaryRegisterUiState copy = null;
                Object value7;
                do {
                    value7 = mutableStateFlow.getValue();
                    DiaryRegisterUiState uiState5 = (DiaryRegisterUiState) value7;
                    copy = DiaryRegisterUiState.copy(uiState5, null, null, null, null, null, null, null, new TextItem(value6, null, 6), null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -2049, 3);
                } while ((!mutableStateFlow.j(value7, copy)));
                return mm.b0_2.a;
            }
            case 24: {
                String value8 = (String) p0;
                DiaryCommentViewModel diaryCommentViewModel5 = (DiaryCommentViewModel) this.A;
                c1_2 mutableStateFlow = diaryCommentViewModel5.uiState;
                DiaryRegisterUiState copy = null;
                Object value9;
                do {
                    value9 = mutableStateFlow.getValue();
                    DiaryRegisterUiState uiState7 = (DiaryRegisterUiState) value9;
                    copy = DiaryRegisterUiState.copy(uiState7, null, null, null, null, null, null, null, null, null, new TextItem(value8, null, 6), false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -8193, 3);
                } while ((!mutableStateFlow.j(value9, copy)));
                return mm.b0_2.a;
            }
            // Kind 25 puts the text before the view model in the CoroutineBlock arguments, which
            // is the reverse of the order used by kinds 22 and 28.
            case 25: {
                String text2 = (String) p0;
                DiaryCommentViewModel diaryCommentViewModel6 = (DiaryCommentViewModel) this.A;
                diaryCommentViewModel6.getClass();
                nn.b0_2.x(a1_2.h(diaryCommentViewModel6), null, null, new CoroutineBlock(text2, diaryCommentViewModel6, null, 10), 3);
                return mm.b0_2.a;
            }
            case 26: {
                Uri uri2 = (Uri) p0;
                cn.k.e(uri2, "p0");
                DiaryVideoViewerViewModel diaryVideoViewerViewModel = (DiaryVideoViewerViewModel) this.A;
                diaryVideoViewerViewModel.getClass();
                nn.b0_2.x(a1_2.h(diaryVideoViewerViewModel), null, null, new MediaPageLoader(diaryVideoViewerViewModel, uri2, null), 3);
                return mm.b0_2.a;
            }
            case 27: {
                final DiaryImageInfo diaryImageInfo2 = (DiaryImageInfo) p0;
                cn.k.e(diaryImageInfo2, "p0");
                DiaryVideoViewerViewModel diaryVideoViewerViewModel2 = (DiaryVideoViewerViewModel) this.A;
                diaryVideoViewerViewModel2.getClass();
                c1_2 mutableStateFlow = diaryVideoViewerViewModel2.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while ((!mutableStateFlow.j(value, DiaryRegisterUiState.copy((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, true, false, diaryImageInfo2, false, false, null, -671088641, 3))));
                return mm.b0_2.a;
            }
            case 28: {
                DiaryImageInfo diaryImageInfo3 = (DiaryImageInfo) p0;
                cn.k.e(diaryImageInfo3, "p0");
                DiaryVideoViewerViewModel diaryVideoViewerViewModel3 = (DiaryVideoViewerViewModel) this.A;
                diaryVideoViewerViewModel3.getClass();
                nn.b0_2.x(a1_2.h(diaryVideoViewerViewModel3), null, null, new CoroutineBlock(diaryVideoViewerViewModel3, diaryImageInfo3, null, 12), 3);
                return mm.b0_2.a;
            }
            // Any kind not listed above, including 29 and any negative value, ends here. It
            // requires a DiaryVideoViewerViewModel in A and sets the same text slot as kind 23.
            default: {
                String value10 = (String) p0;
                DiaryVideoViewerViewModel diaryVideoViewerViewModel4 = (DiaryVideoViewerViewModel) this.A;
                c1_2 mutableStateFlow = diaryVideoViewerViewModel4.uiState;
                DiaryRegisterUiState copy = null;
                Object value11;
                do {
                    value11 = mutableStateFlow.getValue();
                    DiaryRegisterUiState uiState10 = (DiaryRegisterUiState) value11;
                    copy = DiaryRegisterUiState.copy(uiState10, null, null, null, null, null, null, null, new TextItem(value10, null, 6), null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -2049, 3);
                } while ((!mutableStateFlow.j(value11, copy)));
                return mm.b0_2.a;
            }
        }
    }
}
