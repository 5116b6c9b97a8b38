/*
 * Holds one immutable snapshot of a form: seven text items, the record being edited, completion
 * and dialog flags, a loading flag and an error event. The full constructor derives isChanged by
 * comparing each entered text with the matching field of prevBraraDor, with null treated as the
 * empty string. It sets isSubmittable only when the form is changed and not loading. copy builds
 * the next snapshot from a bit mask and always goes through that constructor, so the derived flags
 * are recomputed on every update. toRecord turns the entered texts into a BraraDor, and getEvent
 * exposes the error event.
 */
package app.brarador;

import app.editing.TextItem;

import app.errors.ErrorFactory;

import app.format.MessageFormatter;

import app.health.BraraDor;

import app.progress.ProgressIndicator;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BraraDorRegisterUiState implements EventSource {
    public final TextItem address;
    public final TextItem dept;
    public final TextItem docMsg;
    public final TextItem docName;
    public final boolean completeDelete;
    public final boolean completeEdit;
    public final boolean completeRegisted;
    public final UiEvent errorModalState;
    public final TextItem institute;
    public final boolean isLoading;
    /**
     * False whenever isLoading is true, even if fields changed.
     */
    public final boolean isSubmittable;
    // True when any entered field differs from prevBraraDor.
    public final boolean isChanged;
    public final boolean navBack;
    /**
     * Baseline for isChanged and source of outServiceId in toRecord. When it is null, every
     * entered text is compared against the empty string.
     */
    public final BraraDor prevBraraDor;
    /**
     * copy carries it over unchanged; only the short constructor can drop it, through mask bit 4.
     */
    public final Long braraDorId;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final TextItem tel;
    public final TextItem url;
    public final String userName;
    public final Long userId;

    /**
     * Mask bit 4 drops braraDorId, errorModalState starts as AppTextStyle.INSTANCE, and bits 1 and
     * 2 have no effect. With mask 2036 (4 plus 2032 for all seven text bits), only userId and
     * userName are kept.
     */
    public BraraDorRegisterUiState(Long userId, String userName, Long braraDorId, TextItem institute, TextItem dept, TextItem docName, TextItem address, TextItem tel, TextItem url, TextItem docMsg, int mask) {
        // In this short form prevBraraDor is always null, every flag starts false, and any
        // text field whose mask bit (16-1024) is set becomes an empty item.
        this(userId, userName, (mask & 4) != 0 ? null : braraDorId, null, (mask & 16) != 0 ? new TextItem(null, null, 7) : institute, (mask & 32) != 0 ? new TextItem(null, null, 7) : dept, (mask & 64) != 0 ? new TextItem(null, null, 7) : docName, (mask & 128) != 0 ? new TextItem(null, null, 7) : address, (mask & 256) != 0 ? new TextItem(null, null, 7) : tel, (mask & 512) != 0 ? new TextItem(null, null, 7) : url, (mask & 1024) != 0 ? new TextItem(null, null, 7) : docMsg, false, false, false, false, false, false, false, AppTextStyle.INSTANCE);
    }

    /**
     * institute through docMsg must be non-null items, though their text may be null.
     * errorModalState is not checked here.
     */
    public BraraDorRegisterUiState(Long userId, String userName, Long braraDorId, BraraDor braraDor, TextItem institute, TextItem dept, TextItem docName, TextItem address, TextItem tel, TextItem url, TextItem docMsg, boolean completeRegisted, boolean completeEdit, boolean completeDelete, boolean showExitConfirmDialog, boolean navBack, boolean showDeleteConfirmDialog, boolean isLoading, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(institute, "institute");
        Intrinsics.checkNotNullParameter(dept, "dept");
        Intrinsics.checkNotNullParameter(docName, "docName");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(tel, "tel");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(docMsg, "docMsg");
        this.userId = userId;
        this.userName = userName;
        this.braraDorId = braraDorId;
        this.prevBraraDor = braraDor;
        this.institute = institute;
        this.dept = dept;
        this.docName = docName;
        this.address = address;
        this.tel = tel;
        this.url = url;
        this.docMsg = docMsg;
        this.completeRegisted = completeRegisted;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.navBack = navBack;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
        // savedDocMsg stays null unless the last comparison is reached with a prevBraraDor
        // present.
        String savedDocMsg = null;
        // Fields are compared in the order institute, dept, docName, address, tel, url, docMsg,
        // and the first mismatch skips the rest and falls through to isChanged = true. For
        // example, with prevBraraDor null and every entered text null or empty, each comparison is
        // "" against "", so isChanged is false and isSubmittable is false.
        String savedInstitute = braraDor != null ? braraDor.institute : null;
        if (savedInstitute == null) {
            savedInstitute = "";
        }
        String enteredInstitute = institute.text;
        if (savedInstitute.equals(enteredInstitute == null ? "" : enteredInstitute)) {
            String savedDept = braraDor != null ? braraDor.dept : null;
            if (savedDept == null) {
                savedDept = "";
            }
            String enteredDept = dept.text;
            if (savedDept.equals(enteredDept == null ? "" : enteredDept)) {
                String savedDocName = braraDor != null ? braraDor.docName : null;
                if (savedDocName == null) {
                    savedDocName = "";
                }
                String enteredDocName = docName.text;
                if (savedDocName.equals(enteredDocName == null ? "" : enteredDocName)) {
                    String savedAddress = braraDor != null ? braraDor.address : null;
                    if (savedAddress == null) {
                        savedAddress = "";
                    }
                    String enteredAddress = address.text;
                    if (savedAddress.equals(enteredAddress == null ? "" : enteredAddress)) {
                        String savedTel = braraDor != null ? braraDor.tel : null;
                        if (savedTel == null) {
                            savedTel = "";
                        }
                        String enteredTel = tel.text;
                        // If prevBraraDor.tel is "123" and the entered tel is "123 ", this
                        // comparison fails and isChanged becomes true. The form is then
                        // submittable unless isLoading is true.
                        if (savedTel.equals(enteredTel == null ? "" : enteredTel)) {
                            String savedUrl = braraDor != null ? braraDor.url : null;
                            if (savedUrl == null) {
                                savedUrl = "";
                            }
                            String enteredUrl = url.text;
                            if (savedUrl.equals(enteredUrl == null ? "" : enteredUrl)) {
                                if (braraDor != null) {
                                    savedDocMsg = braraDor.docMsg;
                                }
                                if ((savedDocMsg == null ? "" : savedDocMsg).equals(docMsg.text != null ? docMsg.text : "")) {
                                    this.isChanged = false;
                                    // The early return skips the fall-through assignments below,
                                    // so each final field is assigned exactly once.
                                    this.isSubmittable = !this.isLoading && this.isChanged;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        this.isChanged = true;
        this.isSubmittable = !this.isLoading && this.isChanged;
    }

    // Fields whose bit is set in mask keep the current value.
    public static BraraDorRegisterUiState copy(BraraDorRegisterUiState braraDorRegisterUiState, BraraDor braraDor, TextItem institute, TextItem dept, TextItem docName, TextItem address, TextItem tel, TextItem url, TextItem docMsg, boolean showExitConfirmDialog, boolean showDeleteConfirmDialog, boolean isLoading, UiEvent uiEvent, int mask) {
        // userId, userName and braraDorId are always carried over, so mask bits 1, 2 and 4 do
        // nothing here.
        Long userId = braraDorRegisterUiState.userId;
        String userName = braraDorRegisterUiState.userName;
        Long braraDorId = braraDorRegisterUiState.braraDorId;
        BraraDor newPrevBraraDor = (mask & 8) != 0 ? braraDorRegisterUiState.prevBraraDor : braraDor;
        TextItem newInstitute = (mask & 16) != 0 ? braraDorRegisterUiState.institute : institute;
        TextItem newDept = (mask & 32) != 0 ? braraDorRegisterUiState.dept : dept;
        TextItem newDocName = (mask & 64) != 0 ? braraDorRegisterUiState.docName : docName;
        TextItem newAddress = (mask & 128) != 0 ? braraDorRegisterUiState.address : address;
        TextItem newTel = (mask & 256) != 0 ? braraDorRegisterUiState.tel : tel;
        TextItem newUrl = (mask & 512) != 0 ? braraDorRegisterUiState.url : url;
        TextItem newDocMsg = (mask & 1024) != 0 ? braraDorRegisterUiState.docMsg : docMsg;
        // completeRegisted, completeEdit, completeDelete and navBack have no parameter: clearing
        // their bit sets them to true, never false. For example, mask 522239 (524287 minus 2048)
        // keeps everything else and marks completeRegisted true.
        boolean newCompleteRegisted = (mask & 2048) != 0 ? braraDorRegisterUiState.completeRegisted : true;
        boolean newCompleteEdit = (mask & 4096) != 0 ? braraDorRegisterUiState.completeEdit : true;
        boolean newCompleteDelete = (mask & 8192) != 0 ? braraDorRegisterUiState.completeDelete : true;
        boolean newShowExitConfirmDialog = (mask & 16384) != 0 ? braraDorRegisterUiState.showExitConfirmDialog : showExitConfirmDialog;
        boolean newNavBack = (mask & 32768) != 0 ? braraDorRegisterUiState.navBack : true;
        boolean newShowDeleteConfirmDialog = (mask & 65536) != 0 ? braraDorRegisterUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newIsLoading = (mask & 131072) != 0 ? braraDorRegisterUiState.isLoading : isLoading;
        UiEvent newErrorModalState = (mask & 262144) != 0 ? braraDorRegisterUiState.errorModalState : uiEvent;
        braraDorRegisterUiState.getClass();
        Intrinsics.checkNotNullParameter(newInstitute, "institute");
        Intrinsics.checkNotNullParameter(newDept, "dept");
        Intrinsics.checkNotNullParameter(newDocName, "docName");
        Intrinsics.checkNotNullParameter(newAddress, "address");
        Intrinsics.checkNotNullParameter(newTel, "tel");
        Intrinsics.checkNotNullParameter(newUrl, "url");
        Intrinsics.checkNotNullParameter(newDocMsg, "docMsg");
        // Throws if a cleared bit brought in a null item or a null uiEvent. With every text bit
        // and bit 262144 set, the existing non-null values pass.
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        // The full constructor recomputes isChanged and isSubmittable from the new texts,
        // prevBraraDor and isLoading.
        return new BraraDorRegisterUiState(userId, userName, braraDorId, newPrevBraraDor, newInstitute, newDept, newDocName, newAddress, newTel, newUrl, newDocMsg, newCompleteRegisted, newCompleteEdit, newCompleteDelete, newShowExitConfirmDialog, newNavBack, newShowDeleteConfirmDialog, newIsLoading, newErrorModalState);
    }

    /**
     * Null texts become empty strings. The given id is used instead of braraDorId, and
     * outServiceId comes from prevBraraDor, or is null when there is none.
     */
    public final BraraDor toRecord(long id) {
        String institute = this.institute.text;
        String instituteValue = institute != null ? institute : "";
        String dept = this.dept.text;
        String deptValue = dept != null ? dept : "";
        String docName = this.docName.text;
        String docNameValue = docName != null ? docName : "";
        String address = this.address.text;
        String addressValue = address != null ? address : "";
        String tel = this.tel.text;
        String telValue = tel != null ? tel : "";
        String url = this.url.text;
        String urlValue = url != null ? url : "";
        String docMsg = this.docMsg.text;
        String docMsgValue = docMsg != null ? docMsg : "";
        BraraDor braraDor = this.prevBraraDor;
        Integer outServiceId = braraDor != null ? braraDor.outServiceId : null;
        return new BraraDor(id, instituteValue, deptValue, docNameValue, addressValue, telValue, docMsgValue, urlValue, outServiceId);
    }

    /**
     * Compares the nineteen stored fields and skips isChanged and isSubmittable, which the
     * constructor derives from compared fields.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraraDorRegisterUiState)) {
            return false;
        }
        BraraDorRegisterUiState braraDorRegisterUiState = (BraraDorRegisterUiState) other;
        if (!Intrinsics.areEqual(this.userId, braraDorRegisterUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, braraDorRegisterUiState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.braraDorId, braraDorRegisterUiState.braraDorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevBraraDor, braraDorRegisterUiState.prevBraraDor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institute, braraDorRegisterUiState.institute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dept, braraDorRegisterUiState.dept)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docName, braraDorRegisterUiState.docName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, braraDorRegisterUiState.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, braraDorRegisterUiState.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, braraDorRegisterUiState.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docMsg, braraDorRegisterUiState.docMsg)) {
            return false;
        }
        if (this.completeRegisted != braraDorRegisterUiState.completeRegisted) {
            return false;
        }
        if (this.completeEdit != braraDorRegisterUiState.completeEdit) {
            return false;
        }
        if (this.completeDelete != braraDorRegisterUiState.completeDelete) {
            return false;
        }
        if (this.showExitConfirmDialog != braraDorRegisterUiState.showExitConfirmDialog) {
            return false;
        }
        if (this.navBack != braraDorRegisterUiState.navBack) {
            return false;
        }
        if (this.showDeleteConfirmDialog != braraDorRegisterUiState.showDeleteConfirmDialog) {
            return false;
        }
        if (this.isLoading != braraDorRegisterUiState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.errorModalState, braraDorRegisterUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Uses the same fields as equals, so equal states hash alike. Null ids and a null prevBraraDor
     * count as 0, each step multiplies by 31, text items and booleans are folded in through
     * helpers given 31, and errorModalState's hash is added last without a null check.
     */
    public final int hashCode() {
        Long userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        Long braraDorId = this.braraDorId;
        result = (result + (braraDorId == null ? 0 : braraDorId.hashCode())) * 31;
        BraraDor braraDor = this.prevBraraDor;
        result = (result + (braraDor != null ? braraDor.hashCode() : 0)) * 31;
        return this.errorModalState.hashCode() + ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ProgressIndicator.combineHash(this.docMsg, ProgressIndicator.combineHash(this.url, ProgressIndicator.combineHash(this.tel, ProgressIndicator.combineHash(this.address, ProgressIndicator.combineHash(this.docName, ProgressIndicator.combineHash(this.dept, ProgressIndicator.combineHash(this.institute, result, 31), 31), 31), 31), 31), 31), 31), this.completeRegisted, 31), this.completeEdit, 31), this.completeDelete, 31), this.showExitConfirmDialog, 31), this.navBack, 31), this.showDeleteConfirmDialog, 31), this.isLoading, 31);
    }

    public final String toString() {
        // Prints every stored field in constructor order; isChanged and isSubmittable are left
        // out.
        StringBuilder builder = MessageFormatter.newBuilder("BraraDorRegisterUiState(userId=", this.userId, ", userName=", this.userName, ", braraDorId=");
        builder.append(this.braraDorId);
        builder.append(", prevBraraDor=");
        builder.append(this.prevBraraDor);
        builder.append(", institute=");
        builder.append(this.institute);
        builder.append(", dept=");
        builder.append(this.dept);
        builder.append(", docName=");
        builder.append(this.docName);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", tel=");
        builder.append(this.tel);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", docMsg=");
        builder.append(this.docMsg);
        builder.append(", completeRegisted=");
        builder.append(this.completeRegisted);
        builder.append(", completeEdit=");
        builder.append(this.completeEdit);
        builder.append(", completeDelete=");
        builder.append(this.completeDelete);
        builder.append(", showExitConfirmDialog=");
        builder.append(this.showExitConfirmDialog);
        builder.append(", navBack=");
        builder.append(this.navBack);
        builder.append(", showDeleteConfirmDialog=");
        builder.append(this.showDeleteConfirmDialog);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", errorModalState=");
        builder.append(this.errorModalState);
        builder.append(")");
        return builder.toString();
    }
}
