/*
 * HolderFactory whose create builds a ContactViewModel by running a SyncCoroutine through
 * CoroutineLauncher.runBlocking and casting the result. Variant 0 starts the coroutine with code
 * 11, and any other variant with code 12. The factory passes itself to the coroutine, which gives
 * the coroutine access to context and dispatcher.
 */
package app.startup;

import android.content.Context;

import androidx.lifecycle.w0_2;

import app.functions.ApiClient;

import app.holder.ContactViewModel;
import app.holder.HolderFactory;

import app.healthconnect.Dispatcher;

import app.coroutines.CoroutineLauncher;

import app.forms.MemberFormViewModel;

import app.sync4.SyncCoroutine;

public final class FlowFactory implements HolderFactory {
    // selects which coroutine variant create() runs
    public final int variant;

    public final Context context;

    public final Dispatcher dispatcher;

    public FlowFactory(Context context, Dispatcher dispatcher, w0_2 owner, int variant) {
        this.variant = variant;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override // app.holder.HolderFactory
    public final ContactViewModel create(ApiClient apiClient) {
        switch (this.variant) {
            case 0:
                // The coroutine must produce a ContactViewModel, or this cast fails.
                return (ContactViewModel) CoroutineLauncher.runBlocking(MemberFormViewModel.INSTANCE, new SyncCoroutine(this, apiClient, null, 11));
            default:
                return (ContactViewModel) CoroutineLauncher.runBlocking(MemberFormViewModel.INSTANCE, new SyncCoroutine(this, apiClient, null, 12));
        }
    }
}
