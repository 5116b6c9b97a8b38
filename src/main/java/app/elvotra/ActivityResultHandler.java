/*
 * Acts as one of two callbacks for a UserProfileViewModel, chosen by mode. Mode 0 is a
 * DisposableEffect body: it passes a1_2.h(owner) and a new StateUpdateContinuation to nn.b0_2.x
 * and returns a CleanupTask built on the same owner. Any other mode handles an activity result by
 * writing into the owner's mutableState through read-copy-j retry loops.
 */
package app.elvotra;

import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;
import app.flow.MutableStateFlow;

public final class ActivityResultHandler implements Function1 {
    public final int mode;
    public final UserProfileViewModel owner;

    public ActivityResultHandler(UserProfileViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) input;
                Intrinsics.e(disposableEffectScope, "$this$DisposableEffect");

                UserProfileViewModel owner = this.owner;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(owner), null, null, new StateUpdateContinuation(owner, null, 0), 3);

                return new CleanupTask(0, owner);
            }
            default: {
                MutableStateFlow state = this.owner.mutableState;
                g.ActivityResult result = (g.ActivityResult) input;
                Intrinsics.e(result, "result");
                // -1 is Android's Activity.RESULT_OK; any other code skips the URL step but still
                // reaches the second update below.
                if (result.s == -1) {
                    Intent data = result.A;
                    String navigateUrl = data != null ? data.getStringExtra("navigate_url") : null;
                    if (navigateUrl != null) {
                        Object prev;
                        Object update;
                        // Each round rereads the latest value and rebuilds the copy from it,
                        // repeating until j returns true. The mask -4194307 equals ~0x400002, so
                        // only bits 1 and 22 are clear.
                        do {
                            prev = state.getValue();
                            WebViewUiState current = (WebViewUiState) prev;
                            update = WebViewUiState.copy(current, null, navigateUrl, false, false, false, null, false, false, false, false, null, null, false, false, true, false, false, false, null, null, -4194307);
                        } while (!state.j(prev, update));
                    }
                }
                Object prev;
                Object update;
                // Runs for every result, after any URL update above. The mask -268435457 equals
                // ~(1 << 28), so only bit 28 is clear.
                do {
                    prev = state.getValue();
                    WebViewUiState current = (WebViewUiState) prev;
                    update = WebViewUiState.copy(current, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -268435457);
                } while (!state.j(prev, update));
                return Unit.a;
            }
        }
    }
}
