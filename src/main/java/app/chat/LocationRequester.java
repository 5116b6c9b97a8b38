/*
 * Starts location updates for a coroutine and hands the outcome back through its continuation. The
 * caller's permissions are checked first; when neither fine nor coarse location is held, the
 * continuation is resumed at once and nothing is registered. Otherwise a listener tied to the
 * calling thread's looper is wrapped around the continuation and paired with register and
 * unregister calls. That pair is posted to the client's ApiManager as a message, and completion of
 * the resulting task resumes the continuation on the main executor.
 */
package app.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import androidx.core.content.ContextCompat;

import app.apiclient.ApiManager;
import app.apiclient.ApiMessage;
import app.apiclient.RegistrationKey;
import app.apiclient.RegistrationPair;
import app.apiclient.RegistrationRequest;
import app.completion.TaskResumer;
import app.coroutine.ContinuationFrame;
import app.lifecycle.CallbackHolder;
import app.lifecycle.LastLocationHandler;
import app.listeners.CallbackRegistration;
import app.location.LocationClient;
import app.registration.UnregisterCall;
import app.repository.DoctorRepository;
import app.support.CoroutineUtils;
import app.suspend.ResumableContinuation;
import app.task.RegistrationBuilder;
import app.tasks.CallbackExecutors;
import app.tasks.PendingTask;
import app.tasks.TaskSource;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class LocationRequester {
   public static Object requestLocationUpdates(LocationClient client, Context context, ContinuationFrame continuation) {
      ResumableContinuation result = new ResumableContinuation(1, CoroutineUtils.intercepted(continuation));
      result.prepare();
      // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the permission is
      // held; coarse access alone is enough to go on.
      int fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
      boolean granted = true;
      if(fineLocation != 0) {
         if(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            // Resumed here with a value built from an IllegalStateException, and granted turns
            // false so the request block below is skipped.
            result.resume(b4_2.a(new IllegalStateException()));
            granted = false;
         }
      }

      if(granted) {
         LocationRequest request = new LocationRequest(100, 5000L, 5000L, Math.max(0L, 5000L), Long.MAX_VALUE, Long.MAX_VALUE, 1, 0.0F, true, 5000L, 0, 0, false, new WorkSource((WorkSource)null), null);
         LastLocationHandler locationHandler = new LastLocationHandler(result, 0);
         CallbackHolder callback = new CallbackHolder(locationHandler);
         // The listener registration is built on the caller's looper, which is null on a thread
         // without one.
         Looper looper = Looper.myLooper();
         jf.b0_2.i(looper, "invalid null looper");
         String simpleName = CallbackHolder.class.getSimpleName();
         CallbackRegistration registration = new CallbackRegistration(looper, callback, simpleName);
         h4_2 unregister = new h4_2(client, registration);
         DoctorRepository register = new DoctorRepository(11, unregister, request);
         RegistrationBuilder builder = new RegistrationBuilder();
         // All builder fields are set before the checks below read unregister and holder.
         builder.autoResolve = true;
         builder.register = register;
         builder.unregister = unregister;
         builder.holder = registration;
         builder.methodKey = 2436;
         jf.b0_2.a("Must set unregister function", builder.unregister != null);
         jf.b0_2.a("Must set holder", builder.holder != null);
         // The registration's key is shared by the unregister call built below.
         RegistrationKey key = (RegistrationKey)((CallbackRegistration)builder.holder).key;
         jf.b0_2.i(key, "Key must not be null");
         CallbackRegistration holder = (CallbackRegistration)builder.holder;
         int methodKey = builder.methodKey;
         h4_2 registerCall = new h4_2(builder, holder, builder.autoResolve, methodKey);
         UnregisterCall unregisterCall = new UnregisterCall(builder, key);
         jf.b0_2.i((RegistrationKey)holder.key, "Listener has already been released.");
         ApiManager manager = client.apiManager;
         TaskSource source = new TaskSource();
         // prepareTask receives the task source before the message that carries it is posted.
         manager.prepareTask(source, methodKey, client);
         RegistrationRequest registrationRequest = new RegistrationRequest(new RegistrationPair(registerCall, unregisterCall), source);
         AtomicInteger sequence = manager.sequence;
         ApiMessage message = new ApiMessage(registrationRequest, sequence.get(), client);
         Handler handler = manager.handler;
         // sendMessage only queues the message; registration runs later on the handler's thread,
         // and the outcome arrives through the task.
         handler.sendMessage(handler.obtainMessage(8, message));
         PendingTask task = source.task;
         TaskResumer resumer = new TaskResumer(result);
         // The listener resumes the continuation when the task completes, on the main executor.
         task.addCompletionListener(CallbackExecutors.MAIN, resumer);
      }

      // In the denied branch the continuation was already resumed before this read.
      Object outcome = result.result();
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return outcome;
   }
}
