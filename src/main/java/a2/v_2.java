/*
 * Implements one single-argument callback whose behaviour is picked by the integer s given to the
 * constructor, and each case casts the captured object A and the argument to its own types. The
 * cases include consuming scroll deltas against list and grid states, folding permission, picker
 * and upload results into UI state, shutting down a recomposer, building serial descriptors,
 * formatting edit commands for debug output, and filling lazy columns. Every update to a c1_2
 * state is a retry loop: it reads the current value, builds a copy, and repeats until j(expected,
 * copy) returns true. Concurrent writers therefore never lose each other's changes.
 */
package a2;

import android.util.Log;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.a1_2;

import app.account.ui.EmailViewModel;
import app.account.ui.MyPageNavigationEvents;
import alarm.AlarmEditUiState;
import alarm.AlarmEditViewModel;
import alarm.AlarmEditViewModel2;
import alarm.EditUiState;
import app.chat3.ChatViewModel;
import app.chat3.MainViewModel;
import app.chat3.UploadUiState;
import app.coroutines.GroupCodeContent;
import app.coroutines.GroupCodeState;
import app.goalsetting.MeasurementItemLambda;
import app.goalsetting.MeasurementUiState;
import app.goalsetting.VitalsScreensKt;
import app.health.RecordSource;
import app.health.VitalType;
import app.elvotra.CleanupTask;
import app.elvotra.QuestionnaireCallback;
import app.support.AlarmLabelFormatter;
import app.ellenix.ElleNixUiState;
import app.sync2.FlowViewModel;
import app.vitalsync.LaunchedBlock;

import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.m1_2;

import co.s1_2;
import co.z0_2;

import app.tasks2.o1_2;

import java.time.LocalTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.feature.common.ElvoTraActivity;

import app.flow.c1_2;

/**
 * The constructor fixes the kind s and the captured object A, and the instance then serves as the
 * callback for exactly one case of b.
 */
public final class v_2 implements bn.c_2 {
  public final int s;
  public final Object A;

  @Override
  public final Object b(Object obj) {
    x_2 secondary;
    b2.o_2 gridSecondary;
    switch (this.s) {
      case 0:
        // Passes the instance's own O field along with the incoming index, so the result depends
        // on both values.
        return ((t_2) this.A).U((Integer) obj, ((t_2) this.A).O);
      case 1:
        i0 listState = (i0) this.A;
        // The incoming value is negated here and the final result is negated back, so the caller
        // receives the consumed amount in its own sign convention.
        float delta = -((Number) obj).floatValue();
        // Nothing is consumed when the state reports it cannot move further in that direction (d()
        // for negative deltas, c() for positive ones), and the caller then sees 0.
        if ((delta < 0.0f && !listState.d()) || (delta > 0.0f && !listState.c())) {
          delta = 0.0f;
        } else {
          if (Math.abs(listState.h) > 0.5f) {
            x1.a_2.c("entered drag with non-zero pending scroll");
          }
          listState.d = true;
          // Field h accumulates sub-pixel remainders, and shifting only starts once more than half
          // a pixel is pending. For example, with h = 0.3 and delta = -10, h becomes -9.7 and
          // rounds to -10.
          listState.h += delta;
          if (Math.abs(listState.h) > 0.5f) {
            float pending = listState.h;
            int round = Math.round(pending);
            x_2 current = (x_2) listState.f.getValue();
            // Tries to reuse the current measurement by shifting it in place through x_2.a, which
            // returns null when the shift would disturb item visibility or layout.
            x_2 shifted = current.a(round, !listState.b);
            // the secondary result has to shift as well, otherwise the shortcut is not taken
            if (shifted != null && (secondary = listState.c) != null) {
              x_2 secondaryShifted = secondary.a(round, true);
              if (secondaryShifted != null) {
                listState.c = secondaryShifted;
              } else {
                // If the secondary result cannot follow the shift, the primary shift is discarded
                // too, so the two results never get out of step.
                shifted = null;
              }
            }
            if (shifted != null) {
              listState.g(shifted, listState.b, true);
              listState.v.setValue(Unit.INSTANCE);
              // g may change h, so i receives the amount actually applied, which is the pending
              // value before the call minus whatever h still holds afterwards.
              listState.i(pending - listState.h, shifted);
            } else {
              o4.f0_2 remeasurement = listState.k;
              if (remeasurement != null) {
                // Fallback path: the remeasurement hook is asked to run, if one is attached, and i
                // is reported with h() instead of a shifted result.
                remeasurement.l();
              }
              listState.i(pending - listState.h, listState.h());
            }
          }
          if (Math.abs(listState.h) > 0.5f) {
            // Any remainder above half a pixel that neither path absorbed is taken out of the
            // returned delta and cleared, so it is not consumed twice.
            delta -= listState.h;
            listState.h = 0.0f;
          }
        }
        return Float.valueOf(-delta);
      case 2:
        ElvoTraActivity elvoTraActivity = (ElvoTraActivity) this.A;
        Map map = (Map) obj;
        int requestCode = ElvoTraActivity.requestCode;
        Intrinsics.checkNotNullParameter(map, "it");
        QuestionnaireCallback questionnaireCallback = elvoTraActivity.questionnaireCallback;
        return Unit.INSTANCE;
      case 3:
        FlowViewModel flowViewModel = (FlowViewModel) this.A;
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "granted");
        qn.m0_2 state = flowViewModel.state;
        Set required = ((ElleNixUiState) ((c1_2) state.s).getValue()).requiredPermissions;
        VitalType vitalType = ((ElleNixUiState) ((c1_2) state.s).getValue()).vitalType;
        c1_2 mutableState = flowViewModel.mutableState;
        Object vitalValue;
        while (!mutableState.j(vitalValue = mutableState.getValue(),
            ElleNixUiState.copy$default((ElleNixUiState) vitalValue, null, false, null, null, null, nm.s_2.s, null,
                false, false, false, null, null, 523519))) {
        }
        // The required permissions and vitalType were read before the reset above, so this check
        // uses the values from before that update.
        if (set.containsAll((Collection) required)) {
          if (vitalType != null) {
            Object vitalCurrent;
            ElleNixUiState vitalState;
            do {
              vitalCurrent = mutableState.getValue();
              vitalState = (ElleNixUiState) vitalCurrent;
            } while (!mutableState.j(vitalCurrent,
                ElleNixUiState.copy$default(vitalState.withSource(vitalType, RecordSource.HEALTH_CONNECT), null, false,
                    null, null, vitalState.sources.with(vitalType), null, null, false, false, false, null, null,
                    524159)));
          }
        } else {
          // When any required permission is missing, only a single boolean flag of the state is
          // set to true.
          while (!mutableState.j(vitalValue = mutableState.getValue(),
              ElleNixUiState.copy$default((ElleNixUiState) vitalValue, null, false, null, null, null, null, null,
                  false, true, false, null, null, 520191))) {
          }
        }
        return Unit.INSTANCE;
      case 4:
        return ((b2.v_2) this.A).d((Integer) obj);
      case 5:
        // Mirrors case 1 on the grid state's fields: g holds the pending scroll, e the current
        // result, f applies it, r signals, h reports and j remeasures. Rounding goes through
        // en.a_2.d instead of Math.round.
        b2.y_2 gridState = (b2.y_2) this.A;
        float gridDelta = -((Number) obj).floatValue();
        if ((gridDelta < 0.0f && !gridState.d()) || (gridDelta > 0.0f && !gridState.c())) {
          gridDelta = 0.0f;
        } else {
          if (Math.abs(gridState.g) > 0.5f) {
            x1.a_2.c("entered drag with non-zero pending scroll");
          }
          gridState.g += gridDelta;
          if (Math.abs(gridState.g) > 0.5f) {
            float gridPending = gridState.g;
            int rounded = en.a_2.d(gridPending);
            b2.o_2 gridCurrent = (b2.o_2) gridState.e.getValue();
            b2.o_2 gridShifted = gridCurrent.a(rounded, !gridState.b);
            if (gridShifted != null && (gridSecondary = gridState.c) != null) {
              b2.o_2 gridSecondaryShifted = gridSecondary.a(rounded, true);
              if (gridSecondaryShifted != null) {
                gridState.c = gridSecondaryShifted;
              } else {
                gridShifted = null;
              }
            }
            if (gridShifted != null) {
              gridState.f(gridShifted, gridState.b, true);
              gridState.r.setValue(Unit.INSTANCE);
              gridState.h(gridPending - gridState.g, gridShifted);
            } else {
              o4.f0_2 gridRemeasurement = gridState.j;
              if (gridRemeasurement != null) {
                gridRemeasurement.l();
              }
              gridState.h(gridPending - gridState.g, gridState.g());
            }
          }
          if (Math.abs(gridState.g) > 0.5f) {
            gridDelta -= gridState.g;
            gridState.g = 0.0f;
          }
        }
        return Float.valueOf(-gridDelta);
      case 6:
        return ((d1_2) this.A).a.b(((e1_2) obj).e);
      case 7:
        return Boolean.valueOf(Intrinsics.areEqual(((g1_2) obj).b, (e1_2) this.A));
      case 8:
        ((b3.d0_2) this.A).c(obj);
        return Unit.INSTANCE;
      case 9:
        i2_2 recomposer = (i2_2) this.A;
        Throwable cause = (Throwable) obj;
        // The effect job's failure or completion cause is kept as the cause of the
        // CancellationException, so it survives into whatever later reads it.
        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
        cancellationException.initCause(cause);
        // All state changes happen under the lock object c, so the job check and the state
        // transition happen together.
        synchronized (recomposer.c) {
          nn.e1_2 job = recomposer.d;
          // With a running job, the state moves to ShuttingDown, the exception goes to job.f, r is
          // cleared, and a completion handler carrying the cause is registered. Without a job, the
          // exception is stored in e and the state goes straight to ShutDown.
          if (job != null) {
            c1_2 recomposerState = recomposer.u;
            recomposerState.m(null, e2_2.ShuttingDown);
            job.f(cancellationException);
            recomposer.r = null;
            job.r(new b2.k(3, recomposer, cause));
          } else {
            recomposer.e = cancellationException;
            c1_2 recomposerState = recomposer.u;
            recomposerState.m(null, e2_2.ShutDown);
          }
        }
        return Unit.INSTANCE;
      case 10:
        n1.j0_2 readSet = (n1.j0_2) this.A;
        // Objects of type n3.a0_2 first receive e(4). Every object, whatever its type, is then
        // passed to readSet.a.
        if (obj instanceof n3.a0_2) {
          ((n3.a0_2) obj).e(4);
        }
        readSet.a(obj);
        return Unit.INSTANCE;
      case 11:
        return new CleanupTask(1, (c2.x_2) this.A);
      case 12:
        return new CleanupTask(3, (c2.i0) this.A);
      case 13:
        m3.e_2 filter = (m3.e_2) this.A;
        // A null filter accepts every object, and otherwise the filter's own a decides.
        return Boolean.valueOf(filter == null || filter.a(obj));
      case 14:
        ao.a_2 descriptorBuilder = (ao.a_2) obj;
        Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
        List annotations = ((z0_2) this.A).b;
        Intrinsics.checkNotNullParameter(annotations, "<set-?>");
        descriptorBuilder.b = annotations;
        return Unit.INSTANCE;
      case 15:
        s1_2 tripleSerializer = (s1_2) this.A;
        ao.a_2 classBuilder = (ao.a_2) obj;
        Intrinsics.checkNotNullParameter(classBuilder, "$this$buildClassSerialDescriptor");
        // The descriptor gets three elements named first, second and third, each taking the
        // descriptor of the matching component serializer.
        ao.a_2.a(classBuilder, "first", tripleSerializer.a.d());
        ao.a_2.a(classBuilder, "second", tripleSerializer.b.d());
        ao.a_2.a(classBuilder, "third", tripleSerializer.c.d());
        return Unit.INSTANCE;
      case 16:
        Long longValue = (Long) obj;
        longValue.longValue();
        ((MyPageNavigationEvents) this.A).onNavigateQrCodeReaderContact.b(longValue);
        return Unit.INSTANCE;
      case 17:
        Intrinsics.checkNotNullParameter((b3.n0_2) obj, "$this$DisposableEffect");
        // Launches a coroutine in the scope obtained from a1_2.h for the view model, and returns a
        // CleanupTask of kind 4 to run when the effect is disposed.
        nn.b0_2.x(a1_2.h((EmailViewModel) this.A), null, null, new LaunchedBlock((EmailViewModel) this.A, null, 5), 3);
        return new CleanupTask(4, (EmailViewModel) this.A);
      case 18:
        float floatValue = ((Number) obj).floatValue();
        d2.e0_2 scrollState = ((d2.j0_2) this.A).b;
        // A step size o() of zero yields zero steps, because float division by zero would give
        // infinity or NaN. For example, 250 with o() = 100 passes 2.5 to en.a_2.d.
        int steps = en.a_2.d(scrollState.o() != 0 ? floatValue / scrollState.o() : 0.0f);
        // The target is the current index plus the steps, passed through k before being stored in
        // s.
        int targetIndex = scrollState.k(((m1_2) scrollState.d.B).g() + steps);
        scrollState.s.h(targetIndex);
        return Unit.INSTANCE;
      case 19:
        d5.q_2 request = (d5.q_2) obj;
        return ((d5.e_2) this.A).a(new d5.q_2(null, request.b, request.c, request.d, request.e)).s;
      case 20:
        EditCommand selectedCommand = (EditCommand) this.A;
        EditCommand editCommand = (EditCommand) obj;
        // Only the command that is the very same object as the selected one gets the " > " marker,
        // and all others are indented by three spaces.
        StringBuilder line = t1.g_2.g(selectedCommand == editCommand ? " > " : "   ");
        String description;
        if (editCommand instanceof CommitTextCommand) {
          CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
          // Text-carrying commands show only the text length and cursor position, never the text
          // itself.
          description = "CommitTextCommand(text.length=" + commitTextCommand.a.A.length() + ", newCursorPosition=" + commitTextCommand.b + ')';
        } else if (editCommand instanceof SetComposingTextCommand) {
          SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
          description = "SetComposingTextCommand(text.length=" + setComposingTextCommand.a.A.length() + ", newCursorPosition=" + setComposingTextCommand.b + ')';
        } else if (editCommand instanceof e5.u_2) {
          description = ((e5.u_2) editCommand).toString();
        } else if (editCommand instanceof e5.g_2) {
          description = ((e5.g_2) editCommand).toString();
        } else if (editCommand instanceof e5.h_2) {
          description = ((e5.h_2) editCommand).toString();
        } else if (editCommand instanceof e5.w_2) {
          description = ((e5.w_2) editCommand).toString();
        } else if (editCommand instanceof FinishComposingTextCommand) {
          description = "FinishComposingTextCommand()";
        } else if (editCommand instanceof DeleteAllCommand) {
          description = "DeleteAllCommand()";
        } else {
          StringBuilder message = new StringBuilder("Unknown EditCommand: ");
          // An unrecognised command falls back to the name from cn.x_2.a(...).c(), or to a
          // placeholder when that name is null.
          String simpleName = cn.x_2.a(editCommand.getClass()).c();
          if (simpleName == null) {
            simpleName = "{anonymous EditCommand}";
          }
          message.append(simpleName);
          description = message.toString();
        }
        return line.append(description).toString();
      case 21:
        CorruptionException exception = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(exception, "ex");
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
        // After logging, a fresh ek.k0_2 is returned as the value that stands in for the
        // unreadable data, built from a(null) with the other two fields null.
        return new ek.k0_2(((ek.l0_2) this.A).a.a(null), null, null);
      case 22:
        LocalTime localTime = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(localTime, "it");
        c1_2 editState = ((AlarmEditViewModel) this.A).stateFlow;
        Object editValue;
        // The picked time is formatted by AlarmLabelFormatter and written into a single field of
        // the edit state, keeping the other fields of the current value.
        while (!editState.j(editValue = editState.getValue(),
            EditUiState.copy$default((EditUiState) editValue, null, null, AlarmLabelFormatter.format(localTime), null, false,
                false, false, false, false, false, null, 3835))) {
        }
        return Unit.INSTANCE;
      case 23:
        LocalTime pickedTime = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(pickedTime, "it");
        c1_2 alarmState = ((AlarmEditViewModel2) this.A).stateFlow;
        Object alarmValue;
        // Same as case 22 but for AlarmEditUiState, which has its own field layout and mask.
        while (!alarmState.j(alarmValue = alarmState.getValue(),
            AlarmEditUiState.copy$default((AlarmEditUiState) alarmValue, null, null, AlarmLabelFormatter.format(pickedTime),
                false, false, false, false, false, null, 379))) {
        }
        return Unit.INSTANCE;
      case 24:
        l lazyScope = (l) obj;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        // Items are added in a fixed order: a leading item, then three header and measurement
        // pairs, with MeasurementItemLambda indices 0, 1 and 2 tied to the first, second and third
        // headers.
        l.p(lazyScope, VitalsScreensKt.leadingItem);
        l.p(lazyScope, VitalsScreensKt.firstHeader);
        l.p(lazyScope, new j3.e_2(1967943648, new MeasurementItemLambda((MeasurementUiState) this.A, 0), true));
        l.p(lazyScope, VitalsScreensKt.secondHeader);
        l.p(lazyScope, new j3.e_2(1494707998, new MeasurementItemLambda((MeasurementUiState) this.A, 1), true));
        l.p(lazyScope, VitalsScreensKt.thirdHeader);
        l.p(lazyScope, new j3.e_2(1021472348, new MeasurementItemLambda((MeasurementUiState) this.A, 2), true));
        return Unit.INSTANCE;
      case 25:
        s2.i_2 selection = (s2.i_2) this.A;
        ((w4.a0_2) obj).b(s2.a0_2.c, new s2.z_2(h2.h0_2.Cursor, selection.a(), s2.y_2.Middle, true));
        return Unit.INSTANCE;
      case 26:
        float scrollDelta = ((Number) obj).floatValue();
        l1_2 offset = ((o1_2) this.A).a;
        float next = offset.g() + scrollDelta;
        l1_2 maximum = ((o1_2) this.A).b;
        // The offset is clamped to between 0 and b's value, and only the part actually applied is
        // returned. For example, with offset 40, maximum 100 and delta 80, next is 120 and 60 is
        // consumed. With delta -50, next is -10 and -40 is consumed.
        float consumed = next > maximum.g() ? maximum.g() - offset.g() : next < 0.0f ? -offset.g() : scrollDelta;
        offset.h(offset.g() + consumed);
        return Float.valueOf(consumed);
      case 27:
        Intrinsics.checkNotNullParameter((b3.n0_2) obj, "$this$DisposableEffect");
        nn.b0_2.x(a1_2.h((ChatViewModel) this.A), null, null, new androidx.lifecycle.k((ChatViewModel) this.A, null, 26), 3);
        // Like case 17, it launches work in the view model's scope and hands back a CleanupTask,
        // here of kind 7, for disposal.
        return new CleanupTask(7, (ChatViewModel) this.A);
      case 28:
        MainViewModel mainViewModel = (MainViewModel) this.A;
        // A true result continues via proceed. A false result sets one boolean of the upload UI
        // state through the retry loop.
        if (((Boolean) obj).booleanValue()) {
          mainViewModel.proceed();
        } else {
          c1_2 uploadState = mainViewModel.uiState;
          Object uploadValue;
          while (!uploadState.j(uploadValue = uploadState.getValue(),
              UploadUiState.copy$default((UploadUiState) uploadValue, false, false, false, null, false, false, false, true,
                  false, 383))) {
          }
        }
        return Unit.INSTANCE;
      default:
        l groupScope = (l) obj;
        Intrinsics.checkNotNullParameter(groupScope, "$this$LazyColumn");
        // Adds a single composable item whose content is GroupCodeContent bound to the captured
        // state.
        l.p(groupScope, new j3.e_2(2074857580, new GroupCodeContent((GroupCodeState) this.A, 0), true));
        return Unit.INSTANCE;
    }
  }

  /**
   * The kind and target must match. Each case casts A to its own type, so a mismatched pair fails
   * with a ClassCastException when b is called.
   */
  public v_2(int kind, Object target) {
    this.s = kind;
    this.A = target;
  }

  public v_2(int kind, Object target, Object extra) {
    this.s = kind;
    this.A = target;
  }
}
