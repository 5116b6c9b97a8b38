/*
 * Turns one int into a result, choosing the work by $id. Cases 0 and 1 read one alarm row into an
 * AlarmEntity, matched by the id column or the _id column. Case 2 reads a bounded batch of
 * workspec rows into WorkSpec objects. Case 3 returns the stored int, and the other cases pass a
 * progress value to ProgressHelper. The SQL branches expect an open SQLiteConnection and close
 * their statement before returning. Any throwable leaves apply unchanged through rethrow.
 */
package app.database.dao;

import app.database.entity.AlarmEntity;
import app.functions2.Transform1;

import app.support.CursorUtil;
import support.DataConverters;
import support.TypeConverters;

import kotlin.jvm.internal.Intrinsics;

import work.BackoffPolicy;
import work.Constraints;
import work.Data;
import work.NetworkType;
import work.OutOfQuotaPolicy;
import work.State;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import core.Unit;

import model.WorkSpec;

import network.NetworkRequest;

import progress.ProgressHelper;
import progress.ProgressState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AlarmQueryCallback implements Transform1 {
    /**
     * Selects the branch in apply: 0, 1, 2, 3 and 4 have their own cases, and any other value
     * takes the default progress branch.
     */
    public final int $id;
    /**
     * The single int every branch works from: a row key in cases 0 and 1, a row budget in case 2,
     * the return value in case 3, and a progress offset in the others.
     */
    public final int $searchId;

    /**
     * The argument order is the reverse of the field order. The first argument becomes $searchId
     * and the second $id, so new AlarmQueryCallback(42, 1) looks up the alarm whose _id is 42.
     */
    public AlarmQueryCallback(int n, int n2) {
        this.$id = n2;
        this.$searchId = n;
    }

    @Override
    public final Object apply(Object object) {
        try {
            int n = this.$id;
            Unit unit = Unit.INSTANCE;
            int searchId = this.$searchId;
            switch (n) {
                case 0: {
                    // The cast comes before the null check. A non-connection argument fails with
                    // ClassCastException, while null passes the cast and is then rejected by
                    // checkNotNullParameter.
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    // Matches on the id column, not _id. The int key is widened to long because
                    // the statement only binds longs.
                    SQLiteStatement statement = sQLiteConnection.prepare("SELECT * FROM alarm WHERE id = ?");
                    long l = searchId;
                    AlarmEntity alarmEntity;
                    try {
                        statement.bindLong(1, l);
                        // Column positions are resolved by name once, before stepping, so reads do
                        // not depend on the column order that SELECT * returns.
                        int columnRowId = CursorUtil.getColumnIndex(statement, "_id");
                        int columnId = CursorUtil.getColumnIndex(statement, "id");
                        int columnOutServiceAlarmId = CursorUtil.getColumnIndex(statement, "outservicealarm_id");
                        int columnName = CursorUtil.getColumnIndex(statement, "name");
                        int columnText = CursorUtil.getColumnIndex(statement, "text");
                        int columnTime = CursorUtil.getColumnIndex(statement, "time");
                        int columnBtFlg = CursorUtil.getColumnIndex(statement, "bt_flg");
                        int columnOnoffFlg = CursorUtil.getColumnIndex(statement, "onoff_flg");
                        int columnSwitchFlg = CursorUtil.getColumnIndex(statement, "switch_flg");
                        // Only the first result row is read. If the query matches nothing, step
                        // returns false and the branch yields null instead of throwing.
                        if (statement.step()) {
                            // _id is read as a long and narrowed to int before boxing, and a NULL
                            // column stays a Java null rather than becoming 0.
                            Integer rowId = statement.isNull(columnRowId) ? null : Integer.valueOf((int) statement.getLong(columnRowId));
                            // Each text column maps SQL NULL to Java null, so every String field
                            // of the entity may be null.
                            String id = statement.isNull(columnId) ? null : statement.getText(columnId);
                            String outServiceAlarmId = statement.isNull(columnOutServiceAlarmId) ? null : statement.getText(columnOutServiceAlarmId);
                            String name = statement.isNull(columnName) ? null : statement.getText(columnName);
                            String text = statement.isNull(columnText) ? null : statement.getText(columnText);
                            String time = statement.isNull(columnTime) ? null : statement.getText(columnTime);
                            String btFlg = statement.isNull(columnBtFlg) ? null : statement.getText(columnBtFlg);
                            String onoffFlg = statement.isNull(columnOnoffFlg) ? null : statement.getText(columnOnoffFlg);
                            String switchFlg = statement.isNull(columnSwitchFlg) ? null : statement.getText(columnSwitchFlg);
                            // The constructor arguments follow the order of the column indexes
                            // above. Reordering either list would put values into the wrong
                            // fields.
                            alarmEntity = new AlarmEntity(rowId, id, outServiceAlarmId, name, text, time, btFlg, onoffFlg, switchFlg);
                        } else {
                            alarmEntity = null;
                        }
                    } finally {
                        // The statement is closed on every path: after a found row, after no row,
                        // and when binding or reading throws.
                        statement.close();
                    }
                    // Returns the entity or null. The caller must handle null for a missing key.
                    return alarmEntity;
                }
                case 1: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    // Same mapping as case 0, but the key is matched against the _id column. For
                    // example, searchId 7 finds the row whose _id is 7, whatever its id text is.
                    SQLiteStatement statement = sQLiteConnection.prepare("SELECT * FROM alarm WHERE _id = ?");
                    long l = searchId;
                    AlarmEntity alarmEntity;
                    try {
                        statement.bindLong(1, l);
                        int columnRowId = CursorUtil.getColumnIndex(statement, "_id");
                        int columnId = CursorUtil.getColumnIndex(statement, "id");
                        int columnOutServiceAlarmId = CursorUtil.getColumnIndex(statement, "outservicealarm_id");
                        int columnName = CursorUtil.getColumnIndex(statement, "name");
                        int columnText = CursorUtil.getColumnIndex(statement, "text");
                        int columnTime = CursorUtil.getColumnIndex(statement, "time");
                        int columnBtFlg = CursorUtil.getColumnIndex(statement, "bt_flg");
                        int columnOnoffFlg = CursorUtil.getColumnIndex(statement, "onoff_flg");
                        int columnSwitchFlg = CursorUtil.getColumnIndex(statement, "switch_flg");
                        if (statement.step()) {
                            Integer rowId = statement.isNull(columnRowId) ? null : Integer.valueOf((int) statement.getLong(columnRowId));
                            String id = statement.isNull(columnId) ? null : statement.getText(columnId);
                            String outServiceAlarmId = statement.isNull(columnOutServiceAlarmId) ? null : statement.getText(columnOutServiceAlarmId);
                            String name = statement.isNull(columnName) ? null : statement.getText(columnName);
                            String text = statement.isNull(columnText) ? null : statement.getText(columnText);
                            String time = statement.isNull(columnTime) ? null : statement.getText(columnTime);
                            String btFlg = statement.isNull(columnBtFlg) ? null : statement.getText(columnBtFlg);
                            String onoffFlg = statement.isNull(columnOnoffFlg) ? null : statement.getText(columnOnoffFlg);
                            String switchFlg = statement.isNull(columnSwitchFlg) ? null : statement.getText(columnSwitchFlg);
                            alarmEntity = new AlarmEntity(rowId, id, outServiceAlarmId, name, text, time, btFlg, onoffFlg, switchFlg);
                        } else {
                            alarmEntity = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return alarmEntity;
                }
                case 2: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                    // Returns up to (searchId minus the count of workspec rows that have
                    // schedule_requested_at set, empty content_uri_triggers and state outside 2, 3
                    // and 5) rows with state 0 and schedule_requested_at -1, oldest
                    // last_enqueue_time first. With searchId 20 and 5 such rows the limit is 15.
                    // With 25 such rows, MAX clamps the limit to 0.
                    SQLiteStatement statement = sQLiteConnection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    long l = searchId;
                    ArrayList list;
                    try {
                        // The only placeholder is inside the LIMIT subquery, so searchId acts
                        // purely as the row budget and never as a filter on the outer rows.
                        statement.bindLong(1, l);
                        int columnId = CursorUtil.getColumnIndex(statement, "id");
                        int columnState = CursorUtil.getColumnIndex(statement, "state");
                        int columnWorkerClassName = CursorUtil.getColumnIndex(statement, "worker_class_name");
                        int columnInputMergerClassName = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                        int columnInput = CursorUtil.getColumnIndex(statement, "input");
                        int columnOutput = CursorUtil.getColumnIndex(statement, "output");
                        int columnInitialDelay = CursorUtil.getColumnIndex(statement, "initial_delay");
                        int columnIntervalDuration = CursorUtil.getColumnIndex(statement, "interval_duration");
                        int columnFlexDuration = CursorUtil.getColumnIndex(statement, "flex_duration");
                        int columnRunAttemptCount = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                        int columnBackoffPolicy = CursorUtil.getColumnIndex(statement, "backoff_policy");
                        int columnBackoffDelayDuration = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                        int columnLastEnqueueTime = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                        int columnMinimumRetentionDuration = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                        int columnScheduleRequestedAt = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                        int columnRunInForeground = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                        int columnOutOfQuotaPolicy = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                        int columnPeriodCount = CursorUtil.getColumnIndex(statement, "period_count");
                        int columnGeneration = CursorUtil.getColumnIndex(statement, "generation");
                        int columnNextScheduleTimeOverride = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                        int columnNextScheduleTimeOverrideGeneration = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                        int columnStopReason = CursorUtil.getColumnIndex(statement, "stop_reason");
                        int columnTraceTag = CursorUtil.getColumnIndex(statement, "trace_tag");
                        int columnBackoffOnSystemInterruptions = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                        int columnRequiredNetworkType = CursorUtil.getColumnIndex(statement, "required_network_type");
                        int columnRequiredNetworkRequest = CursorUtil.getColumnIndex(statement, "required_network_request");
                        int columnRequiresCharging = CursorUtil.getColumnIndex(statement, "requires_charging");
                        int columnRequiresDeviceIdle = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                        int columnRequiresBatteryNotLow = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                        int columnRequiresStorageNotLow = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                        int columnTriggerContentUpdateDelay = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                        int columnTriggerMaxContentDelay = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                        int columnContentUriTriggers = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
                        // The list starts empty and stays empty when no rows qualify or the limit
                        // works out to 0, so callers get an empty list rather than null.
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Most columns are read without an isNull check. Only trace_tag and
                            // backoff_on_system_interruptions are treated as nullable here.
                            String id = statement.getText(columnId);
                            // Integer codes for state, backoff policy, out-of-quota policy and
                            // network type are turned into enum values by TypeConverters. Any code
                            // those converters reject would surface as an exception from apply.
                            State state = TypeConverters.intToState((int) statement.getLong(columnState));
                            String workerClassName = statement.getText(columnWorkerClassName);
                            String inputMergerClassName = statement.getText(columnInputMergerClassName);
                            byte[] inputBlob = statement.getBlob(columnInput);
                            Data empty = Data.EMPTY;
                            // Blob columns are decoded by DataConverters for input and output, and
                            // by TypeConverters for the network request and the content URI
                            // triggers.
                            Data input = DataConverters.fromByteArray(inputBlob);
                            Data output = DataConverters.fromByteArray(statement.getBlob(columnOutput));
                            long initialDelay = statement.getLong(columnInitialDelay);
                            long intervalDuration = statement.getLong(columnIntervalDuration);
                            long flexDuration = statement.getLong(columnFlexDuration);
                            int runAttemptCount = (int) statement.getLong(columnRunAttemptCount);
                            BackoffPolicy backoffPolicy = TypeConverters.intToBackoffPolicy((int) statement.getLong(columnBackoffPolicy));
                            long backoffDelayDuration = statement.getLong(columnBackoffDelayDuration);
                            long lastEnqueueTime = statement.getLong(columnLastEnqueueTime);
                            long minimumRetentionDuration = statement.getLong(columnMinimumRetentionDuration);
                            long scheduleRequestedAt = statement.getLong(columnScheduleRequestedAt);
                            // Stored flags are integers: any nonzero value reads as true and 0 as
                            // false.
                            boolean runInForeground = (int) statement.getLong(columnRunInForeground) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(columnOutOfQuotaPolicy));
                            int periodCount = (int) statement.getLong(columnPeriodCount);
                            int generation = (int) statement.getLong(columnGeneration);
                            long nextScheduleTimeOverride = statement.getLong(columnNextScheduleTimeOverride);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnNextScheduleTimeOverrideGeneration);
                            int stopReason = (int) statement.getLong(columnStopReason);
                            String traceTag = statement.isNull(columnTraceTag) ? null : statement.getText(columnTraceTag);
                            Number backoffOnSystemInterruptionsValue;
                            if (statement.isNull(columnBackoffOnSystemInterruptions)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(columnBackoffOnSystemInterruptions);
                            }
                            // Keeps three states: NULL gives null, 0 gives false, and any other
                            // value, such as 2, gives true.
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null
                                    ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = TypeConverters.intToNetworkType((int) statement.getLong(columnRequiredNetworkType));
                            NetworkRequest networkRequest = TypeConverters.bytesToNetworkRequest(statement.getBlob(columnRequiredNetworkRequest));
                            boolean requiresCharging = (int) statement.getLong(columnRequiresCharging) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(columnRequiresDeviceIdle) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(columnRequiresBatteryNotLow) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(columnRequiresStorageNotLow) != 0;
                            long triggerContentUpdateDelay = statement.getLong(columnTriggerContentUpdateDelay);
                            long triggerMaxContentDelay = statement.getLong(columnTriggerMaxContentDelay);
                            LinkedHashSet contentUriTriggers = TypeConverters.bytesToContentUriTriggers(statement.getBlob(columnContentUriTriggers));
                            // The network, device-state and content-trigger columns are bundled
                            // into one Constraints object before the WorkSpec is built.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                                    contentUriTriggers);
                            // Rows are appended in the query's last_enqueue_time order, so the
                            // list keeps that order.
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closed in finally, so a converter failure partway through the rows still
                        // releases the statement. The partly filled list is then discarded with
                        // the exception.
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    ((Integer) object).intValue();
                    // The argument is only cast and unboxed, so a non-Integer argument throws
                    // ClassCastException and null throws NullPointerException. Otherwise the
                    // stored searchId is returned, whatever the argument was.
                    return searchId;
                }
                case 4:
                    // Adds in float arithmetic: searchId 3 sets progress 4.0f.
                    ProgressHelper.setProgress((ProgressState) object, searchId + 1.0f);
                    return unit;
                default:
                    // The int sum is formed first and then widened: searchId 3 gives 15, set as
                    // 15.0f. Every $id not matched above lands here.
                    ProgressHelper.setProgress((ProgressState) object, (float) 12 + searchId);
                    return unit;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw in front only gives the compiler a
            // statement that ends the method, and the caught throwable itself is what propagates.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown with its
        // own runtime type.
        throw (T) thrown;
    }
}
