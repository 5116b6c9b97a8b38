/*
 * Chooses by kind which composable to call: kind 0 renders a photo with a Transform2 content, and
 * any other kind shows the enter-telemedicine button with a Producer0 content.
 */
package app.util;

import app.common.ComposeCaptured;
import app.common.Unit;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.syrinor.ReservationScreensKt;
import app.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.support.PhotoComponents;

/**
 * Invokes a composable with the captured flag, content and changed flags.
 */
public final class ComposableLambdaInvoker implements Transform2 {
    public final int kind;
    public final boolean enabled;
    public final ComposeCaptured content;
    public final int changedFlags;

    public ComposableLambdaInvoker(boolean enabled, ComposeCaptured content, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                // content is cast to Transform2 here and to Producer0 in the other branch, so its
                // type must match the kind.
                PhotoComponents.renderPhoto(
                        this.enabled,
                        (Transform2) this.content,
                        composer,
                        ComposerKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                ReservationScreensKt.showEnterTelemedicineButton(
                        this.enabled,
                        (Producer0) this.content,
                        composer,
                        ComposerKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
