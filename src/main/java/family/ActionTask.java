/*
 * Packs a no-argument callback as a kind code plus two untyped arguments, so one class can serve
 * for many small closures: dialog buttons, settings screens, link clicks, network callback
 * teardown, slot-table lookups and more. Each call to invoke switches on kind, casts firstArg and
 * secondArg to what that branch expects, performs the action and returns Unit, except kinds 4, 11
 * and 14, which return a computed value. Kind 24 merges settings into a connection and queues a
 * kind-25 task that reports the merged result, and the two kinds share the merged object through a
 * Ref.ObjectRef. Any throwable, checked or not, leaves invoke unwrapped.
 */
package family;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.l2_2;
import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.r2_2;
import androidx.compose.runtime.t2;

import app.chat.r9_2;

import diary.DiaryEditViewModel;
import diary.DiaryEntry;
import diary.DiaryListViewModel;
import diary.DiaryOwner;
import app.diary2.DiaryUiState;

import dialog.ErrorDialog;
import dialog.PermissionRequiredDialog;

import event.ItemEvent;

import app.vitals.HealthConnectUiState;
import app.vitals.HealthConnectViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import member.FamilyMember;

import model.DiaryDetail;
import model.DiaryImage;
import model.Member;
import model.OwnerMember;
import model.Profile;

import permission.SettingsDialog;

import ui.FamilyUiState;
import ui.LinkClickListener;

// Runs one of several small deferred actions, selected by kind.
public final class ActionTask implements Function0 {
   /**
    * Picks the branch in invoke; values 0 to 28 each have their own case and every other value
    * falls to the default branch, which expects a Function3 and a HealthConnectUiState.
    */
   public final int kind;
   /**
    * The real type depends on kind and is only checked by the cast in the chosen branch, so a
    * mismatched argument fails with ClassCastException when invoke runs, not when the task is
    * built.
    */
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Stores the arguments as given; the caller must pair kind with the argument types that branch
    * casts to, and the slot holding the context differs between kind 1 and kinds 19 and 21.
    */
   public ActionTask(int kind, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Handles kind 24: firstArg supplies the connection through its B field and secondArg holds the
    * received settings. In order, it merges the settings, queues the kind-25 report, writes the
    * merged settings through H0, and finally adjusts each open stream's X counter by the change in
    * combined.a().
    */
   private final Object applyPeerSettings() {
      os.o_2 readerRunnable = (os.o_2)this.firstArg;
      os.b0_2 settings = (os.b0_2)this.secondArg;
      // Held in a Ref so the kind-25 task built inside the lock reads this same merged object when
      // it runs.
      Ref.ObjectRef merged = new Ref.ObjectRef();
      os.x_2[] streams = null;
      long delta;
      os.p_2 connection = (os.p_2)readerRunnable.B;
      // H0 is locked before the connection itself; any other code that takes both locks needs the
      // same order, or two threads can deadlock.
      synchronized(connection.H0) {
         synchronized(connection) {
            os.b0_2 previous = connection.C0;
            os.b0_2 combined = new os.b0_2();
            // previous is fed in first and settings second, so the new object starts from the
            // current values and then takes in the received ones, while C0 still points at
            // previous for the delta below.
            combined.b(previous);
            combined.b(settings);
            merged.element = combined;
            // Both values are widened to long before subtracting, so the difference cannot
            // overflow int; for example, with previous.a() at 65535 and combined.a() at 1048576,
            // delta is 983041, and with equal values no stream is touched.
            delta = (long)combined.a() - (long)previous.a();
            // Streams are copied into an array while the connection lock is held, so the later
            // loop can run outside it; with zero delta or an empty map, streams stays null and the
            // loop is skipped.
            if (delta != 0L && !connection.A.isEmpty()) {
               streams = (os.x_2[])connection.A.values().toArray(new os.x_2[0]);
            }

            os.b0_2 newSettings = (os.b0_2)merged.element;
            connection.C0 = newSettings;
            // The kind-25 task goes to ks.c_2.b with u0 and a name made from connection.B plus "
            // onSettings"; C0 is already updated at this point.
            ks.c_2.b(connection.u0, connection.B + " onSettings", new ActionTask(25, connection, merged));
         }

         try {
            // The connection lock has been released before this write; only H0 is held while the
            // merged settings are written.
            connection.H0.c((os.b0_2)merged.element);
         } catch (IOException e) {
            // A failed write is handed to connection.c with PROTOCOL_ERROR given twice plus the
            // exception; the stream update below still runs afterwards.
            os.b_2 errorCode = os.b_2.PROTOCOL_ERROR;
            connection.c(errorCode, errorCode, e);
         }
      }

      // Runs after both locks are released, taking only each stream's own lock in turn.
      if (streams != null) {
         os.x_2[] targets = streams;
         int length = streams.length;

         for(int index = 0; index < length; ++index) {
            os.x_2 stream = targets[index];
            synchronized(stream) {
               // delta may be negative, which lowers X; notifyAll is called only for a positive
               // delta, so threads waiting on the stream are woken only when X grows.
               stream.X += delta;
               if (delta > 0L) {
                  stream.notifyAll();
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // The catch-all rethrow lets checked exceptions, such as the one PendingIntent.send can
      // raise in kind 13, leave invoke even though Function0.invoke declares none.
      try {
         int kind = this.kind;
         switch (kind) {
            case 0:
               {
                  // Kind 0: the error dialog takes priority over the permission dialog, and when
                  // neither is showing the dialog is dismissed.
                  FamilyViewModel viewModel = (FamilyViewModel) firstArg;
                  h3_2 uiState = (b3.f1_2) secondArg;
                  if (((FamilyUiState) uiState.getValue()).errorDialog instanceof ErrorDialog) {
                     viewModel.onDialogConfirmed();
                  } else if (((FamilyUiState) uiState.getValue()).permissionDialog instanceof PermissionRequiredDialog) {
                     viewModel.onPermissionDialogConfirmed();
                  } else {
                     viewModel.dismissDialog();
                  }
                  return Unit.INSTANCE;
               }
            case 1:
               {
                  Context context = (Context) secondArg;
                  FamilyViewModel viewModel = (FamilyViewModel) firstArg;
                  // Kind 1: a package URI for this app opens its details page in system settings,
                  // then the view model is told; if startActivity throws, onSettingsOpened is
                  // skipped and the exception leaves invoke.
                  Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                  context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                  viewModel.onSettingsOpened();
                  return Unit.INSTANCE;
               }
            case 2:
               {
                  Function2 callback = (Function2) firstArg;
                  FamilyMember member = (FamilyMember) secondArg;
                  // Kind 2: a missing userId is passed as 0 and a missing userName as the empty
                  // string, so the callback never receives null.
                  Long userId = member.userId;
                  Long id = userId != null ? userId.longValue() : 0L;
                  String userName = member.userName;
                  callback.invoke(id, userName == null ? "" : userName);
                  return Unit.INSTANCE;
               }
            case 3:
               {
                  e5.x_2 newValue = (e5.x_2) firstArg;
                  b3.f1_2 state = (b3.f1_2) secondArg;
                  // Kind 3: the state is written only when z4.m0_2.b reports false for the b
                  // fields or the c fields differ, so setting an equal value leaves the state
                  // untouched.
                  if (!z4.m0_2.b(newValue.b, ((e5.x_2) state.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((e5.x_2) state.getValue()).c)) {
                     state.setValue(newValue);
                  }
                  return Unit.INSTANCE;
               }
            case 4:
               {
                  h2.s1_2 linkScope = (h2.s1_2) firstArg;
                  z4.g_2 text = (z4.g_2) secondArg;
                  // Kind 4: with a null linkScope, text comes back unchanged.
                  if (linkScope != null) {
                     n3.p_2 transforms = linkScope.c;
                     z4.g_2 updated;
                     // With no queued transforms linkScope.b is kept; otherwise each Function1 in
                     // linkScope.c runs in list order on one builder seeded with linkScope.b, and
                     // the builder's b becomes the new value.
                     if (transforms.isEmpty()) {
                        updated = linkScope.b;
                     } else {
                        z4.g_2 current = linkScope.b;
                        h2.z0_2 builder = new h2.z0_2(current);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                           ((Function1) transforms.get(index)).invoke(builder);
                        }
                        updated = builder.b;
                     }
                     // The result is stored back in linkScope.b even when null, but a null result
                     // does not replace the returned text.
                     linkScope.b = updated;
                     if (updated != null) {
                        text = updated;
                     }
                  }
                  return text;
               }
            case 5:
               {
                  z4.e_2 range = (z4.e_2) firstArg;
                  p4.t0_2 uriHandler = (p4.t0_2) secondArg;
                  // Kind 5: a z4.m_2 annotation with a listener delegates the click to it; without
                  // one, its a field is parsed and opened with ACTION_VIEW through uriHandler's
                  // context.
                  z4.n_2 annotation = (z4.n_2) range.a;
                  if (annotation instanceof z4.m_2) {
                     LinkClickListener listener = ((z4.m_2) annotation).c;
                     if (listener != null) {
                        listener.onClick(annotation);
                     } else {
                        try {
                           String url = ((z4.m_2) annotation).a;
                           try {
                              Context context = uriHandler.a;
                              Uri uri = Uri.parse(url);
                              context.startActivity(new Intent("android.intent.action.VIEW", uri));
                           } catch (ActivityNotFoundException e) {
                              String message = "Can't open " + url + '.';
                              throw new IllegalArgumentException(message, e);
                           }
                        } catch (IllegalArgumentException ignored) {}
                     }
                  } else if (annotation instanceof z4.l) {
                     // A z4.l annotation only notifies its listener; when it has none, nothing
                     // happens.
                     LinkClickListener listener = ((z4.l) annotation).c;
                     if (listener != null) {
                        listener.onClick(annotation);
                     }
                  }
                  return Unit.INSTANCE;
               }
            case 6:
               ((jb.p_2) firstArg).e((ib.i_2) secondArg, false);
               return Unit.INSTANCE;
            case 7:
               {
                  b2.k key = (b2.k) firstArg;
                  ConnectivityManager manager = (ConnectivityManager) secondArg;
                  // Kind 7: the map, the shared callback and the three fields are changed under
                  // the kd.i_2.b lock, so removing a key and tearing down happen as one step.
                  synchronized (kd.i_2.b) {
                     Map callbacks = kd.i_2.c;
                     callbacks.remove(key);
                     // Only removing the last key unregisters kd.i_2.a and resets f, d and e;
                     // while other keys remain, the shared callback stays registered.
                     if (callbacks.isEmpty()) {
                        gd.v_2.d().a(kd.l.a, "NetworkRequestConstraintController unregister shared callback");
                        manager.unregisterNetworkCallback(kd.i_2.a);
                        kd.i_2.f = false;
                        kd.i_2.d = null;
                        kd.i_2.e = false;
                     }
                  }
                  return Unit.INSTANCE;
               }
            case 8:
               {
                  ld.b_2 controller = (ld.b_2) firstArg;
                  ld.a_2 listener = (ld.a_2) secondArg;
                  md.e_2 tracker = controller.a;
                  synchronized (tracker.c) {
                     // Kind 8: tracker.d runs only when this call really removed the listener and
                     // left the set empty, so removing an absent listener or removing twice does
                     // not call it again.
                     if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                     }
                  }
                  return Unit.INSTANCE;
               }
            case 9:
               {
                  ((Function1) firstArg).invoke((ItemEvent) secondArg);
                  return Unit.INSTANCE;
               }
            // Kind 10 stores the function's result in the Ref, where the caller reads it after
            // invoke returns.
            case 10:
               ((Ref.ObjectRef) firstArg).element = ((Function0) secondArg).invoke();
               return Unit.INSTANCE;
            case 11:
               {
                  // Kind 11: the function supplies the m4.w_2 value, o2.d_2.w maps it, r9_2.b
                  // turns the result into a long, and that long is wrapped in l5.j_2 as the return
                  // value.
                  long rounded = r9_2.b(((o2.d_2) firstArg).w((m4.w_2) ((Function0) secondArg).invoke()));
                  return new l5.j_2(rounded);
               }
            case 12:
               {
                  k2.d_2 owner = (k2.d_2) firstArg;
                  k2.g_2 entry = (k2.g_2) secondArg;
                  owner.d.b(entry);
                  return Unit.INSTANCE;
               }
            case 13:
               {
                  Context context = (Context) firstArg;
                  TextClassification classification = (TextClassification) secondArg;
                  String text = classification.getText();
                  // Kind 13: the request code is the hash of the classified text, or 0 when
                  // getText returns null, so different texts get different request codes for their
                  // PendingIntents unless their hashes collide.
                  PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                          classification.getIntent(), 201326592);
                  // On API level 34 and above the PendingIntent goes to m2.n_2.a instead of being
                  // sent directly.
                  if (Build.VERSION.SDK_INT >= 34) {
                     m2.n_2.a(activity);
                  } else {
                     activity.send();
                  }
                  return Unit.INSTANCE;
               }
            case 14:
               {
                  o3.e_2 source = (o3.e_2) firstArg;
                  Object target = secondArg;
                  // Kind 14: searches the composition's slot table for target and returns the path
                  // to where it was found.
                  b3.v_2 composition = source.s;
                  r2_2 slotTable = composition.c;
                  o3.j_2 location = null;
                  q2_2 reader = slotTable.f();
                  try {
                     search:
                     for (int group = 0; group < slotTable.A; ) {
                        if (reader.l(group)) {
                           Object node = reader.n(group);
                           l2_2 wrapper = node instanceof l2_2 ? (l2_2) node : null;
                           if (node == target || (wrapper != null ? wrapper.a : null) == target) {
                              // A node match carries a null slot index, which tells it apart from
                              // a match found in one of the group's slots.
                              location = new o3.j_2(group, null);
                              break search;
                           }
                        }
                        int[] groups = reader.b;
                        int slotStart = t2.c(groups, group);
                        int next = group + 1;
                        // The slot count runs from this group's slot start to the next group's
                        // slot start, or to reader.e when next is not below reader.c.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                           Object value = reader.h(group, slot);
                           l2_2 wrapper = value instanceof l2_2 ? (l2_2) value : null;
                           if (value == target || (wrapper != null ? wrapper.a : null) == target) {
                              Integer slotIndex = slot;
                              location = new o3.j_2(group, slotIndex);
                              break search;
                           }
                        }
                        group = next;
                     }
                  } finally {
                     // Closed in finally so the reader is released even when a lookup throws; a
                     // second reader is opened below for the path.
                     reader.c();
                  }
                  List list;
                  if (location != null) {
                     int groupIndex = location.a;
                     Integer slotIndex = location.b;
                     q2_2 pathReader = slotTable.f();
                     ArrayList path;
                     try {
                        // The path comes from a fresh reader, also closed in finally, and is then
                        // combined with composition.F() by nm.l.N.
                        path = bg.r1_2.d(pathReader, groupIndex, slotIndex);
                     } finally {
                        pathReader.c();
                     }
                     list = nm.l.N(path, composition.F());
                  } else {
                     // When target is not found, the result falls back to nm.q_2.s.
                     list = nm.q_2.s;
                  }
                  return new o3.a_2(list);
               }
            case 15:
               {
                  Function4 callback = (Function4) firstArg;
                  DiaryEntry entry = (DiaryEntry) secondArg;
                  Long id = entry.id;
                  String title = entry.title;
                  Long userId = entry.userId;
                  DiaryDetail detail = entry.detail;
                  // Kind 15: stays null when the entry has no detail or the detail has no image
                  // list.
                  Object imageIds = null;
                  if (detail != null) {
                     Iterable images = detail.images;
                     if (images != null) {
                        int count = nm.m_2.n(images, 10);
                        ArrayList<Long> ids = new ArrayList<>(count);
                        for (DiaryImage image : (Iterable<DiaryImage>) images) {
                           ids.add(Long.valueOf(image.id));
                        }
                        // The image ids, in list order, go to nm.l.H with a comma separator.
                        imageIds = nm.l.H(ids, ",", null, null, null, 62);
                     }
                  }
                  callback.invoke(id, title, userId, imageIds);
                  return Unit.INSTANCE;
               }
            case 16:
               {
                  ((Function1) firstArg).invoke((Context) secondArg);
                  return Unit.INSTANCE;
               }
            case 17:
               {
                  DiaryEntry entry = (DiaryEntry) firstArg;
                  Function2 callback = (Function2) secondArg;
                  Number userId = entry.userId;
                  // Kind 17: the callback is skipped entirely when the entry has no userId.
                  if (userId != null) {
                     long longValue = userId.longValue();
                     callback.invoke(entry.title, longValue);
                  }
                  return Unit.INSTANCE;
               }
            case 18:
               {
                  DiaryListViewModel viewModel = (DiaryListViewModel) firstArg;
                  // Kind 18: only a SettingsDialog is confirmed; every other dialog state, null
                  // included, is dismissed.
                  if (((DiaryUiState) ((b3.f1_2) secondArg).getValue()).dialog instanceof SettingsDialog) {
                     viewModel.onDialogConfirmed();
                  } else {
                     viewModel.dismissDialog();
                  }
                  return Unit.INSTANCE;
               }
            case 19:
               {
                  // Kinds 19 and 21 work like kind 1, but take the context as firstArg and the
                  // view model as secondArg.
                  Context context = (Context) firstArg;
                  DiaryListViewModel viewModel = (DiaryListViewModel) secondArg;
                  Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                  context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                  viewModel.onSettingsOpened();
                  return Unit.INSTANCE;
               }
            case 20:
               {
                  // Kind 20 applies the same rule as kind 18, this time to a DiaryEditViewModel.
                  DiaryEditViewModel viewModel = (DiaryEditViewModel) firstArg;
                  if (((DiaryUiState) ((b3.f1_2) secondArg).getValue()).dialog instanceof SettingsDialog) {
                     viewModel.onDialogConfirmed();
                  } else {
                     viewModel.dismissDialog();
                  }
                  return Unit.INSTANCE;
               }
            case 21:
               {
                  Context context = (Context) firstArg;
                  DiaryEditViewModel viewModel = (DiaryEditViewModel) secondArg;
                  Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                  context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                  viewModel.onSettingsOpened();
                  return Unit.INSTANCE;
               }
            case 22:
               {
                  DiaryOwner owner = (DiaryOwner) firstArg;
                  Function2 callback = (Function2) secondArg;
                  Member member = owner.member;
                  // Kind 22: nothing is reported when the owner has no member; otherwise
                  // getProfile is called twice, once for the id and once for the name.
                  if (member != null) {
                     callback.invoke(member.getProfile().id, member.getProfile().getName());
                  }
                  return Unit.INSTANCE;
               }
            case 23:
               {
                  os.p_2 connection = (os.p_2) firstArg;
                  os.x_2 stream = (os.x_2) secondArg;
                  try {
                     // Kind 23: an IOException from connection.s.b is logged through rs.c_2.a.c
                     // with connection.B in the message, then the stream is closed with
                     // PROTOCOL_ERROR; an IOException from that close is dropped, so invoke still
                     // returns Unit.
                     connection.s.b(stream);
                  } catch (IOException e) {
                     rs.c_2.a.c(4, "Http2Connection.Listener failure for " + connection.B, e);
                     try {
                        stream.c(os.b_2.PROTOCOL_ERROR, e);
                     } catch (IOException ignored) {}
                  }
                  return Unit.INSTANCE;
               }
            case 24:
               return applyPeerSettings();
            case 25:
               {
                  os.p_2 connection = (os.p_2) firstArg;
                  Ref.ObjectRef merged = (Ref.ObjectRef) secondArg;
                  // Kind 25 is the task queued by applyPeerSettings; it reads merged only when it
                  // runs and passes the connection and the merged settings to connection.s.a.
                  connection.s.a(connection, (os.b0_2) merged.element);
                  return Unit.INSTANCE;
               }
            case 26:
               {
                  hd.u_2 workManager = (hd.u_2) firstArg;
                  UUID id = (UUID) secondArg;
                  zb.u_2 database = workManager.c;
                  // Kind 26: the on.c_2 task is wrapped and handed to database.q first, and only
                  // then does hd.i_2.b run with the work manager's b, c and e fields.
                  on.c_2 cancelTask = new on.c_2(2, workManager, id);
                  database.q(new vq.s_2(21, cancelTask));
                  hd.i_2.b(workManager.b, workManager.c, workManager.e);
                  return Unit.INSTANCE;
               }
            case 27:
               {
                  ((pn.i_2) firstArg).j(secondArg);
                  return Unit.INSTANCE;
               }
            case 28:
               {
                  Context context = (Context) firstArg;
                  HealthConnectViewModel viewModel = (HealthConnectViewModel) secondArg;
                  // Kind 28 starts an activity for the action string k7.a_2.b with no data, then
                  // tells the view model; a missing activity leaves invoke as an exception and
                  // skips onSettingsOpened.
                  String action = k7.a_2.b;
                  context.startActivity(new Intent(action));
                  viewModel.onSettingsOpened();
                  return Unit.INSTANCE;
               }
            default:
               {
                  Function3 callback = (Function3) firstArg;
                  HealthConnectUiState uiState = (HealthConnectUiState) secondArg;
                  // Default branch, reached by 29 and any other unlisted kind: profileId stays
                  // null when there is no member or no profile, and the third argument is true
                  // only for an OwnerMember.
                  Object profileId = null;
                  Member member = uiState.member;
                  if (member != null) {
                     Profile profile = member.getProfile();
                     if (profile != null) {
                        profileId = profile.id;
                     }
                  }
                  callback.invoke(profileId, uiState.status, uiState.member instanceof OwnerMember);
                  return Unit.INSTANCE;
               }
         }
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Builds a kind-1 task; the view model goes in firstArg and the context in secondArg, matching
    * the casts in case 1.
    */
   public ActionTask(Context context, FamilyViewModel viewModel) {
      kind = 1;
      secondArg = context;
      firstArg = viewModel;
   }

   /**
    * Builds a kind-5 task from range and uriHandler, the two values case 5 reads.
    */
   public ActionTask(h2.s1_2 linkScope, z4.e_2 range, p4.t0_2 uriHandler) {
      kind = 5;
      firstArg = range;
      secondArg = uriHandler;
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked throwables pass without a
      // throws clause; the method never returns normally, and its return type only lets callers
      // write throw.
      throw (T) thrown;
   }
}
