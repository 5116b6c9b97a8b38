/*
 * Runs one of many small single-argument operations chosen by a numeric id, all using one string
 * captured at construction. b casts its argument to whatever the selected case needs: a String for
 * the text cases 0 and 17, a jc.a_2 connection for the SQL cases 1 to 15, or an a0_2 for the rest,
 * which it adjusts through x_2 helpers. The SQL cases prepare a statement with S, bind the
 * captured string with s, step with Q, and close the statement in finally. Cases without a
 * meaningful result return the shared b0_2.a value, and any failure propagates unchanged through
 * sneakyThrow.
 */
package kn;

import app.support.a2_2;
import app.support.c1_2;
import app.support.ff_2;
import app.support.gf_2;
import app.support.pg_2;

import app.healthsync2.e0_2;
import app.healthsync2.f0_2;
import app.healthsync2.w_2;

import java.util.ArrayList;
import java.util.Arrays;

import mm.b0_2;

import w4.a0_2;
import w4.v_2;
import w4.x_2;

/**
 * b reads only the two final fields, so one instance gives the same behaviour on every call.
 */
public final class i_2 implements bn.c_2 {
	/**
	 * Selects the case in b; values 0 through 28 have their own case, and every other value,
	 * including negatives, falls to default.
	 */
	public final int queryId;
	/**
	 * The one string every case uses: a bound SQL parameter, an operand of the text cases, or a
	 * value handed to the x_2 helpers; nothing here checks it for null.
	 */
	public final String workSpecId;

	/**
	 * Arguments arrive as (workSpecId, queryId), the reverse of the field order, so callers must
	 * not swap them.
	 */
	public i_2(String workSpecId, int queryId) {
		this.queryId = queryId;
		this.workSpecId = workSpecId;
	}

	@Override
	public final Object b(Object object) {
		// The catch below covers the whole switch, so a ClassCastException from a wrong argument
		// type, or any error from the database layer, leaves b with its original type.
		try {
			String sql;
			int i = this.queryId;
			// Returned by the cases that only perform side effects, so callers receive the same
			// object every time.
			b0_2 unit = b0_2.a;
			String str = this.workSpecId;
			// queryId selects which of the grouped bodies runs
			switch (i) {
				// When h_2.y(p0) is false the result comes from ge.p_2.l(str, p0); otherwise the
				// longer of p0 and str is returned, with p0 winning a tie, e.g. "ab" against "xy"
				// gives "ab".
				case 0: {
					String p0 = (String) object;
					if (!h_2.y(p0)) {
						return ge.p_2.l(str, p0);
					}
					return p0.length() >= str.length() ? p0 : str;
				}
				case 1: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("DELETE FROM medicine2 WHERE userId = ?");
					try {
						// Parameter indices start at 1 here, while result columns below are read
						// from index 0.
						_stmt.s(1, str);
						// A single Q step runs the delete and its return value is ignored; the
						// finally block closes the statement even if binding or stepping throws.
						_stmt.Q();
						return unit;
					} finally {
						_stmt.close();
					}
				}
				case 2: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
					try {
						_stmt.s(1, str);
						ArrayList _result = new ArrayList();
						// Each Q call advances one row until it returns false; with no matching
						// rows the list comes back empty rather than null.
						while (_stmt.Q()) {
							_result.add(_stmt.E(0));
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 3: {
					jc.a_2 _connection = (jc.a_2) object;
					// COUNT(*)=0 makes the query yield 1 when no dependency row of this work spec
					// points at a prerequisite whose state differs from 2, and 0 otherwise.
					jc.c_2 _stmt = _connection.S("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
					try {
						_stmt.s(1, str);
						boolean _result;
						final boolean tmp2_if = _stmt.Q();
						// An aggregate without GROUP BY yields one row, so the false branch is
						// only a fallback.
						if (tmp2_if) {
							_result = (int) _stmt.getLong(0) != 0;
						} else {
							_result = false;
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 4: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("SELECT long_value FROM Preference where `key`=?");
					try {
						_stmt.s(1, str);
						Long _result;
						final boolean tmp2_if = _stmt.Q();
						// A missing key and a stored NULL both give null, so callers cannot tell
						// them apart.
						if (tmp2_if && !_stmt.isNull(0)) {
							_result = Long.valueOf(_stmt.getLong(0));
						} else {
							_result = null;
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 5: {
					jc.a_2 _connection = (jc.a_2) object;
					// sql is just a reusable local here; in case 8 the same variable later carries
					// the trace tag.
					sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
					jc.c_2 _stmt = _connection.S(sql);
					try {
						_stmt.s(1, str);
						_stmt.Q();
						return unit;
					} finally {
						_stmt.close();
					}
				}
				case 6: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("SELECT name FROM workname WHERE work_spec_id=?");
					try {
						_stmt.s(1, str);
						ArrayList _result = new ArrayList();
						while (_stmt.Q()) {
							_result.add(_stmt.E(0));
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 7: {
					jc.a_2 _connection = (jc.a_2) object;
					sql = "DELETE from WorkProgress where work_spec_id=?";
					jc.c_2 _stmt = _connection.S(sql);
					try {
						_stmt.s(1, str);
						_stmt.Q();
						return unit;
					} finally {
						_stmt.close();
					}
				}
				case 8: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("SELECT * FROM workspec WHERE id=?");
					try {
						_stmt.s(1, str);
						// Each index is looked up by column name through gf_2.c before stepping,
						// so the reads below do not rely on the column order of SELECT *.
						final int _cursorIndexOfId = gf_2.c(_stmt, "id");
						final int _cursorIndexOfState = gf_2.c(_stmt, "state");
						final int _cursorIndexOfWorkerClassName = gf_2.c(_stmt, "worker_class_name");
						final int _cursorIndexOfInputMergerClassName = gf_2.c(_stmt, "input_merger_class_name");
						final int _cursorIndexOfInput = gf_2.c(_stmt, "input");
						final int _cursorIndexOfOutput = gf_2.c(_stmt, "output");
						final int _cursorIndexOfInitialDelay = gf_2.c(_stmt, "initial_delay");
						final int _cursorIndexOfIntervalDuration = gf_2.c(_stmt, "interval_duration");
						final int _cursorIndexOfFlexDuration = gf_2.c(_stmt, "flex_duration");
						final int _cursorIndexOfRunAttemptCount = gf_2.c(_stmt, "run_attempt_count");
						final int _cursorIndexOfBackoffPolicy = gf_2.c(_stmt, "backoff_policy");
						final int _cursorIndexOfBackoffDelayDuration = gf_2.c(_stmt, "backoff_delay_duration");
						final int _cursorIndexOfLastEnqueueTime = gf_2.c(_stmt, "last_enqueue_time");
						final int _cursorIndexOfMinimumRetentionDuration = gf_2.c(_stmt, "minimum_retention_duration");
						final int _cursorIndexOfScheduleRequestedAt = gf_2.c(_stmt, "schedule_requested_at");
						final int _cursorIndexOfRunInForeground = gf_2.c(_stmt, "run_in_foreground");
						final int _cursorIndexOfOutOfQuotaPolicy = gf_2.c(_stmt, "out_of_quota_policy");
						final int _cursorIndexOfPeriodCount = gf_2.c(_stmt, "period_count");
						final int _cursorIndexOfGeneration = gf_2.c(_stmt, "generation");
						final int _cursorIndexOfNextScheduleTimeOverride = gf_2.c(_stmt, "next_schedule_time_override");
						final int _cursorIndexOfNextScheduleTimeOverrideGeneration = gf_2.c(_stmt, "next_schedule_time_override_generation");
						final int _cursorIndexOfStopReason = gf_2.c(_stmt, "stop_reason");
						final int _cursorIndexOfTraceTag = gf_2.c(_stmt, "trace_tag");
						final int _cursorIndexOfBackoffOnSystemInterruptions = gf_2.c(_stmt, "backoff_on_system_interruptions");
						final int _cursorIndexOfRequiredNetworkType = gf_2.c(_stmt, "required_network_type");
						final int _cursorIndexOfRequiredNetworkRequest = gf_2.c(_stmt, "required_network_request");
						final int _cursorIndexOfRequiresCharging = gf_2.c(_stmt, "requires_charging");
						final int _cursorIndexOfRequiresDeviceIdle = gf_2.c(_stmt, "requires_device_idle");
						final int _cursorIndexOfRequiresBatteryNotLow = gf_2.c(_stmt, "requires_battery_not_low");
						final int _cursorIndexOfRequiresStorageNotLow = gf_2.c(_stmt, "requires_storage_not_low");
						final int _cursorIndexOfTriggerContentUpdateDelay = gf_2.c(_stmt, "trigger_content_update_delay");
						final int _cursorIndexOfTriggerMaxContentDelay = gf_2.c(_stmt, "trigger_max_content_delay");
						final int _cursorIndexOfContentUriTriggers = gf_2.c(_stmt, "content_uri_triggers");
						od.m_2 _result;
						final boolean tmp2_if = _stmt.Q();
						// Only the first row is read; when no row matches this id the result is
						// null.
						if (tmp2_if) {
							final String tmp_0 = _stmt.E(_cursorIndexOfId);
							// Integer columns holding enums and flags are narrowed from long to
							// int before conversion, e.g. a stored state of 3 becomes a2_2.e(3),
							// and a stored 1 in run_in_foreground becomes true.
							final f0_2 tmp_1 = a2_2.e((int) _stmt.getLong(_cursorIndexOfState));
							final String tmp_2 = _stmt.E(_cursorIndexOfWorkerClassName);
							final String tmp_3 = _stmt.E(_cursorIndexOfInputMergerClassName);
							final gd.i_2 tmp_4 = pg_2.a(_stmt.getBlob(_cursorIndexOfInput));
							final gd.i_2 tmp_5 = pg_2.a(_stmt.getBlob(_cursorIndexOfOutput));
							final long tmp_6 = _stmt.getLong(_cursorIndexOfInitialDelay);
							final long tmp_7 = _stmt.getLong(_cursorIndexOfIntervalDuration);
							final long tmp_8 = _stmt.getLong(_cursorIndexOfFlexDuration);
							final int tmp_9 = (int) _stmt.getLong(_cursorIndexOfRunAttemptCount);
							final gd.a_2 tmp_10 = a2_2.b((int) _stmt.getLong(_cursorIndexOfBackoffPolicy));
							final long tmp_11 = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
							final long tmp_12 = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
							final long tmp_13 = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
							final long tmp_14 = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
							final boolean tmp_15 = (int) _stmt.getLong(_cursorIndexOfRunInForeground) != 0;
							final e0_2 tmp_16 = a2_2.d((int) _stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
							final int tmp_17 = (int) _stmt.getLong(_cursorIndexOfPeriodCount);
							final int tmp_18 = (int) _stmt.getLong(_cursorIndexOfGeneration);
							final long tmp_19 = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
							final int tmp_20 = (int) _stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
							final int tmp_21 = (int) _stmt.getLong(_cursorIndexOfStopReason);
							// trace_tag is the only string column checked for NULL; the sql local
							// is reused to carry its value into the constructor.
							if (_stmt.isNull(_cursorIndexOfTraceTag)) {
								sql = null;
							} else {
								sql = _stmt.E(_cursorIndexOfTraceTag);
							}
							// backoff_on_system_interruptions is three-valued: NULL stays null, 0
							// becomes false, and any other number becomes true.
							final Integer tmp_22Value = _stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
							final Boolean tmp_22 = tmp_22Value != null ? Boolean.valueOf(tmp_22Value.intValue() != 0) : null;
							final w_2 tmp_23 = a2_2.c((int) _stmt.getLong(_cursorIndexOfRequiredNetworkType));
							final pd.e_2 tmp_24 = a2_2.g(_stmt.getBlob(_cursorIndexOfRequiredNetworkRequest));
							final boolean tmp_25 = (int) _stmt.getLong(_cursorIndexOfRequiresCharging) != 0;
							final boolean tmp_26 = (int) _stmt.getLong(_cursorIndexOfRequiresDeviceIdle) != 0;
							final boolean tmp_27 = (int) _stmt.getLong(_cursorIndexOfRequiresBatteryNotLow) != 0;
							final boolean tmp_28 = (int) _stmt.getLong(_cursorIndexOfRequiresStorageNotLow) != 0;
							final long tmp_29 = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
							final long tmp_30 = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
							// The constraint columns are gathered into a gd.f_2 first, which goes
							// in as the tenth argument of od.m_2, between the flex duration and
							// the run attempt count.
							final gd.f_2 _tmpConstraints = new gd.f_2(tmp_24, tmp_23, tmp_25, tmp_26, tmp_27, tmp_28, tmp_29, tmp_30, a2_2.a(_stmt.getBlob(_cursorIndexOfContentUriTriggers)));
							_result = new od.m_2(tmp_0, tmp_1, tmp_2, tmp_3, tmp_4, tmp_5, tmp_6, tmp_7, tmp_8, _tmpConstraints, tmp_9, tmp_10, tmp_11, tmp_12, tmp_13, tmp_14, tmp_15, tmp_16, tmp_17, tmp_18, tmp_19, tmp_20, tmp_21, sql, tmp_22);
						} else {
							_result = null;
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 9: {
					jc.a_2 _connection = (jc.a_2) object;
					jc.c_2 _stmt = _connection.S("SELECT state FROM workspec WHERE id=?");
					try {
						_stmt.s(1, str);
						f0_2 _result;
						final boolean tmp2_if = _stmt.Q();
						if (tmp2_if) {
							Integer tmp_0;
							// A NULL state yields null instead of being passed to a2_2.e, the same
							// as when no row matches.
							if (_stmt.isNull(0)) {
								tmp_0 = null;
							} else {
								tmp_0 = Integer.valueOf((int) _stmt.getLong(0));
							}
							if (tmp_0 != null) {
								_result = a2_2.e(tmp_0.intValue());
							} else {
								_result = null;
							}
						} else {
							_result = null;
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 10: {
					jc.a_2 _connection = (jc.a_2) object;
					// The state-dependent stop_reason is set in the same statement that sets state
					// to 5, so the CASE sees the row's old state.
					sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
					jc.c_2 _stmt = _connection.S(sql);
					try {
						_stmt.s(1, str);
						_stmt.Q();
						// The result is whatever ff_2.a reports for this connection after the
						// update, boxed as an Integer; cases 11 and 14 follow the same pattern.
						return Integer.valueOf(ff_2.a(_connection));
					} finally {
						_stmt.close();
					}
				}
				case 11: {
					jc.a_2 _connection = (jc.a_2) object;
					sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
					jc.c_2 _stmt = _connection.S(sql);
					try {
						_stmt.s(1, str);
						_stmt.Q();
						return Integer.valueOf(ff_2.a(_connection));
					} finally {
						_stmt.close();
					}
				}
				case 12: {
					jc.a_2 _connection = (jc.a_2) object;
					// The increment happens inside SQL, so the old value is never read here; an
					// unknown id changes nothing and still returns unit.
					jc.c_2 _stmt = _connection.S("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
					try {
						_stmt.s(1, str);
						_stmt.Q();
						return unit;
					} finally {
						_stmt.close();
					}
				}
				case 13: {
					jc.a_2 _connection = (jc.a_2) object;
					// The subquery finds this work spec's prerequisites, and each output blob is
					// decoded with pg_2.a, giving one list entry per prerequisite row found.
					jc.c_2 _stmt = _connection.S("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
					try {
						_stmt.s(1, str);
						ArrayList _result = new ArrayList();
						while (_stmt.Q()) {
							gd.i_2 item = pg_2.a(_stmt.getBlob(0));
							_result.add(item);
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				case 14: {
					jc.a_2 _connection = (jc.a_2) object;
					sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
					jc.c_2 _stmt = _connection.S(sql);
					try {
						_stmt.s(1, str);
						_stmt.Q();
						return Integer.valueOf(ff_2.a(_connection));
					} finally {
						_stmt.close();
					}
				}
				case 15: {
					jc.a_2 _connection = (jc.a_2) object;
					// DISTINCT drops repeated tags, so each tag appears at most once in the list.
					jc.c_2 _stmt = _connection.S("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
					try {
						_stmt.s(1, str);
						ArrayList _result = new ArrayList();
						while (_stmt.Q()) {
							_result.add(_stmt.E(0));
						}
						return _result;
					} finally {
						_stmt.close();
					}
				}
				// From here to default the argument is an a0_2 adjusted through x_2 calls or
				// a0_2.b; several pairs have identical bodies: 16 and 25, 19 and 21, 20 and 24, 22
				// and 23.
				case 16: {
					a0_2 _result = (a0_2) object;
					x_2.b(_result, str);
					x_2.e(_result, 5);
					return unit;
				}
				case 17: {
					String p0 = (String) object;
					// The format fills "%s,,%s,8" with "55" and str, so str "ab" gives "55,,ab,8";
					// p0 is returned unchanged when p_2.m(p0, "51", false) is false.
					return Boolean.valueOf(p_2.m(p0, "51", false)) ? ge.p_2.m(p0, "\r\n", String.format("%s,,%s,8", Arrays.copyOf(new Object[]{"55", str}, 2))) : p0;
				}
				case 18: {
					a0_2 _result = (a0_2) object;
					x_2.b(_result, str);
					return unit;
				}
				case 19: {
					a0_2 _result = (a0_2) object;
					x_2.c(_result, 0);
					x_2.b(_result, str);
					return unit;
				}
				case 20: {
					a0_2 _result = (a0_2) object;
					x_2.d(_result, str);
					return unit;
				}
				case 21: {
					a0_2 _result = (a0_2) object;
					x_2.c(_result, 0);
					x_2.b(_result, str);
					return unit;
				}
				case 22: {
					a0_2 _result = (a0_2) object;
					// str is wrapped in a z4.g_2 and passed through c1_2.g before being stored
					// under v_2.B.
					z4.g_2 text = new z4.g_2(str);
					_result.b(v_2.B, c1_2.g(text));
					x_2.e(_result, 0);
					return unit;
				}
				case 23: {
					a0_2 _result = (a0_2) object;
					z4.g_2 text = new z4.g_2(str);
					_result.b(v_2.B, c1_2.g(text));
					x_2.e(_result, 0);
					return unit;
				}
				case 24: {
					a0_2 _result = (a0_2) object;
					x_2.d(_result, str);
					return unit;
				}
				case 25: {
					a0_2 _result = (a0_2) object;
					x_2.b(_result, str);
					x_2.e(_result, 5);
					return unit;
				}
				case 26: {
					a0_2 _result = (a0_2) object;
					x_2.d(_result, str);
					x_2.i(_result, 0.0F);
					return unit;
				}
				case 27: {
					a0_2 _result = (a0_2) object;
					x_2.b(_result, str);
					// This case writes v_2.O directly on the a0_2 with the value 2, instead of
					// going through an x_2 helper.
					_result.b(v_2.O, 2);
					return unit;
				}
				case 28: {
					a0_2 _result = (a0_2) object;
					x_2.h(_result);
					x_2.b(_result, str);
					return unit;
				}
				// Every queryId outside 0 to 28 lands here, so an unexpected id does not fail but
				// applies these two calls.
				default: {
					a0_2 _result = (a0_2) object;
					x_2.e(_result, 3);
					x_2.b(_result, str);
					return unit;
				}
			}
		} catch (Throwable throwable) {
			// sneakyThrow never returns; the throw keyword only tells the compiler that b ends
			// here.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// Generics are erased, so the cast checks nothing at runtime and the original throwable,
		// checked or not, is thrown as it is.
		throw (T) throwable;
	}
}
