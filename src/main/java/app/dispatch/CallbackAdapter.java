/*
 * Packs many unrelated callback bodies into one class: each instance holds an integer kind plus
 * two untyped payloads, and every interface method casts first and second to the types its own
 * body expects. Methods that switch on kind pick a body by it, while the others run one fixed body
 * whatever kind holds. execute hands a Completer on to camera, work, GL or focus code and returns
 * a debug label; apply vets opened session surfaces; transactRemote writes Health service calls
 * into Parcels; provideValue builds platform keys or wraps a factory call in a trace section. A
 * kind paired with the wrong payload types only fails as a ClassCastException when the method
 * runs.
 */
package app.dispatch;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;

/**
 * Shared callback implementation; {@code kind} selects which body runs and how
 * {@code first} and {@code second} are interpreted.
 */
public final class CallbackAdapter implements app.completion.ResultEmitter, app.completion.ResultSubscriber, app.concurrent.ExecutionListener, app.capture.ResultSink, app.work.RecomposeListener, app.tracing.RenderListener, app.state.StateListener, app.task.TaskFailure, app.task.TaskCompletion, app.storage.DiaryDao, app.camera.ResultListener, app.task.TaskListener, app.result.ResultProvider, app.events.EventHandler {
    /**
     * Read only by execute, apply, transactRemote, provideValue and forwardResult; every other
     * method ignores it and relies on the payload types alone.
     */
    public final int kind;
    /**
     * Both payloads are final, so an instance stays bound to the same two objects for its whole
     * life; their meaning depends on kind and on which interface method is invoked.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes kind and payloads as given, with no check that the payload types match the body that
     * kind selects.
     */
    public CallbackAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 16, the waitForCaptureResult body of execute; the capture requester argument is
     * accepted but not stored.
     */
    public CallbackAdapter(app.preview.CaptureRequester captureRequester, app.capture.ContactViewModel contactViewModel, ArrayList arrayList) {
        this.kind = 16;
        this.first = contactViewModel;
        this.second = arrayList;
    }

    /**
     * Fixes kind 22 so execute runs the GL renderer initialisation body with this renderer and
     * scope.
     */
    public CallbackAdapter(app.renderer.GlSurfaceRenderer glSurfaceRenderer, app.camera.CoroutineScope coroutineScope) {
        this.kind = 22;
        java.util.Map map = java.util.Collections.EMPTY_MAP;
        this.first = glSurfaceRenderer;
        this.second = coroutineScope;
    }

    /**
     * Fixes kind 25, which in execute follows the same GL-thread initialisation shape as kind 22
     * but with a GlDrawer.
     */
    public CallbackAdapter(app.drawing.GlDrawer glDrawer, app.camera.CoroutineScope coroutineScope) {
        this.kind = 25;
        java.util.Map map = java.util.Collections.EMPTY_MAP;
        this.first = glDrawer;
        this.second = coroutineScope;
    }

    /**
     * The container argument is ignored; second is delivered as an Intent to the receiver held in
     * first.
     */
    @Override
    public void handleIntent(app.completion.AppContainer appContainer) {
        ((app.registry.IntentReceiver) this.first).deliver((android.content.Intent) this.second);
    }

    /**
     * Builds a HealthSyncTask from the given action and the holder's handler, then attaches it
     * together with the view model from second to the target, which must be a SyncSession.
     */
    @Override
    public void register(Object target, app.model.ValueAction action) {
        app.sync.SyncHolder holder = (app.sync.SyncHolder) this.first;
        app.model.EditPhotoViewModel editPhotoViewModel = (app.model.EditPhotoViewModel) this.second;
        app.sync.SyncResult syncResult = (app.sync.SyncResult) target;
        app.healthsync.HealthSyncTask task = new app.healthsync.HealthSyncTask(action, holder.handler);
        ((app.sync.SyncSession) syncResult).attach(editPhotoViewModel, task);
    }

    /**
     * Derives a key from the request's source and value reference, wraps it in a HealthSyncTask,
     * and stores that task in one of the session's task fields chosen by the member state's slot.
     */
    @Override
    public void bindResult(Object result) {
        app.sync.SyncRequest syncRequest = (app.sync.SyncRequest) this.first;
        app.query.MemberUiState memberUiState = (app.query.MemberUiState) this.second;
        app.sync.SyncSession syncSession = (app.sync.SyncSession) (app.sync.SyncResult) result;
        // getClass() on a null session throws NullPointerException here, before any field is read.
        syncSession.getClass();
        app.query.ValueRef valueRef = syncRequest.valueRef;
        // Without a value reference no key can be formatted, so nothing is stored in the session.
        if (valueRef != null) {
            app.model.TypeInfo typeInfo = memberUiState.typeInfo;
            typeInfo.getClass();
            app.sync.KeyFormatter keyFormatter = syncSession.keyFormatter;
            app.model.SourceRef sourceRef = syncRequest.source;
            valueRef.getClass();
            String key = keyFormatter.format(sourceRef, valueRef);
            app.healthsync.HealthSyncTask task = new app.healthsync.HealthSyncTask(1, typeInfo, key);
            // Slots 0 and 2 both fall through to primaryTask, 1 sets secondaryTask, 3 sets
            // closingTask, and any other value stores nothing; for example slot 2 skips the 1 and
            // 3 branches and reaches the primary assignment.
            int i = memberUiState.slot;
            if (i != 0) {
                if (i == 1) {
                    syncSession.secondaryTask = task;
                    return;
                } else if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    syncSession.closingTask = task;
                    return;
                }
            }
            syncSession.primaryTask = task;
        }
    }

    /**
     * Each case passes the completer to other code that finishes it later and returns a label
     * string, except kind 13, which returns Unit; any kind not listed runs the default focus body.
     */
    @Override
    public Object execute(app.concurrent.Completer completer) {
        long j;
        switch (this.kind) {
            case 3:
                app.camera.CameraCore cameraCore = (app.camera.CameraCore) this.first;
                android.content.Context baseContext = (android.content.Context) this.second;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) cameraCore.executor;
                // The elapsed-realtime timestamp is captured on the calling thread before the work
                // is queued, and the queued ListingRoute receives it along with the completer.
                j = android.os.SystemClock.elapsedRealtime();
                executor.execute(new app.camera.ListingRoute(cameraCore, baseContext, executor, 1, (app.concurrent.Completer) completer, j));
                return "CameraX initInternal";
            case 5:
                app.camera.DiaryEditState2 diaryEditState2 = (app.camera.DiaryEditState2) this.first;
                ((java.util.concurrent.atomic.AtomicReference) this.second).set((app.concurrent.Completer) completer);
                return "SurfaceRequest-surface-recreation(" + diaryEditState2.hashCode() + ")";
            case 12:
                java.util.concurrent.Executor executor2 = (java.util.concurrent.Executor) this.first;
                app.work.HealthInfoUiState healthInfoUiState = (app.work.HealthInfoUiState) this.second;
                // One flag, starting false, is handed both to the cancellation listener and to the
                // dispatched runnable, so the two share a single state.
                java.util.concurrent.atomic.AtomicBoolean atomicBoolean = new java.util.concurrent.atomic.AtomicBoolean(false);
                ((app.concurrent.Completer) completer).addCancellationListener(new app.guard.LoadingMode(atomicBoolean, 0), app.guard.DirectExecutor.INSTANCE);
                executor2.execute(new app.callbacks.DispatchRunnable(atomicBoolean, (app.concurrent.Completer) completer, healthInfoUiState, 12));
                return "setForegroundAsync";
            case 13:
                java.util.concurrent.Executor executor3 = (java.util.concurrent.Executor) this.first;
                app.async.Producer asyncFunction = (app.async.Producer) this.second;
                // Same shape as kind 12, but the listener is built with mode 1, the runnable with
                // mode 13, and the result is Unit rather than a label.
                java.util.concurrent.atomic.AtomicBoolean atomicBoolean2 = new java.util.concurrent.atomic.AtomicBoolean(false);
                ((app.concurrent.Completer) completer).addCancellationListener(new app.guard.LoadingMode(atomicBoolean2, 1), app.guard.DirectExecutor.INSTANCE);
                executor3.execute(new app.callbacks.DispatchRunnable(atomicBoolean2, (app.concurrent.Completer) completer, asyncFunction, 13));
                return app.lang.Unit.INSTANCE;
            case 15:
                app.holder.DelegatingHolder delegatingHolder = (app.holder.DelegatingHolder) this.first;
                app.pending.PendingValue pendingValue = (app.pending.PendingValue) delegatingHolder.target;
                // A previous pending value's completer is cancelled before the new one replaces
                // it, so the older completer is not left waiting once the holder points elsewhere.
                if (pendingValue != null) {
                    ((app.concurrent.Completer) pendingValue.completer).cancel();
                }
                Object value = this.second;
                app.pending.PendingValue pendingValue2 = new app.pending.PendingValue(completer, value);
                delegatingHolder.target = pendingValue2;
                return "PendingValue " + value;
            case 16:
                app.capture.ContactViewModel contactViewModel = (app.capture.ContactViewModel) this.first;
                java.util.ArrayList arrayList = (java.util.ArrayList) this.second;
                // The binding is added to the shared list before being registered as a listener,
                // so the list holds it from the start; its callbacks run on the main executor.
                app.preview.DelegateBinding delegateBinding = new app.preview.DelegateBinding((app.concurrent.Completer) completer, contactViewModel);
                arrayList.add(delegateBinding);
                contactViewModel.addListener(app.chat.SingletonProvider.mainExecutor(), delegateBinding);
                return "waitForCaptureResult";
            case 17:
                app.preview.ExecuteContinuation3 executeContinuation3 = (app.preview.ExecuteContinuation3) this.first;
                android.view.Surface surface = (android.view.Surface) this.second;
                app.support.Logger.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface is provided on the main executor, and a ValueCallback built with
                // mode 3 receives the completer.
                executeContinuation3.surfaceRequest.provideSurface(surface, app.chat.SingletonProvider.mainExecutor(), new app.callbacks.ValueCallback(3, (app.concurrent.Completer) completer));
                return "provideSurface[request=" + executeContinuation3.surfaceRequest + " surface=" + surface + "]";
            case 22:
                app.renderer.GlSurfaceRenderer glSurfaceRenderer = (app.renderer.GlSurfaceRenderer) this.first;
                app.camera.CoroutineScope coroutineScope = (app.camera.CoroutineScope) this.second;
                java.util.Map map = java.util.Collections.EMPTY_MAP;
                // The runnable is scheduled on the renderer's GL thread, with FailureHandler(1)
                // given as the error path.
                glSurfaceRenderer.runOnGlThread(new app.callbacks.DispatchRunnable(glSurfaceRenderer, coroutineScope, (app.concurrent.Completer) completer), new app.errors.FailureHandler(1));
                return "Init GlRenderer";
            case 25:
                app.drawing.GlDrawer glDrawer = (app.drawing.GlDrawer) this.first;
                app.camera.CoroutineScope coroutineScope2 = (app.camera.CoroutineScope) this.second;
                java.util.Map map2 = java.util.Collections.EMPTY_MAP;
                glDrawer.runOnGlThread(new app.callbacks.DispatchRunnable(glDrawer, coroutineScope2, (app.concurrent.Completer) completer), new app.errors.FailureHandler(1));
                return "Init GlRenderer";
            // Any kind not matched above lands here, including kinds passed to the raw constructor
            // that no case names.
            default:
                app.session.SavedStateHandle savedStateHandle = (app.session.SavedStateHandle) this.first;
                app.camera.ConsentNavigation consentNavigation = (app.camera.ConsentNavigation) this.second;
                savedStateHandle.executor.execute(new app.drawing.FocusAction(savedStateHandle, (app.concurrent.Completer) completer, consentNavigation, 2));
                return "startFocusAndMetering";
        }
    }

    /**
     * Kind 26 prepares and reopens a session; any other kind checks the surfaces gathered for a
     * capture session.
     */
    @Override
    public app.binder.FamilyViewModel apply(Object input) {
        switch (this.kind) {
            case 26:
                app.session.ArgumentBinder argumentBinder = (app.session.ArgumentBinder) this.first;
                app.camera.ComposeHolder composeHolder = (app.camera.ComposeHolder) this.second;
                // The cast only asserts that the incoming value is a Void; it is not otherwise
                // used.
                Void unused = (Void) input;
                // The order is fixed: the binder is prepared and the compose holder released
                // before the binder's future is opened and returned.
                argumentBinder.prepare();
                composeHolder.release();
                return argumentBinder.openFuture();
            default:
                app.session.ExecuteRequestContinuation4 executeRequestContinuation4 = (app.session.ExecuteRequestContinuation4) this.first;
                java.util.ArrayList arrayList = (java.util.ArrayList) this.second;
                java.util.List surfaces = (java.util.List) input;
                app.support.Logger.debug("SyncCaptureSessionBase", "[" + executeRequestContinuation4 + "] getSurface done with results: " + surfaces);
                // An empty list fails with IllegalArgumentException. A null entry fails with
                // SurfaceClosedException naming the reservation at the same index in second, so
                // second must line up index-for-index with the surfaces; for results [s0, null],
                // indexOf(null) is 1 and arrayList.get(1) is reported. Otherwise the list is
                // returned as an immediate result.
                return surfaces.isEmpty() ? new app.result.ResultWrapper(1, new IllegalArgumentException("Unable to open capture session without surfaces")) : surfaces.contains(null) ? new app.result.ResultWrapper(1, new app.capture.SurfaceClosedException("Surface closed", (app.capture.ReservationUiState) arrayList.get(surfaces.indexOf(null)))) : app.result.ResultFactory.immediate(surfaces);
        }
    }

    /**
     * Binds the pair's two halves and the member state from second into the target, which must be
     * an ImmutableCollectionBase.
     */
    @Override
    public void accept(Object target) {
        app.members.PairHolder pairHolder = (app.members.PairHolder) this.first;
        app.query.MemberUiState memberUiState = (app.query.MemberUiState) this.second;
        ((app.query.ImmutableCollectionBase) target).bind(pairHolder.first, pairHolder.second, memberUiState);
    }

    /**
     * Every case writes the interface token, the client info, a payload and a callback binder,
     * then makes a binder transaction; the Parcels are recycled in finally, so they are released
     * even when transact or readException throws.
     */
    @Override
    public void transactRemote(android.os.IInterface service, app.binder.ResultChannel channel) throws android.os.RemoteException {
        switch (this.kind) {
            case 9:
                app.health.HealthBinder healthBinder = (app.health.HealthBinder) this.first;
                java.util.Set set = (java.util.Set) this.second;
                app.healthservice.ServiceStub serviceStub = (app.healthservice.ServiceStub) service;
                app.healthdata.ClientInfo clientInfo = healthBinder.clientInfo();
                java.util.Set<androidx.health.platform.client.proto.r1_2> listeners = set;
                // The size hint only presizes the list; each set entry is then wrapped in a
                // Permission in iteration order.
                ArrayList arrayList = new ArrayList(app.collections.CollectionSize.sizeOrDefault(listeners, 10));
                for (androidx.health.platform.client.proto.r1_2 listener : listeners) {
                    arrayList.add(new androidx.health.platform.client.permission.Permission(listener));
                }
                java.util.List permissions = app.collections.ListUtils.toList(arrayList);
                app.health.ResponseCallback responseCallback = new app.health.ResponseCallback(channel, 1);
                app.healthservice.ServiceProxy serviceProxy = (app.healthservice.ServiceProxy) serviceStub;
                serviceProxy.getClass();
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    app.support.ParcelWriter.write(obtain, clientInfo);
                    // The count is written before the elements so that the reading side knows how
                    // many parcelables follow; an empty set writes 0 and no elements.
                    int size = permissions.size();
                    obtain.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        app.support.ParcelWriter.write(obtain, (android.os.Parcelable) permissions.get(i));
                    }
                    obtain.writeStrongInterface(responseCallback);
                    // Flag 0 makes this a blocking call that waits for the reply, and
                    // readException then rethrows any exception the remote side wrote into it.
                    serviceProxy.remote.transact(23, obtain, obtain2, 0);
                    obtain2.readException();
                    return;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            case 10:
                app.health.HealthBinder healthBinder2 = (app.health.HealthBinder) this.first;
                app.healthdata.RequestPayload requestPayload = (app.healthdata.RequestPayload) this.second;
                app.healthservice.ServiceStub serviceStub2 = (app.healthservice.ServiceStub) service;
                app.healthdata.ClientInfo clientInfo2 = healthBinder2.clientInfo();
                app.health.ResponseCallback responseCallback2 = new app.health.ResponseCallback(channel, 2);
                app.healthservice.ServiceProxy serviceProxy2 = (app.healthservice.ServiceProxy) serviceStub2;
                serviceProxy2.getClass();
                android.os.Parcel obtain3 = android.os.Parcel.obtain();
                android.os.Parcel obtain4 = android.os.Parcel.obtain();
                try {
                    obtain3.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    app.support.ParcelWriter.write(obtain3, clientInfo2);
                    app.support.ParcelWriter.write(obtain3, requestPayload);
                    obtain3.writeStrongInterface(responseCallback2);
                    // Same sequence as kind 9, but with the request payload written as a single
                    // parcelable and a different transaction code.
                    serviceProxy2.remote.transact(16, obtain3, obtain4, 0);
                    obtain4.readException();
                    return;
                } finally {
                    obtain4.recycle();
                    obtain3.recycle();
                }
            default:
                app.health.HealthBinder healthBinder3 = (app.health.HealthBinder) this.first;
                androidx.health.platform.client.proto.x1_2 permissionProto = (androidx.health.platform.client.proto.x1_2) this.second;
                app.healthservice.ServiceStub serviceStub3 = (app.healthservice.ServiceStub) service;
                app.healthdata.ClientInfo clientInfo3 = healthBinder3.clientInfo();
                // The proto from second is wrapped in a PermissionWrapper before it is written to
                // the Parcel.
                app.healthdata.PermissionWrapper permissionWrapper = new app.healthdata.PermissionWrapper(permissionProto);
                app.health.ResponseCallback responseCallback3 = new app.health.ResponseCallback(channel, 0);
                app.healthservice.ServiceProxy serviceProxy3 = (app.healthservice.ServiceProxy) serviceStub3;
                serviceProxy3.getClass();
                android.os.Parcel obtain5 = android.os.Parcel.obtain();
                android.os.Parcel obtain6 = android.os.Parcel.obtain();
                try {
                    obtain5.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    app.support.ParcelWriter.write(obtain5, clientInfo3);
                    app.support.ParcelWriter.write(obtain5, permissionWrapper);
                    obtain5.writeStrongInterface(responseCallback3);
                    serviceProxy3.remote.transact(15, obtain5, obtain6, 0);
                    obtain6.readException();
                    return;
                } finally {
                    obtain6.recycle();
                    obtain5.recycle();
                }
        }
    }

    /**
     * Advances the history state at most once per call until it reports done; after that each call
     * returns true without touching the tracker again.
     */
    @Override
    public boolean isDone() {
        app.timing.HistoryUiState historyUiState = (app.timing.HistoryUiState) this.first;
        app.timing.TimeTracker timeTracker = (app.timing.TimeTracker) this.second;
        if (!historyUiState.done) {
            historyUiState.prepare();
            // The tracker's elapsed time is accumulated from the state's last time and stored
            // first, then advance receives that sum plus the offset; done becomes true once
            // advance returns false.
            long j = app.timing.TimeTracker.accumulate(historyUiState.lastTime, timeTracker.elapsed);
            timeTracker.elapsed = j;
            historyUiState.done = !historyUiState.advance(historyUiState.state, j + timeTracker.offset);
        }
        return historyUiState.done;
    }

    /**
     * Runs first and then second with the same event arguments; if first throws, second is not
     * reached.
     */
    @Override
    public void dispatchEvent(app.events.EventArgs eventArgs) {
        app.events.EventHandler eventHandler = (app.events.EventHandler) this.first;
        app.events.EventHandler eventHandler2 = (app.events.EventHandler) this.second;
        eventHandler.dispatchEvent(eventArgs);
        eventHandler2.dispatchEvent(eventArgs);
    }

    /**
     * Chooses YUV only when both the state's range is enabled and the config has yuvEnabled set;
     * otherwise it chooses DEFAULT.
     */
    @Override
    public void updateFormat(app.camera.FormatConfig formatConfig) {
        app.renderer.GlSurfaceRenderer glSurfaceRenderer = (app.renderer.GlSurfaceRenderer) this.first;
        app.camera.DiaryEditState2 diaryEditState2 = (app.camera.DiaryEditState2) this.second;
        glSurfaceRenderer.getClass();
        app.gl.PixelFormat pixelFormat = (!diaryEditState2.range.isEnabled() || !formatConfig.yuvEnabled) ? app.gl.PixelFormat.DEFAULT : app.gl.PixelFormat.YUV;
        app.callbacks.ContextLocal contextLocal = glSurfaceRenderer.contextLocal;
        // Both checks run before any format state is touched: the context must already be
        // initialised and this must be its GL thread.
        app.gl.Preconditions.checkState((java.util.concurrent.atomic.AtomicBoolean) contextLocal.initialized, true);
        app.gl.Preconditions.checkThread((Thread) contextLocal.glThread);
        // The config is reapplied only when the format actually changes, so repeating the same
        // format does nothing.
        if (((app.gl.PixelFormat) contextLocal.pixelFormat) != pixelFormat) {
            contextLocal.pixelFormat = pixelFormat;
            contextLocal.applyConfig(contextLocal.config);
        }
    }

    /**
     * Kind 7 builds a PlatformKey from the library name and a platform value; any other kind runs
     * the wrapped factory inside a trace section.
     */
    @Override
    public Object provideValue(app.session.Descriptor descriptor) {
        switch (this.kind) {
            case 7:
                String libraryName = (String) this.first;
                app.platform.PlatformInfo platformInfo = (app.platform.PlatformInfo) this.second;
                android.content.Context context = (android.content.Context) descriptor.get(android.content.Context.class);
                // Stays empty when the needed information is missing, so the key is still built
                // with an empty value.
                String value = "";
                // The platform info's own kind picks the value: 12 gives the target SDK, 13 gives
                // the minimum SDK, 14 gives the device type, and anything else gives the installer
                // package.
                switch (platformInfo.kind) {
                    case 12:
                        android.content.pm.ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 13:
                        android.content.pm.ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 14:
                        // The features are checked in order (television, watch, automotive,
                        // embedded) and the first match wins; a device with none of them keeps the
                        // empty value.
                        if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        value = "embedded";
                                        break;
                                    }
                                } else {
                                    value = "auto";
                                    break;
                                }
                            } else {
                                value = "watch";
                                break;
                            }
                        } else {
                            value = "tv";
                            break;
                        }
                        break;
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // When there is no installer package name the value stays empty; otherwise
                        // it is passed through FirebaseCommonRegistrar.a.
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new app.dispatch2.PlatformKey(libraryName, value);
            default:
                String sectionName = (String) this.first;
                app.tracing.TraceTarget traceTarget = (app.tracing.TraceTarget) this.second;
                try {
                    // endSection is in finally, so the trace section is closed even when the
                    // factory throws.
                    android.os.Trace.beginSection(sectionName);
                    return traceTarget.factory.provideValue(descriptor);
                } finally {
                    android.os.Trace.endSection();
                }
        }
    }

    /**
     * Removes the named entry while holding the holder's monitor and returns the container it was
     * given, unchanged.
     */
    @Override
    public Object removeEntry(app.completion.AppContainer appContainer) {
        app.registry.RegistryHolder registryHolder = (app.registry.RegistryHolder) this.first;
        String str = (String) this.second;
        synchronized (registryHolder) {
            ((app.collection.SimpleMap) registryHolder.entries).remove(str);
        }
        return appContainer;
    }

    @Override
    public void forwardResult(app.capture.PhotoViewModel photoViewModel) {
        // The incoming photo model is ignored: kind 4 forwards first as a SettingsViewModel, and
        // any other kind forwards first as a Client, each to the sink held in second.
        switch (this.kind) {
            case 4:
                app.camera.SettingsViewModel settingsViewModel = (app.camera.SettingsViewModel) this.first;
                ((app.capture.ResultSink) this.second).forwardResult(settingsViewModel);
                return;
            default:
                app.math.Client client = (app.math.Client) this.first;
                ((app.capture.ResultSink) this.second).forwardResult(client);
                return;
        }
    }
}
