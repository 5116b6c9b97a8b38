/*
 * Each run() casts first and second to the types its kind expects and performs one short action.
 * The actions are cancelling work and its dependents, attaching camera preview and video surfaces
 * to textures, pruning listener collections, refreshing the camera list, handing values to lazies
 * and collectors, forwarding sensor events, and preparing a thread before a task. Some kinds run a
 * callable or runnable and report its result or a cleanup. A kind paired with arguments of the
 * wrong types fails with ClassCastException.
 */
package app.threads;

import app.callbacks.m0_2;

import app.service.m_2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import b0.h1_2;
import b0.i1_2;
import b0.o1_2;
import b0.q_2;
import b0.t_2;
import b0.y1_2;

import app.support.bf_2;
import app.support.c1_2;

import c9.e1_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import dd.h_2;

import app.healthsync2.f0_2;
import app.healthsync2.v_2;

import h0.k2_2;
import h0.m2_2;
import h0.r_2;
import h0.z2_2;

import hb.d0_2;
import hb.s_2;

import hd.g0_2;
import hd.g_2;
import hd.u_2;

import app.delegate.p_2;

import app.bridge.b0_2;
import app.bridge.w_2;
import app.bridge.x_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.parse.i_2;

import nm.l;

import nn.k;

import od.n_2;

import app.threads.e_2;

import q9.a0_2;
import q9.q0_2;

import u.j_2;
import u.y_2;

import ui.o_2;

import x9.z_2;

/** Runs one of several small tasks, chosen by {@code kind}, on the two captured arguments. */
public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;

	public TaskRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// Serves only as the loop index in case 16.
		int i = 0;
		switch (kind) {
		case 0: {
			k entityConsumer = (k) first;
			e_2 removableCallback = (e_2) second;
			entityConsumer.B(removableCallback);
			return;
		}
		case 1: {
			ExoPlayer exoPlayer = (ExoPlayer) first;
			d0_2 exoPlayerAudioSink = (d0_2) second;
			// The sink's pending task z0 is cancelled only while H() on the player returns false;
			// a null task is skipped.
			if (!((m_2) exoPlayer).H()) {
				s_2 cancelableTask = exoPlayerAudioSink.z0;
				if (cancelableTask != null) {
					cancelableTask.g();
				}
			}
			return;
		}
		case 2: {
			u_2 listingRoute = (u_2) first;
			String[] idArray = new String[1];
			String uuid = ((UUID) second).toString();
			idArray[0] = uuid;
			cn.k.d(uuid, "toString(...)");
			WorkDatabase workDatabase = listingRoute.c;
			cn.k.d(workDatabase, "getWorkDatabase(...)");
			n_2 stateStore = workDatabase.y();
			od.b_2 dependentStore = workDatabase.t();
			// The walk starts from a list holding just the cancelled id.
			ArrayList pending = c1_2.i(idArray);
			// Walks the id and everything that depends on it
			while (!pending.isEmpty()) {
				String id = (String) l.R(pending);
				f0_2 state = stateStore.a(id);
				// Work already SUCCEEDED or FAILED keeps its final state; only unfinished ids get
				// the update built from i_2(id, 10).
				if (state != f0_2.SUCCEEDED && state != f0_2.FAILED) {
					((Number) bf_2.c(stateStore.a, false, true, new i_2(id, 10))).intValue();
				}
				// Appending the dependents carries the walk down a chain, so for A→B→C it visits
				// A, then B, then C.
				pending.addAll(dependentStore.a(id));
			}
			hd.e_2 processor = listingRoute.f;
			cn.k.d(processor, "getProcessor(...)");
			g0_2 stoppedWork;
			// Under processor.k, the id is recorded in set i and its running work is taken with
			// b(uuid) in one step.
			synchronized (processor.k) {
				v_2.d().a(hd.e_2.l, "Processor cancelling " + uuid);
				processor.i.add(uuid);
				stoppedWork = processor.b(uuid);
			}
			// The stopped work is handed to d only after the lock is released.
			hd.e_2.d(uuid, stoppedWork, 1);
			// Every execution listener then hears c(uuid) for the cancelled id.
			for (g_2 executionListener : (List<g_2>) listingRoute.e) {
				executionListener.c(uuid);
			}
			return;
		}
		case 3: {
			q0.d_2 surfaceSession = (q0.d_2) first;
			q0.l surfaceRequest = (q0.l) second;
			// The surface comes from the request on executor B with a callback holding this
			// session and request. It is then stored in s0_3 under its request so the two stay
			// paired.
			Surface surface = surfaceRequest.f(surfaceSession.B, new h_2(2, surfaceSession, surfaceRequest));
			surfaceSession.s.p(surface);
			surfaceSession.s0_3.put(surfaceRequest, surface);
			return;
		}
		case 4: {
			q0.d_2 previewSession = (q0.d_2) first;
			y1_2 surfaceResponse = (y1_2) second;
			// Counts the preview inputs opened on this session.
			previewSession.t0++;
			m0_2 previewSessionSurfaceProviderLocal = previewSession.s;
			s0.i_2.d((AtomicBoolean) previewSessionSurfaceProviderLocal.O, true);
			s0.i_2.c((Thread) previewSessionSurfaceProviderLocal.Y);
			int textureId = previewSessionSurfaceProviderLocal.B;
			// The texture wraps the GL texture id B held by the surface provider.
			SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
			Size size = surfaceResponse.b;
			// The buffer size is set from the requested size before the Surface is created on it.
			surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
			Surface surface2 = new Surface(surfaceTexture);
			k0.c_2 surfaceConfig = previewSession.B;
			surfaceResponse.c(surfaceConfig, new a0.h_2(23, previewSession, surfaceResponse));
			surfaceResponse.b(surface2, surfaceConfig, new q0.c_2(previewSession, surfaceResponse, surfaceTexture, surface2));
			// Frame callbacks come back to the session on its handler O.
			surfaceTexture.setOnFrameAvailableListener(previewSession, previewSession.O);
			return;
		}
		case 5: {
			// The consumer is read from the AtomicReference only when this runs, so the consumer
			// set most recently gets the wrapped request.
			q0.l surfaceRequest = (q0.l) first;
			((n6.a_2) ((AtomicReference) second).get()).accept(new b0.h_2(surfaceRequest));
			return;
		}
		case 6: {
			f9.g_2 consumer = (f9.g_2) first;
			consumer.accept(second);
			return;
		}
		case 7: {
			q0_2 sessionCallback = (q0_2) first;
			z_2 scope = (z_2) second;
			sessionCallback.C(scope);
			return;
		}
		case 8: {
			r0.f_2 videoSession = (r0.f_2) first;
			y1_2 surfaceResponse2 = (y1_2) second;
			videoSession.X++;
			r0.c_2 videoSessionSurfaceState = videoSession.s;
			boolean firstInput = surfaceResponse2.f;
			Size size2 = surfaceResponse2.b;
			s0.i_2.d((AtomicBoolean) videoSessionSurfaceState.O, true);
			s0.i_2.c((Thread) videoSessionSurfaceState.Y);
			// The first input draws on texture z0 and any other on A0. Its texture is kept in t0
			// and gets no frame listener; the other goes to u0 and gets one, so frame callbacks
			// come only from that texture.
			int textureId = firstInput ? videoSessionSurfaceState.z0 : videoSessionSurfaceState.A0;
			SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId);
			surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
			Surface surface3 = new Surface(surfaceTexture2);
			surfaceResponse2.b(surface3, videoSession.B, new r0.e_2(videoSession, surfaceTexture2, surface3, 0));
			if (firstInput) {
				videoSession.t0 = surfaceTexture2;
			} else {
				videoSession.u0 = surfaceTexture2;
				surfaceTexture2.setOnFrameAvailableListener(videoSession, videoSession.O);
			}
			return;
		}
		case 9: {
			r0.f_2 videoSession2 = (r0.f_2) first;
			q0.l surfaceRequest2 = (q0.l) second;
			// Same as case 3 for the video session, using h_2 mode 3 for the callback.
			Surface surface4 = surfaceRequest2.f(videoSession2.B, new h_2(3, videoSession2, surfaceRequest2));
			videoSession2.s.p(surface4);
			videoSession2.s0_3.put(surfaceRequest2, surface4);
			return;
		}
		case 10: {
			r3.d_2 analyticsListener = (r3.d_2) first;
			LongSparseArray sparseArray = (LongSparseArray) second;
			es.a_2.c(analyticsListener, sparseArray);
			return;
		}
		case 11: {
			u.l cameraStateHolder = (u.l) first;
			r_2 callback = (r_2) second;
			// The callback is dropped from both the set b and the map c of the registry, so
			// neither still refers to it.
			i1.h_2 listenerRegistry = cameraStateHolder.z;
			((HashSet) listenerRegistry.b).remove(callback);
			((ArrayMap) listenerRegistry.c).remove(callback);
			return;
		}
		case 12: {
			j_2 cameraListenerSet = (j_2) first;
			TotalCaptureResult totalCaptureResult = (TotalCaptureResult) second;
			// Finished callbacks are gathered first and removed after the loop, since removing
			// from the HashSet while iterating it would throw ConcurrentModificationException.
			HashSet completed = new HashSet<>();
			HashSet listeners = (HashSet) cameraListenerSet.b;
			for (u.k cameraCallback : (HashSet<u.k>) listeners) {
				if (cameraCallback.c(totalCaptureResult)) {
					completed.add(cameraCallback);
				}
			}
			// Example: with listeners {A, B} where only A's c returns true, the set ends as {B}.
			if (!completed.isEmpty()) {
				listeners.removeAll(completed);
			}
			return;
		}
		case 13: {
			Surface surface = (Surface) first;
			SurfaceTexture surfaceTexture = (SurfaceTexture) second;
			// The surface is released before the texture it draws into.
			surface.release();
			surfaceTexture.release();
			return;
		}
		case 14: {
			y_2 cameraController = (y_2) first;
			String useCase = (String) second;
			cameraController.v("Use case " + useCase + " INACTIVE", null);
			LinkedHashMap mutableMap = (LinkedHashMap) cameraController.s.B;
			if (mutableMap.containsKey(useCase)) {
				z2_2 trackedEntry = (z2_2) mutableMap.get(useCase);
				// The inactive flag f is cleared; the entry is kept while e is still set and
				// removed only when both are false.
				trackedEntry.f = false;
				if (!trackedEntry.e) {
					mutableMap.remove(useCase);
				}
			}
			// L() runs whether or not the use case was tracked.
			cameraController.L();
			return;
		}
		case 15: {
			k2_2 useCaseRecording = (k2_2) first;
			useCaseRecording.a((m2_2) second);
			return;
		}
		case 16: {
			u.g0_2 cameraSet = (u.g0_2) first;
			q5.i_2 policyCallback = (q5.i_2) second;
			try {
				String[] descriptorArray = ((v.d_2) cameraSet.Y).b();
				cn.k.d(descriptorArray, "getCameraIdList(...)");
				// One q_2 is made per camera id, each wrapping a one-id list, so ids "0" and "1"
				// yield two entries.
				ArrayList cameras = new ArrayList<>(descriptorArray.length);
				int length = descriptorArray.length;
				while (i < length) {
					String id = descriptorArray[i];
					String[] idArray = new String[1];
					idArray[0] = id;
					cn.k.b(id);
					ArrayList ids = c1_2.i(idArray);
					cameras.add(new q_2(ids, null));
					i++;
				}
				Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + l.H(cameras, null, null, null, null, 63));
				// On success the list is stored with no cause and then handed to the callback's b.
				cameraSet.k(cameras, null);
				policyCallback.b(cameras);
			} catch (v.a_2 cameraAccessException) {
				Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", cameraAccessException);
				// On failure no list is stored; the error is wrapped as a t_2 cause and passed to
				// both k and the callback's d.
				t_2 probeCause = new t_2(cameraAccessException);
				cameraSet.k(null, probeCause);
				policyCallback.d(probeCause);
			}
			return;
		}
		case 17: {
			o1_2 cameraErrorScreen = (o1_2) first;
			po.a_2 pair = (po.a_2) second;
			// After l() runs, flag B is cleared and the image writer is closed when one exists.
			cameraErrorScreen.l();
			((AtomicBoolean) pair.B).set(false);
			ImageWriter imageWriter = (ImageWriter) pair.A;
			if (imageWriter != null) {
				imageWriter.close();
			}
			return;
		}
		case 18: {
			o_2 flowUILazy = (o_2) first;
			uj.b_2 flowUIValue = (uj.b_2) second;
			// Allows only one provide: b must still hold the sentinel o_2.d, and a later call
			// finds the value there and throws.
			if (flowUILazy.b != o_2.d) {
				throw new IllegalStateException("provide() can be called only once.");
			}
			uj.a_2 valueCallback;
			// The callback is taken and the value stored under the lock, but e is called outside
			// it.
			synchronized (flowUILazy) {
				valueCallback = flowUILazy.a;
				flowUILazy.a = null;
				flowUILazy.b = flowUIValue;
			}
			// Runs outside the lock, so the callback can run without holding it.
			valueCallback.e(flowUIValue);
			return;
		}
		case 19: {
			ui.n_2 flowUIValueCollector = (ui.n_2) first;
			uj.b_2 flowUIValue2 = (uj.b_2) second;
			synchronized (flowUIValueCollector) {
				// Until b is set, values are queued in a; after that, each value's get() result is
				// added to b directly.
				if (flowUIValueCollector.b == null) {
					flowUIValueCollector.a.add(flowUIValue2);
				} else {
					flowUIValueCollector.b.add(flowUIValue2.get());
				}
			}
			return;
		}
		case 20: {
			po.a_2 pair2 = (po.a_2) first;
			// The event is passed straight to g of the pair's B.
			e1_2 sensorEvent = (e1_2) second;
			((v9.c_2) pair2.B).g.a(sensorEvent);
			return;
		}
		case 21: {
			l9.h_2 hostRef = (l9.h_2) first;
			e1_2 sensorEvent2 = (e1_2) second;
			j9.y_2 bridgeHost = hostRef.b;
			String label = f9.d0_2.a;
			b0_2 bridgeClient = bridgeHost.s;
			// The client keeps the latest event in s1 before posting it.
			bridgeClient.s1 = sensorEvent2;
			// The event goes out through x0.e with code 25, wrapped in an x_2.
			bridgeClient.x0.e(25, new x_2(sensorEvent2));
			return;
		}
		case 22: {
			l9.h_2 hostRef2 = (l9.h_2) first;
			j9.f_2 bridgeLock = (j9.f_2) second;
			// Takes and releases the lock before dispatching
			synchronized (bridgeLock) {
			}
			j9.y_2 bridgeHost2 = hostRef2.b;
			String label = f9.d0_2.a;
			k9.h_2 healthConnectClient = bridgeHost2.s.D0;
			// A session is built from the client's current O value and then used with L, code 1020
			// and a w_2 that holds the lock.
			k9.a_2 healthSession = healthConnectClient.I((a0_2) healthConnectClient.O.e);
			healthConnectClient.L(healthSession, 1020, new w_2(healthSession, bridgeLock, 13));
			return;
		}
		case 23: {
			vi.a_2 threadTask = (vi.a_2) first;
			Runnable task = (Runnable) second;
			// Priority c and policy d apply to the current thread, and the task then runs on it.
			android.os.Process.setThreadPriority(threadTask.c);
			StrictMode.ThreadPolicy policy2 = threadTask.d;
			// A null policy leaves the thread's existing StrictMode policy in place.
			if (policy2 != null) {
				StrictMode.setThreadPolicy(policy2);
			}
			task.run();
			return;
		}
		case 24: {
			Callable kotlinTaskHandle = (Callable) first;
			q5.h_2 taskResultSink = (vi.h_2) ((pd.h_2) second).A;
			try {
				// A normal result goes to j and any Exception to k; an Error is not caught and
				// propagates.
				Object result = kotlinTaskHandle.call();
				taskResultSink.j(result);
				return;
			} catch (Exception throwable) {
				taskResultSink.k(throwable);
				return;
			}
		}
		case 25: {
			p_2 aeServiceConnection = (p_2) first;
			y0.b_2 controlHolder = (y0.b_2) second;
			// Nothing happens until the view has been laid out with a positive width and height.
			if (aeServiceConnection.getWidth() > 0 && aeServiceConnection.getHeight() > 0) {
				i1_2 meteringPointFactory = aeServiceConnection.getMeteringPointFactory();
				cn.k.d(meteringPointFactory, "getMeteringPointFactory(...)");
				// Aims at the view's centre with size 0.15; a 1080×1920 view gives the point (540,
				// 960).
				h1_2 meteringPoint = meteringPointFactory.a(aeServiceConnection.getWidth() / 2.0f, aeServiceConnection.getHeight() / 2.0f, 0.15f);
				b0.b0_2 autoFocusAction = new b0.b0_2(meteringPoint, 7);
				// The auto-focus action's duration b is set to 1000 milliseconds.
				autoFocusAction.b = TimeUnit.MILLISECONDS.toMillis(1000L);
				// A copy of the configured action is what gets passed to m.
				b0.b0_2 meteringAction = new b0.b0_2(autoFocusAction);
				((h0.b_2) controlHolder.e()).m(meteringAction);
			}
			return;
		}
		case 26: {
			w9.k previewComponent = (w9.k) first;
			SurfaceTexture newTexture = (SurfaceTexture) second;
			SurfaceTexture surfaceTexture2 = previewComponent.u0;
			Surface previousSurface = previewComponent.v0;
			// The new surface is stored and given to every host before the old texture and surface
			// are released, so no host is left holding a released surface.
			Surface surface5 = new Surface(newTexture);
			previewComponent.u0 = newTexture;
			previewComponent.v0 = surface5;
			for (j9.y_2 javaRenderingHost : (CopyOnWriteArrayList<j9.y_2>) previewComponent.s) {
				javaRenderingHost.s.w0(surface5);
			}
			// Both old references are null on the first call, so there is nothing to release.
			if (surfaceTexture2 != null) {
				surfaceTexture2.release();
			}
			if (previousSurface != null) {
				previousSurface.release();
			}
			return;
		}
		case 27: {
			JobService jobService = (JobInfoSchedulerService) first;
			JobParameters jobParameters = (JobParameters) second;
			int ignored = JobInfoSchedulerService.s;
			// Passing false tells the system the job should not be rescheduled.
			jobService.jobFinished(jobParameters, false);
			return;
		}
		case 28: {
			d0.c_2 lazyLayoutMeasureScope = (d0.c_2) first;
			b0.e1_2 lazyLayoutAnimation = (b0.e1_2) second;
			Set set2 = new HashSet<>();
			if (lazyLayoutMeasureScope != null) {
				set2.addAll(lazyLayoutMeasureScope.a);
			}
			lazyLayoutAnimation.g.getClass();
			return;
		}
		default: {
			Runnable runnable = (Runnable) first;
			pd.j_2 cleanup = (pd.j_2) second;
			// The cleanup sits in finally, so it runs even when the runnable throws, and the
			// exception still propagates.
			try {
				runnable.run();
			} finally {
				cleanup.a();
			}
			return;
		}
		}
	}
}
