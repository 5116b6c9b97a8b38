/*
 * Reacts to lifecycle events in one of five ways, picked by the integer given at construction.
 * Each branch casts holder and target to the types it expects, so the selector and the two objects
 * must be passed as a matched set, or the cast fails on the first event. The branches save web
 * view state, forward to a delegate, request or check the notification permission on start, or
 * unregister an observer entry.
 */
package app.webview;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import activity.DelegateHost;
import activity.LifecycleDelegate;
import app.chat2.ChatMessageLoader;
import app.feature.list.MessageViewModel;
import app.util.UtilData;
import compat.PermissionCompat;
import coroutines.CoroutineLauncher;
import observers.ObserverEntry;
import observers.ObserverRegistry;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * Picks the branch in onStateChanged: 0 to 3 each have their own reaction, and any other value
     * falls to the unregister-on-destroy branch.
     */
    public final int eventType;
    public final Object holder;
    public final Object target;

    public LifecycleEventHandler(int selector, Object holder, Object target) {
        this.eventType = selector;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (eventType) {
            case 0: {
                LazyHolder webViewHolder = (StateHolder) this.holder;
                StateHolder savedState = (StateHolder) this.target;
                // keep the web view state when the screen goes to the background
                if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                    // A new bundle is stored on both ON_PAUSE and ON_STOP, so the later event
                    // overwrites the earlier one; if the view has no value yet, an empty bundle is
                    // still stored.
                    Bundle bundle = new Bundle();
                    WebView webView = (WebView) webViewHolder.getValue();
                    if (webView != null) {
                        webView.saveState(bundle);
                    }
                    savedState.setValue(bundle);
                }
                return;
            }
            case 1:
                LifecycleDelegate.onLifecycleChanged((DelegateHost) this.holder, (LifecycleDelegate) this.target, owner, event);
                return;
            case 2: {
                Context context = (Context) this.holder;
                UtilData ud = (UtilData) this.target;
                // A result other than 0 means not granted, so the request is made again on every
                // ON_START until the permission is granted.
                if (event == Lifecycle.Event.ON_START
                        && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    ud.requestPermission("android.permission.POST_NOTIFICATIONS");
                }
                return;
            }
            case 3: {
                Context context = (Context) this.holder;
                MessageViewModel vm = (MessageViewModel) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    boolean granted = PermissionCompat.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ChatMessageLoader(vm, granted, null), 3);
                }
                return;
            }
            default: {
                ObserverRegistry registry = (ObserverRegistry) this.holder;
                ObserverEntry entry = (ObserverEntry) this.target;
                // The entry stays registered for the owner's whole lifetime and is removed only at
                // ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.remove(entry);
                }
                return;
            }
        }
    }
}
