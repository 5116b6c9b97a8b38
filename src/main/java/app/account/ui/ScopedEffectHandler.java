/*
 * Reacts to each value handed to l, with kind choosing one of twelve behaviors and target holding
 * the object the behavior acts on. Kinds 0 to 2 turn a non-Restart error event into a ShowError in
 * a view model's state, kind 4 handles Restart by starting RestartActivity, kind 3 stores a
 * session and loads data for it, and kind 8 spreads records over time buckets. Kinds 3 and 10 may
 * return the suspension marker from a suspending call; every other kind returns mm.b0_2.a at once.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.exception.ErrorCodeException;
import app.health.ErrorCodeHolder;
import app.health.Restart;
import app.session.SessionData;
import app.session.SessionRepository;
import app.session.SessionSource;
import app.ui.dialog.ShowError;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;

import net.elrivex.mysos.MySosApp;
import net.elrivex.mysos.RestartActivity;

public final class ScopedEffectHandler implements qn.j_2 {
    public final int kind;
    public final Object target;

    public ScopedEffectHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object l(Object obj, qm.c_2 continuation) {
        int kind = this.kind;
        Object unit = mm.b0_2.a;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                {
                    ErrorCodeHolder event = (ErrorCodeHolder) obj;
                    // Restart events are skipped here; kind 4 is the branch that acts on them.
                    if (!(event instanceof Restart)) {
                        PageViewModel viewModel = (PageViewModel) receiver;
                        cn.k.e(event, "event");
                        qn.c1_2 state = viewModel.state;
                        Object current;
                        LoginUiState uiState;
                        ShowError showError;
                        // Retry until the error state is stored without a concurrent change.
                        do {
                            current = state.getValue();
                            uiState = (LoginUiState) current;
                            // A new ShowError wrapping an ErrorCodeException with the event's code
                            // is built on each attempt; mask 47 clears only bits 16 and 64, so
                            // only appBehaviorEvent and errorModalState change, and the false for
                            // isLoading is ignored because bit 1 is set.
                            showError = new ShowError(new ErrorCodeException(event.getErrorCode()));
                        } while (!state.j(current, LoginUiState.copy$default(uiState, false, null, null, false, event, false, showError, 47)));
                    }
                    return unit;
                }
            case 1:
                {
                    ErrorCodeHolder event = (ErrorCodeHolder) obj;
                    if (!(event instanceof Restart)) {
                        ProfileEditViewModel viewModel = (ProfileEditViewModel) receiver;
                        cn.k.e(event, "event");
                        // The same update on the profile edit state: event and a new ShowError are
                        // the 6th and 8th values, whose bits 32 and 128 are clear in mask 95.
                        qn.c1_2 state = viewModel.uiStateFlow;
                        Object current;
                        while (!state.j(current = state.getValue(),
                                ProfileEditUiState.copy$default((ProfileEditUiState) current, false, null, null, false, false, event, false,
                                new ShowError(new ErrorCodeException(event.getErrorCode())), 95))) {}
                    }
                    return unit;
                }
            case 2:
                {
                    ErrorCodeHolder event = (ErrorCodeHolder) obj;
                    if (!(event instanceof Restart)) {
                        RegisterAccountViewModel viewModel = (RegisterAccountViewModel) receiver;
                        cn.k.e(event, "event");
                        // Registration variant: mask 49151 has bits 16384 and 65536 clear,
                        // matching the 15th and 17th values, which carry event and showError.
                        qn.c1_2 state = viewModel.uiStateFlow;
                        Object current;
                        RegisterAccountUiState uiState;
                        ShowError showError;
                        do {
                            current = state.getValue();
                            uiState = (RegisterAccountUiState) current;
                            showError = new ShowError(new ErrorCodeException(event.getErrorCode()));
                        } while (!state.j(current,
                                RegisterAccountUiState.copy$default(uiState, false, null, null, null, null, null, null, false, false, false, false,
                                false, false, false, event, false, showError, 49151)));
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 stores the session first; if pending was set, it is cleared and
                    // refresh runs once, then load runs for the session's account id with
                    // SessionSource.GENERAL.
                    SessionData sessionData = (SessionData) obj;
                    SessionRepository repository = (SessionRepository) receiver;
                    cn.k.e(sessionData, "<set-?>");
                    repository.session = sessionData;
                    if (repository.pending) {
                        repository.pending = false;
                        repository.refresh();
                    }
                    Object result = SessionRepository.load(repository, sessionData.account.id, SessionSource.GENERAL, continuation);
                    // A suspended load hands COROUTINE_SUSPENDED back to the caller; otherwise
                    // unit is returned and the load's own result is dropped.
                    return result == rm.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 4:
                {
                    ErrorCodeHolder event = (ErrorCodeHolder) obj;
                    Context context = (MySosApp) receiver;
                    // Only Restart events act here; the intent names RestartActivity by class
                    // inside this app's own package.
                    if (event instanceof Restart) {
                        int state = RestartActivity.state;
                        Context applicationContext = context.getApplicationContext();
                        cn.k.d(applicationContext, "getApplicationContext(...)");
                        boolean navigateLogin = ((Restart) event).navigateLogin;
                        Intent intent = new Intent();
                        intent.setClassName(applicationContext.getPackageName(), RestartActivity.class.getName());
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // an activity is started from an application context rather than from an
                        // activity.
                        intent.setFlags(268435456);
                        // The extras carry this process's pid and the event's navigateLogin value
                        // under the RestartActivity keys.
                        intent.putExtra("RestartActivity.main_pid", android.os.Process.myPid());
                        intent.putExtra("RestartActivity.navigate_login", navigateLogin);
                        context.getApplicationContext().startActivity(intent);
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 accepts any Number and passes it on as a float to the receiver's s.h.
                    float floatValue = ((Number) obj).floatValue();
                    ((p4.w1_2) receiver).s.h(floatValue);
                    return unit;
                }
            case 6:
                {
                    q2.l holder = (q2.l) receiver;
                    // Runs only on API level 34 and above; on older versions this kind does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= 34) {
                        q2.c_2.b(holder.t(), (View) holder.A);
                    }
                    return unit;
                }
            case 7:
                {
                    Boolean value = (Boolean) obj;
                    value.booleanValue();
                    ((bn.c_2) receiver).b(value);
                    return unit;
                }
            case 8:
                {
                    // Kind 8: a record is skipped unless bg.rd_2.a accepts it against
                    // aggregator.a.
                    Iterable records = (List) obj;
                    t7.j_2 aggregation = (t7.j_2) receiver;
                    for (z7.n1_2 record : (Iterable<z7.n1_2>) records) {
                        t7.u_2 aggregator = (t7.u_2) aggregation;
                        t7.r_2 range = aggregator.d;
                        Duration step = aggregator.b;
                        cn.k.e(record, "record");
                        if (!bg.rd_2.a(record, aggregator.a)) {
                            continue;
                        }
                        Instant start = range.a;
                        // Instant records (z7.v0_2) take c() as both start and end, interval
                        // records (z7.x0_2) take a() and f(), and any other type throws
                        // IllegalStateException, which stops the rest of the list.
                        boolean isInstant = record instanceof z7.v0_2;
                        Instant recordStart;
                        if (isInstant) {
                            recordStart = aggregator.a(((z7.v0_2) record).c());
                        } else {
                            if (!(record instanceof z7.x0_2)) {
                                throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                            }
                            recordStart = aggregator.a(((z7.x0_2) record).a());
                        }
                        // The walk starts at the later of range.a and the record's converted
                        // start, so buckets before the record are never visited.
                        if (start.compareTo(recordStart) < 0) {
                            start = recordStart;
                        }
                        Instant recordEnd;
                        if (isInstant) {
                            recordEnd = start;
                        } else {
                            if (!(record instanceof z7.x0_2)) {
                                throw new IllegalStateException(("Unsupported value for aggregation: " + record).toString());
                            }
                            recordEnd = aggregator.a(((z7.x0_2) record).f());
                        }
                        // Walk the buckets of the requested range that the record touches.
                        while (start.compareTo(recordEnd) <= 0 && start.compareTo(range.b) < 0) {
                            // Each bucket ends at bg.ua_2.b of start+step and range.b. Example:
                            // step 1 h, range 00:00 to 03:00, record converted to 01:00–02:00:
                            // buckets at 01:00 and 02:00 are tried because 02:00 is still <=
                            // recordEnd, while an instant record at 01:00 tries only 01:00.
                            Instant next = start.plus(step);
                            cn.k.d(next, "plus(...)");
                            Instant end = (Instant) bg.ua_2.b(next, aggregator.d.b);
                            t7.r_2 bucketRange = new t7.r_2(start, end);
                            if (bg.rd_2.a(record, bucketRange)) {
                                // A bucket is created on its first match, keyed by its start and
                                // built from aggregator.c applied to the bucket range; the
                                // LinkedHashMap keeps the buckets in insertion order.
                                LinkedHashMap buckets = aggregator.e;
                                Object bucket = buckets.get(start);
                                if (bucket == null) {
                                    bucket = new t7.h_2((t7.g_2) ((bn.c_2) aggregator.c).b(bucketRange), start);
                                    buckets.put(start, bucket);
                                }
                                ((t7.h_2) bucket).a(record);
                            }
                            start = start.plus(step);
                            cn.k.d(start, "plus(...)");
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    w1.h_2 interaction = (w1.h_2) obj;
                    n3.p_2 interactions = (n3.p_2) receiver;
                    // Kind 9: f, d and l interactions are added to the list, g, e, m and k remove
                    // the interaction held in their a field, and any other type leaves the list
                    // unchanged.
                    if (interaction instanceof w1.f_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof w1.g_2) {
                        interactions.remove(((w1.g_2) interaction).a);
                    } else if (interaction instanceof w1.d_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof w1.e_2) {
                        interactions.remove(((w1.e_2) interaction).a);
                    } else if (interaction instanceof w1.l) {
                        interactions.add(interaction);
                    } else if (interaction instanceof w1.m_2) {
                        interactions.remove(((w1.m_2) interaction).a);
                    } else if (interaction instanceof w1.k) {
                        interactions.remove(((w1.k) interaction).a);
                    }
                    return unit;
                }
            case 10:
                {
                    y6.x_2 store = (y6.x_2) receiver;
                    // Kind 10 calls y6.x_2.e with true unless store.h.b() is a y6.i0, and passes a
                    // suspension marker on.
                    if (!(store.h.b() instanceof y6.i0)) {
                        Object result = y6.x_2.e(store, true, continuation);
                        if (result == rm.a_2.COROUTINE_SUSPENDED) {
                            unit = result;
                        }
                    }
                    return unit;
                }
            default:
                ((n6.a_2) receiver).accept(obj);
                return unit;
        }
    }
}
