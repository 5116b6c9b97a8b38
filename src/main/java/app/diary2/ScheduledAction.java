/*
 * No-argument callback that launches a ViewFadeCoroutine in the held scope for the held
 * PictureAnimationState and returns immediately. variant picks the tag passed to the coroutine: 0,
 * 1 and 2 pass themselves, and any other value passes 3.
 */
package app.diary2;

import app.functions2.Producer0;
import app.picture.PictureAnimationState;
import core.Unit;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class ScheduledAction implements Producer0 {
    public final int variant;
    public final CoroutineScope repository;
    public final PictureAnimationState animationState;

    /**
     * The scope decides how long launched coroutines live; this class keeps no handle to them.
     */
    public ScheduledAction(CoroutineScope coroutineScope, PictureAnimationState pictureAnimationState, int variant) {
        this.variant = variant;
        this.repository = coroutineScope;
        this.animationState = pictureAnimationState;
    }

    @Override // app.functions2.Producer0
    public final Object produce() {
        switch (this.variant) {
            case 0:
                ViewFadeCoroutine viewFadeCoroutine = new ViewFadeCoroutine(this.animationState, null, 0);
                CoroutineLauncher.launch(this.repository, null, null, viewFadeCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                ViewFadeCoroutine viewFadeCoroutine2 = new ViewFadeCoroutine(this.animationState, null, 1);
                CoroutineLauncher.launch(this.repository, null, null, viewFadeCoroutine2, 3);
                return Unit.INSTANCE;
            case 2:
                ViewFadeCoroutine viewFadeCoroutine3 = new ViewFadeCoroutine(this.animationState, null, 2);
                CoroutineLauncher.launch(this.repository, null, null, viewFadeCoroutine3, 3);
                return Unit.INSTANCE;
            default:
                ViewFadeCoroutine viewFadeCoroutine4 = new ViewFadeCoroutine(this.animationState, null, 3);
                CoroutineLauncher.launch(this.repository, null, null, viewFadeCoroutine4, 3);
                return Unit.INSTANCE;
        }
    }
}
