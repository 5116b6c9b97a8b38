/*
 * Packs many unrelated one-argument callbacks into one class. The constructor fixes caseIndex and
 * two captured objects, and apply casts those objects and its own argument to the types that case
 * expects. Most cases hand a connection and a record or list to a DAO or adapter held by the first
 * object. A few run SQL updates on the workspec table, build Android views, update a view model's
 * state or cancel a pending timeout. Cases that produce a value return it, and the rest return
 * mm.b0_2.a. Any Throwable raised inside apply leaves it unchanged through sneakyThrow, including
 * a ClassCastException from a caseIndex that does not match the captured objects.
 */
package app.database.dao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.collection.LongSparseMap;
import app.coroutines.CoroutineLauncher;
import app.database.entity.DialysisHistoryEntity;
import app.database.entity.DiaryItemEntity;
import app.database.entity.PictureInfoItemEntity;
import app.diary2.DiaryEditScreenKt;
import app.diary2.ItemContentLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.DiaryInfo;
import app.health.PortalRequestType;
import app.fenralia.ExportDataCoroutine;
import app.fenralia.FenraLiaViewModel;
import app.fenralia.TypeSectionUiState;
import app.navigation.FormItemContent;
import app.passcode.EnablePasscodeViewModel;
import app.player.PlayerCallbacks;
import app.result.PendingResult;
import app.support.ChangeCounter;
import app.support.OutputConverter;
import app.support.StateConverter;
import app.support.TestUtilsKt;
import app.sync2.LinkHandlerCoroutine;
import app.threads.TimeoutScheduler;
import app.threads.TimeoutTask;
import app.ui.attach.AttachListener;
import app.ui.callbacks.ViewComponentCallbacks;
import app.ui.dialog.ComposeHostView;
import app.ui.view.CallbackPair;
import app.work.JobOutput;
import app.work.JobState;
import app.work.model.AlarmDaoHolder;
import app.work.model.AlarmRecord;
import app.work.model.PreferenceDaoHolder;
import app.work.model.PreferenceRecord;
import app.work.model.SystemIdDaoHolder;
import app.work.model.SystemIdRecord;
import app.work.model.TagDaoHolder;
import app.work.model.TagRecord;
import app.work.model.WorkSpecDaoHolder;
import app.work.model.WorkSpecRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * caseIndex is not checked at construction. A mismatch between caseIndex and the argument types
 * only shows up as a ClassCastException inside apply.
 */
public final class DaoTaskCallable implements Transform1 {
    /**
     * firstArg is the DAO owner in the database cases. Cases 21 and 22 put the value to write
     * here, and the UI cases put a view model, function, String, Context or scheduler here.
     */
    public final Object firstArg;
    /**
     * secondArg is the payload in most cases. In cases 3, 4 and 11 it is the connection, and in 21
     * and 22 it is the workspec id.
     */
    public final Object secondArg;
    public final int caseIndex;

    /**
     * Argument order is caseIndex, firstArg, secondArg. What both objects must be depends entirely
     * on caseIndex; for example, case 0 expects a HistoryStore and a List.
     */
    public DaoTaskCallable(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * outer is usually the connection. In cases 3, 4 and 11 it is a LongSparseMap and the
     * connection comes from secondArg. In case 17 it is a PendingResult, in 25 and 28 a Context,
     * in 26 a Throwable, in 27 the LazyColumn scope, and in the default case a Boolean.
     */
    @Override
    public final Object apply(Object outer) {
        try {
            switch (this.caseIndex) {
                // Cases 0 to 16, apart from 3, 4 and 11, share one shape: cast the captured owner
                // and payload, then pass the connection and payload to one of the owner's DAO or
                // adapter members.
                case 0: {
                    HistoryStore historyStore = (HistoryStore) firstArg;
                    List list = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    historyStore.itemDao.d(connection, list);
                    break;
                }
                case 1: {
                    HistoryItemLoader historyItemLoader = (HistoryItemLoader) firstArg;
                    DialysisHistoryEntity dialysisHistoryEntity = (DialysisHistoryEntity) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    // Among the DAO cases, only this one returns the DAO call's own result instead
                    // of mm.b0_2.a.
                    return historyItemLoader.itemDao.f(connection, dialysisHistoryEntity);
                }
                case 2: {
                    HistoryItemLoader historyItemLoader2 = (HistoryItemLoader) firstArg;
                    ArrayList arrayList = (ArrayList) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    historyItemLoader2.historyDao.d(connection, arrayList);
                    break;
                }
                case 3: {
                    HistoryItemLoader historyItemLoader3 = (HistoryItemLoader) firstArg;
                    // Here the roles swap: secondArg carries the connection and outer is the map
                    // handed to queryByHistoryIds, so the caller supplies the map at call time.
                    jc.a_2 connection = (jc.a_2) secondArg;
                    LongSparseMap tmpMap = (LongSparseMap) outer;
                    cn.k.e(tmpMap, "_tmpMap");
                    historyItemLoader3.queryByHistoryIds(connection, tmpMap);
                    break;
                }
                case 4: {
                    OutServiceDao outServiceDao = (OutServiceDao) firstArg;
                    jc.a_2 connection = (jc.a_2) secondArg;
                    LongSparseMap tmpMap = (LongSparseMap) outer;
                    cn.k.e(tmpMap, "_tmpMap");
                    // Same swapped layout as case 3, routed to OutServiceDao.fetchRelatedItems.
                    outServiceDao.fetchRelatedItems(connection, tmpMap);
                    break;
                }
                case 5: {
                    OutServiceDao outServiceDao2 = (OutServiceDao) firstArg;
                    DiaryItemEntity diaryItemEntity = (DiaryItemEntity) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    // Cases 5 and 12 go through updateAdapter.g with a single entity rather than a
                    // list.
                    outServiceDao2.updateAdapter.g(connection, diaryItemEntity);
                    break;
                }
                case 6: {
                    WorkDatabaseDaos workDatabaseDaos = (WorkDatabaseDaos) firstArg;
                    List list2 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    workDatabaseDaos.alarmDao.d(connection, list2);
                    break;
                }
                case 7: {
                    MemberState memberState = (MemberState) firstArg;
                    List list3 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    memberState.insertAdapter.d(connection, list3);
                    break;
                }
                case 8: {
                    ItemRemover itemRemover = (ItemRemover) firstArg;
                    List list4 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    itemRemover.itemDao.d(connection, list4);
                    break;
                }
                case 9: {
                    ItemUploader itemUploader = (ItemUploader) firstArg;
                    List list5 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    itemUploader.itemDao.d(connection, list5);
                    break;
                }
                case 10: {
                    AppDatabaseHolder appDatabaseHolder = (AppDatabaseHolder) firstArg;
                    List list6 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    appDatabaseHolder.cache.d(connection, list6);
                    break;
                }
                case 11: {
                    ModelDraft modelDraft = (ModelDraft) firstArg;
                    jc.a_2 connection = (jc.a_2) secondArg;
                    LongSparseMap tmpMap = (LongSparseMap) outer;
                    cn.k.e(tmpMap, "_tmpMap");
                    // Third swapped-layout case, matching cases 3 and 4.
                    modelDraft.fetchRelatedItems(connection, tmpMap);
                    break;
                }
                case 12: {
                    ModelDraft modelDraft2 = (ModelDraft) firstArg;
                    PictureInfoItemEntity pictureInfoItemEntity = (PictureInfoItemEntity) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    modelDraft2.updateAdapter.g(connection, pictureInfoItemEntity);
                    break;
                }
                case 13: {
                    ChangeHistoryViewModel changeHistoryViewModel = (ChangeHistoryViewModel) firstArg;
                    List list7 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    changeHistoryViewModel.insertAdapter.d(connection, list7);
                    break;
                }
                case 14: {
                    ItemInserter itemInserter = (ItemInserter) firstArg;
                    List list8 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    itemInserter.itemDao.d(connection, list8);
                    break;
                }
                case 15: {
                    ItemSaver itemSaver = (ItemSaver) firstArg;
                    List list9 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    itemSaver.itemDao.d(connection, list9);
                    break;
                }
                case 16: {
                    ItemUpdater itemUpdater = (ItemUpdater) firstArg;
                    List list10 = (List) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    itemUpdater.itemDao.d(connection, list10);
                    break;
                }
                case 17: {
                    FenraLiaViewModel fenraLiaViewModel = (FenraLiaViewModel) firstArg;
                    b3.h3_2 typeSectionState = (b3.f1_2) secondArg;
                    PendingResult pendingResult = (PendingResult) outer;
                    cn.k.e(pendingResult, "it");
                    qn.c1_2 stateFlow = fenraLiaViewModel.uiState;
                    // value is reassigned inside the loop condition, so each retry builds the copy
                    // from the state current at that moment. The loop keeps going until j returns
                    // true.
                    Object value;
                    // Retry until the compare-and-set of the new state succeeds.
                    while (!stateFlow.j(value = stateFlow.getValue(),
                            TypeSectionUiState.copy((TypeSectionUiState) value, null, null, false, false, false, false, false, false, false,
                            null, 7167))) {}
                    // -1 equals Activity.RESULT_OK. For any other result code, or a null intent or
                    // data Uri, nothing is launched, but the state update above has already
                    // happened.
                    if (pendingResult.resultCode == -1) {
                        Intent intent = pendingResult.intent;
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // The export type comes from the state held by secondArg and is
                                // read after the update loop has finished.
                                PortalRequestType portalRequestType = ((TypeSectionUiState) typeSectionState.getValue()).dataType;
                                cn.k.e(portalRequestType, "dataType");
                                // The ExportDataCoroutine receives the Uri, the view model and the
                                // data type. It is handed to CoroutineLauncher.launch together
                                // with what androidx.lifecycle.a1_2.h returns for the view model.
                                CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(fenraLiaViewModel), null, null, new ExportDataCoroutine(data, fenraLiaViewModel, portalRequestType, null), 3);
                            }
                        }
                    }
                    break;
                }
                // Cases 18, 19, 20, 23 and 24 take the connection from outer and pass it, with the
                // record in secondArg, to the holder's dao.e.
                case 18: {
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    ((WorkSpecDaoHolder) firstArg).dao.e(connection, (WorkSpecRecord) secondArg);
                    break;
                }
                case 19: {
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    ((AlarmDaoHolder) firstArg).dao.e(connection, (AlarmRecord) secondArg);
                    break;
                }
                case 20: {
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    ((TagDaoHolder) firstArg).dao.e(connection, (TagRecord) secondArg);
                    break;
                }
                case 21: {
                    JobState jobState = (JobState) firstArg;
                    String workSpecId = (String) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    // The SQL has two placeholders numbered from 1: state receives
                    // StateConverter.toInt(jobState) and id receives workSpecId.
                    jc.c_2 statement = connection.S("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        statement.bindLong(1, StateConverter.toInt(jobState));
                        statement.s(2, workSpecId);
                        statement.Q();
                        // The count from ChangeCounter.countChanges is read before finally closes
                        // the statement. It is what apply returns for this case instead of
                        // mm.b0_2.a.
                        return ChangeCounter.countChanges(connection);
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    JobOutput jobOutput = (JobOutput) firstArg;
                    String workSpecId = (String) secondArg;
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    // Same pattern as case 21, but for the output column: the blob from
                    // OutputConverter.toBytes is bound, and apply returns mm.b0_2.a rather than a
                    // change count.
                    jc.c_2 statement = connection.S("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        JobOutput empty = JobOutput.EMPTY;
                        statement.bindBlob(1, OutputConverter.toBytes(jobOutput));
                        statement.s(2, workSpecId);
                        statement.Q();
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 23: {
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    ((PreferenceDaoHolder) firstArg).dao.e(connection, (PreferenceRecord) secondArg);
                    break;
                }
                case 24: {
                    jc.a_2 connection = (jc.a_2) outer;
                    cn.k.e(connection, "_connection");
                    ((SystemIdDaoHolder) firstArg).dao.e(connection, (SystemIdRecord) secondArg);
                    break;
                }
                case 25: {
                    // Builds the view by applying the Transform2 in firstArg to the context and to
                    // a fresh value from the Producer0 in secondArg. The result must be a
                    // ComposeHostView or the cast fails.
                    Context context = (Context) outer;
                    cn.k.e(context, "context");
                    ComposeHostView composeHostView = (ComposeHostView) ((Transform2) firstArg).apply(context, ((Producer0) secondArg).produce());
                    ViewComponentCallbacks componentCallbacks = new ViewComponentCallbacks(1, composeHostView);
                    // Once registered on the context, the callbacks stay registered until
                    // unregisterComponentCallbacks is called with the same object. The tag set
                    // below keeps a reference to it together with the disposer.
                    context.registerComponentCallbacks(componentCallbacks);
                    androidx.lifecycle.h_2 disposer = new androidx.lifecycle.h_2(composeHostView);
                    composeHostView.setTag(new CallbackPair(componentCallbacks, disposer));
                    // The attach listener gets the same disposer instance that is stored in the
                    // tag.
                    composeHostView.addOnAttachStateChangeListener(new AttachListener(disposer));
                    return composeHostView;
                }
                case 26: {
                    TimeoutScheduler timeoutScheduler = (TimeoutScheduler) firstArg;
                    TimeoutTask timeoutTask = (TimeoutTask) secondArg;
                    Throwable cause = (Throwable) outer;
                    // Removes timeoutTask from timeoutScheduler.handler's pending callbacks,
                    // whatever Throwable outer holds.
                    timeoutScheduler.handler.removeCallbacks(timeoutTask);
                    break;
                }
                case 27: {
                    String str = (String) firstArg;
                    DiaryInfo diaryInfo = (DiaryInfo) secondArg;
                    a2.l scope = (a2.l) outer;
                    cn.k.e(scope, "$this$LazyColumn");
                    // Entries go to a2.l.p in a fixed order: the shared header, a FormItemContent
                    // built from str and 12, then three ItemContentLambda instances over the same
                    // diaryInfo with variants 0, 1 and 2.
                    a2.l.p(scope, DiaryEditScreenKt.headerItem);
                    FormItemContent formItemContent = new FormItemContent(str, 12);
                    a2.l.p(scope, new j3.e_2(2108310446, formItemContent, true));
                    ItemContentLambda itemContent = new ItemContentLambda(diaryInfo, 0);
                    a2.l.p(scope, new j3.e_2(-1936555571, itemContent, true));
                    ItemContentLambda itemContent2 = new ItemContentLambda(diaryInfo, 1);
                    a2.l.p(scope, new j3.e_2(-1686454292, itemContent2, true));
                    ItemContentLambda itemContent3 = new ItemContentLambda(diaryInfo, 2);
                    a2.l.p(scope, new j3.e_2(-1436353013, itemContent3, true));
                    break;
                }
                case 28: {
                    Context context2 = (Context) firstArg;
                    ExoPlayer exoPlayer = (ExoPlayer) secondArg;
                    cn.k.e((Context) outer, "it");
                    // The view is built from context2, captured in firstArg, not from the Context
                    // passed as outer.
                    hb.d0_2 playerView = new hb.d0_2(context2);
                    playerView.setPlayer(exoPlayer);
                    // When TestUtilsKt.isInstrumentationAvailable() is true, the controller stays
                    // for 10000 ms and does not hide on touch. Otherwise it hides after 700 ms and
                    // also on touch.
                    playerView.setControllerShowTimeoutMs(TestUtilsKt.isInstrumentationAvailable() ? 10000 : 700);
                    playerView.setControllerHideOnTouch(!TestUtilsKt.isInstrumentationAvailable());
                    // PlayerCallbacks with selector 21 receives both the player and the view built
                    // here.
                    playerView.setControllerVisibilityListener(new PlayerCallbacks(21, exoPlayer, playerView));
                    return playerView;
                }
                default: {
                    EnablePasscodeViewModel enablePasscodeViewModel = (EnablePasscodeViewModel) firstArg;
                    Producer0 producer0 = (Producer0) secondArg;
                    // outer is unboxed to boolean, so a null there throws NullPointerException,
                    // which the catch below rethrows. true launches LinkHandlerCoroutine for the
                    // view model; false calls producer0 and drops its result.
                    if ((Boolean) outer) {
                        CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(enablePasscodeViewModel), null, null, new LinkHandlerCoroutine(enablePasscodeViewModel, null, 29), 3);
                    } else {
                        producer0.produce();
                    }
                    break;
                }
            }
            // Reached by every case that breaks. Cases 1, 21, 25 and 28 return earlier with their
            // own value.
            return mm.b0_2.a;
        } catch (Throwable thrown) {
            // Every Throwable leaves apply as the same object. sneakyThrow never returns normally,
            // so the leading throw only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from closing statements without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original Throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
