/*
 * Receives combined "back from" flag values emitted by a flow and logs them. For each flag that is
 * true, it writes Boolean.FALSE under the matching saved-state key of a back stack entry. The
 * constructor fixes which of twelve switch branches handles every emitted value, and each branch
 * expects its own value shape: a Triple, a Pair, a single Boolean, a BackFlags or a
 * PrescriptionSummary. Nothing is shared between calls except the two final fields. Each emit
 * returns Unit.INSTANCE directly.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import dt.Logger2;
import ib.BackStackEntry;
import app.parse.h_2;
import mm.Pair;
import mm.Triple;
import mm.Unit;
import app.health.BackFlags;
import nm.k;
import qm.Continuation;
import app.flow.FlowCollector;
import app.medicine.PrescriptionSummary;

/**
 * Collects the "back from ..." flags of a screen and resets each flag that is set
 * in the saved state of the given back stack entry. The case index selects the screen.
 */
public final class BackFlagsHandler implements FlowCollector {
    /**
     * Chooses the switch branch in emit: 0 through 10 each have an explicit case, and any other
     * value, negative ones included, falls to the default branch. It must match the shape of the
     * values the collected flow emits, or the cast at the top of the branch throws
     * ClassCastException.
     */
    public final int caseIndex;
    /**
     * May be null; every branch checks it before touching saved state, so a null entry still logs
     * but writes nothing.
     */
    public final BackStackEntry savedStateProvider;

    /**
     * The argument order (entry, then index) is the reverse of the field declaration order, so
     * call sites must pass the entry first.
     */
    public BackFlagsHandler(BackStackEntry backStackEntry, int index) {
        this.caseIndex = index;
        this.savedStateProvider = backStackEntry;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SavedStateHandle handle;
        String callingMethodName;
        // Branches fall into four groups. Those that log with a stack-derived method name are 0,
        // 1, 4, 6, 7, 8, 9 and default. Branch 2 logs with a fixed label. Branches 3, 5 and 10
        // write keys without logging.
        switch (this.caseIndex) {
            case 0:
                // Element order here is register, detail, edit-deleted. A null element makes
                // booleanValue() throw NullPointerException before anything is logged or written.
                Triple backFlagsTriple = (Triple) obj;
                boolean fromRegister = ((Boolean) backFlagsTriple.first).booleanValue();
                boolean fromDetail = ((Boolean) backFlagsTriple.second).booleanValue();
                boolean fromEditDeleted = ((Boolean) backFlagsTriple.third).booleanValue();
                // The message is built before the caller lookup so the log line carries the raw
                // values even when nothing is reset.
                String message = "isBackFromRegister: " + fromRegister + ", isBackFromDetail: " + fromDetail + ", isBackFromEditDeleted: " + fromEditDeleted;
                // The caller's method name prefixes the log line
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement = (StackTraceElement) k.v(3, stackTrace);
                // Either a missing stack element or a missing method name falls back to the
                // literal "Unknown", so the log call never sees a null prefix.
                if (stackTraceElement == null || (callingMethodName = stackTraceElement.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                // Logging happens before any saved-state write, so the line appears even when the
                // entry or its handle is null.
                Logger2.ErrorLogger.log(callingMethodName + ": " + message);
                BackStackEntry backStackEntry = this.savedStateProvider;
                // Each condition re-reads getSavedStateHandle() and stops at the first false or
                // null part; the flag is checked first, so a false flag skips the handle lookup
                // entirely.
                if (fromRegister && backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
                    // Example: a Triple(true, false, true) writes FALSE under "back_from_register"
                    // and "back_from_edit_deleted" and leaves "back_from_detail" as it was.
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail && backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                if (fromEditDeleted && backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                return Unit.INSTANCE;
            case 1:
                // This branch expects a bare Boolean rather than a tuple; a null value throws
                // NullPointerException on unboxing.
                boolean fromDetail2 = ((Boolean) obj).booleanValue();
                String message2 = "isBackFromDetail: " + fromDetail2;
                StackTraceElement[] stackTrace2 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement2 = (StackTraceElement) k.v(3, stackTrace2);
                if (stackTraceElement2 == null || (callingMethodName = stackTraceElement2.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message2);
                // The entry is read only when the flag is true, so a false emission just logs and
                // returns.
                if (fromDetail2) {
                    BackStackEntry backStackEntry2 = this.savedStateProvider;
                    if (backStackEntry2 != null && (handle = backStackEntry2.getSavedStateHandle()) != null) {
                        handle.e(Boolean.FALSE, "back_from_detail");
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Reads four fields of a BackFlags object instead of tuple elements, in the order
                // edit, image viewer, video viewer, comment.
                BackFlags backFlags = (BackFlags) obj;
                boolean editCanceled = backFlags.editCanceled;
                boolean imageViewerCanceled = backFlags.imageViewerCanceled;
                boolean videoViewerCanceled = backFlags.videoViewerCanceled;
                boolean commentCanceled = backFlags.commentCanceled;
                // This branch skips the stack lookup and prefixes the line with the fixed label
                // "DiaryTopRoute" instead.
                Logger2.ErrorLogger.log("DiaryTopRoute: isBackFromEditCanceled: " + editCanceled + ", isBackFromImageViewerCanceled: " + imageViewerCanceled + ", isBackFromVideoViewerCanceled: " + videoViewerCanceled + ", isBackFromCommentCanceled: " + commentCanceled);
                BackStackEntry backStackEntry3 = this.savedStateProvider;
                // Example: editCanceled true and commentCanceled true with the other two false
                // writes FALSE under "back_from_edit_canceled" and "back_from_comment_canceled"
                // only.
                if (editCanceled && backStackEntry3 != null && (handle = backStackEntry3.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_canceled");
                }
                if (imageViewerCanceled && backStackEntry3 != null && (handle = backStackEntry3.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_image_viewer_canceled");
                }
                if (videoViewerCanceled && backStackEntry3 != null && (handle = backStackEntry3.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_video_viewer_canceled");
                }
                if (commentCanceled && backStackEntry3 != null && (handle = backStackEntry3.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_comment_canceled");
                }
                return Unit.INSTANCE;
            case 3:
                // Pair branch with register first and detail second; it writes keys without any
                // logging.
                Pair pair = (Pair) obj;
                boolean fromRegister3 = ((Boolean) pair.first).booleanValue();
                boolean fromDetail3 = ((Boolean) pair.second).booleanValue();
                BackStackEntry backStackEntry4 = this.savedStateProvider;
                // Pair(false, true) writes only "back_from_detail"; Pair(false, false) touches no
                // key.
                if (fromRegister3 && backStackEntry4 != null && (handle = backStackEntry4.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail3 && backStackEntry4 != null && (handle = backStackEntry4.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                return Unit.INSTANCE;
            case 4:
                // Same element order as branch 0 (register, detail, edit-deleted), differing only
                // in the log text.
                Triple backFlagsTriple2 = (Triple) obj;
                boolean fromRegister4 = ((Boolean) backFlagsTriple2.first).booleanValue();
                boolean fromDetail4 = ((Boolean) backFlagsTriple2.second).booleanValue();
                boolean fromEditDeleted4 = ((Boolean) backFlagsTriple2.third).booleanValue();
                String message3 = "isBackFromRegister: " + fromRegister4 + ", isBackFromDetail: " + fromDetail4 + ", isBackEditDeleted: " + fromEditDeleted4;
                StackTraceElement[] stackTrace3 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement3 = (StackTraceElement) k.v(3, stackTrace3);
                if (stackTraceElement3 == null || (callingMethodName = stackTraceElement3.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message3);
                BackStackEntry backStackEntry5 = this.savedStateProvider;
                if (fromRegister4 && backStackEntry5 != null && (handle = backStackEntry5.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail4 && backStackEntry5 != null && (handle = backStackEntry5.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                if (fromEditDeleted4 && backStackEntry5 != null && (handle = backStackEntry5.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                return Unit.INSTANCE;
            case 5:
                // Pair of edit-canceled then image-viewer-canceled; no log line is written for
                // this branch.
                Pair pair2 = (Pair) obj;
                boolean editCanceled5 = ((Boolean) pair2.first).booleanValue();
                boolean imageViewerCanceled5 = ((Boolean) pair2.second).booleanValue();
                BackStackEntry backStackEntry6 = this.savedStateProvider;
                if (editCanceled5 && backStackEntry6 != null && (handle = backStackEntry6.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_canceled");
                }
                if (imageViewerCanceled5 && backStackEntry6 != null && (handle = backStackEntry6.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_image_viewer_canceled");
                }
                return Unit.INSTANCE;
            case 6:
                // Element order differs from branches 0, 4, 7 and 9: the second element is
                // edit-deleted and the third is detail, so producers feeding this index must build
                // the Triple in that order.
                Triple backFlagsTriple3 = (Triple) obj;
                boolean fromRegister6 = ((Boolean) backFlagsTriple3.first).booleanValue();
                boolean fromEditDeleted6 = ((Boolean) backFlagsTriple3.second).booleanValue();
                boolean fromDetail6 = ((Boolean) backFlagsTriple3.third).booleanValue();
                String message4 = "isBackFromRegister: " + fromRegister6 + ", isBackFromEditDeleted: " + fromEditDeleted6 + ", isBackFromDetail: " + fromDetail6;
                StackTraceElement[] stackTrace4 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement4 = (StackTraceElement) k.v(3, stackTrace4);
                if (stackTraceElement4 == null || (callingMethodName = stackTraceElement4.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message4);
                BackStackEntry backStackEntry7 = this.savedStateProvider;
                if (fromRegister6 && backStackEntry7 != null && (handle = backStackEntry7.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromEditDeleted6 && backStackEntry7 != null && (handle = backStackEntry7.getSavedStateHandle()) != null) {
                    // Because of that order, Triple(false, true, false) here writes
                    // "back_from_edit_deleted", whereas branch 0 would write "back_from_detail"
                    // for the same Triple.
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                if (fromDetail6 && backStackEntry7 != null && (handle = backStackEntry7.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                return Unit.INSTANCE;
            case 7:
                // Same element order and keys as branch 0.
                Triple backFlagsTriple4 = (Triple) obj;
                boolean fromRegister7 = ((Boolean) backFlagsTriple4.first).booleanValue();
                boolean fromDetail7 = ((Boolean) backFlagsTriple4.second).booleanValue();
                boolean fromEditDeleted7 = ((Boolean) backFlagsTriple4.third).booleanValue();
                String message5 = "isBackFromRegister: " + fromRegister7 + ", isBackFromDetail: " + fromDetail7 + ", isBackFromEditDeleted: " + fromEditDeleted7;
                StackTraceElement[] stackTrace5 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement5 = (StackTraceElement) k.v(3, stackTrace5);
                if (stackTraceElement5 == null || (callingMethodName = stackTraceElement5.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message5);
                BackStackEntry backStackEntry8 = this.savedStateProvider;
                if (fromRegister7 && backStackEntry8 != null && (handle = backStackEntry8.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail7 && backStackEntry8 != null && (handle = backStackEntry8.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                if (fromEditDeleted7 && backStackEntry8 != null && (handle = backStackEntry8.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                return Unit.INSTANCE;
            case 8:
                // Maps PrescriptionSummary fields onto keys: isRegistered to "back_from_register",
                // hasDetail to "back_from_detail", hasQrCode to "back_from_qr", and isDeleted to
                // "back_from_edit_deleted".
                PrescriptionSummary prescriptionSummary = (PrescriptionSummary) obj;
                boolean fromRegister8 = prescriptionSummary.isRegistered;
                boolean fromDetail8 = prescriptionSummary.hasDetail;
                boolean fromQr = prescriptionSummary.hasQrCode;
                boolean fromEditDeleted8 = prescriptionSummary.isDeleted;
                // This is the only branch that reports and writes the QR flag, giving four values
                // in its log line.
                String message6 = "isBackFromRegister: " + fromRegister8 + ", isBackFromDetail: " + fromDetail8 + ", isBackFromQr: " + fromQr + ", isBackFromEditDeleted: " + fromEditDeleted8;
                StackTraceElement[] stackTrace6 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement6 = (StackTraceElement) k.v(3, stackTrace6);
                if (stackTraceElement6 == null || (callingMethodName = stackTraceElement6.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message6);
                BackStackEntry backStackEntry9 = this.savedStateProvider;
                if (fromRegister8 && backStackEntry9 != null && (handle = backStackEntry9.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail8 && backStackEntry9 != null && (handle = backStackEntry9.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                // Example: a summary with only hasQrCode true writes FALSE under "back_from_qr"
                // and nothing else.
                if (fromQr && backStackEntry9 != null && (handle = backStackEntry9.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_qr");
                }
                if (fromEditDeleted8 && backStackEntry9 != null && (handle = backStackEntry9.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                return Unit.INSTANCE;
            case 9:
                // Same element order and keys as branch 0.
                Triple backFlagsTriple5 = (Triple) obj;
                boolean fromRegister9 = ((Boolean) backFlagsTriple5.first).booleanValue();
                boolean fromDetail9 = ((Boolean) backFlagsTriple5.second).booleanValue();
                boolean fromEditDeleted9 = ((Boolean) backFlagsTriple5.third).booleanValue();
                String message7 = "isBackFromRegister: " + fromRegister9 + ", isBackFromDetail: " + fromDetail9 + ", isBackFromEditDeleted: " + fromEditDeleted9;
                StackTraceElement[] stackTrace7 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement7 = (StackTraceElement) k.v(3, stackTrace7);
                if (stackTraceElement7 == null || (callingMethodName = stackTraceElement7.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message7);
                BackStackEntry backStackEntry10 = this.savedStateProvider;
                if (fromRegister9 && backStackEntry10 != null && (handle = backStackEntry10.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromDetail9 && backStackEntry10 != null && (handle = backStackEntry10.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                if (fromEditDeleted9 && backStackEntry10 != null && (handle = backStackEntry10.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                return Unit.INSTANCE;
            case 10:
                // Same Pair shape and keys as branch 5: edit-canceled first, image-viewer-canceled
                // second, with no logging.
                Pair pair3 = (Pair) obj;
                boolean editCanceled10 = ((Boolean) pair3.first).booleanValue();
                boolean imageViewerCanceled10 = ((Boolean) pair3.second).booleanValue();
                BackStackEntry backStackEntry11 = this.savedStateProvider;
                if (editCanceled10 && backStackEntry11 != null && (handle = backStackEntry11.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_canceled");
                }
                if (imageViewerCanceled10 && backStackEntry11 != null && (handle = backStackEntry11.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_image_viewer_canceled");
                }
                return Unit.INSTANCE;
            // Reached for any index outside 0 through 10, so an unexpected index is handled as
            // this Triple shape and fails with ClassCastException if the value is something else.
            default:
                // Uses the branch 6 order: register, edit-deleted, detail.
                Triple backFlagsTriple6 = (Triple) obj;
                boolean fromRegister11 = ((Boolean) backFlagsTriple6.first).booleanValue();
                boolean fromEditDeleted11 = ((Boolean) backFlagsTriple6.second).booleanValue();
                boolean fromDetail11 = ((Boolean) backFlagsTriple6.third).booleanValue();
                String message8 = "isBackFromRegister: " + fromRegister11 + ", isBackFromEditDeleted: " + fromEditDeleted11 + ", isBackFromDetail: " + fromDetail11;
                StackTraceElement[] stackTrace8 = Thread.currentThread().getStackTrace();
                StackTraceElement stackTraceElement8 = (StackTraceElement) k.v(3, stackTrace8);
                if (stackTraceElement8 == null || (callingMethodName = stackTraceElement8.getMethodName()) == null) {
                    callingMethodName = "Unknown";
                } else {
                    callingMethodName = h_2.N(callingMethodName, "-");
                }
                Logger2.ErrorLogger.log(callingMethodName + ": " + message8);
                BackStackEntry backStackEntry12 = this.savedStateProvider;
                // Example: Triple(true, true, true) writes FALSE under all three keys, in the
                // order register, edit-deleted, detail.
                if (fromRegister11 && backStackEntry12 != null && (handle = backStackEntry12.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_register");
                }
                if (fromEditDeleted11 && backStackEntry12 != null && (handle = backStackEntry12.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_edit_deleted");
                }
                if (fromDetail11 && backStackEntry12 != null && (handle = backStackEntry12.getSavedStateHandle()) != null) {
                    handle.e(Boolean.FALSE, "back_from_detail");
                }
                // Like every branch, it returns Unit.INSTANCE whether or not any key was written.
                return Unit.INSTANCE;
        }
    }
}
