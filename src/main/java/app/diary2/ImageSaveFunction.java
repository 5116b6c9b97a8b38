/*
 * Five-argument callback that starts a FetchPageLambda coroutine in the held scope for the held
 * PictureAnimationState, then returns at once without waiting for it. Variant 0 tags the coroutine
 * with 0, and any other variant tags it with 1.
 */
package app.diary2;

import app.functions2.Transform5;
import app.picture.PictureAnimationState;
import core.Unit;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import geometry.Distance;

public final class ImageSaveFunction implements Transform5 {
    public final int variant;
    public final CoroutineScope repository;
    public final PictureAnimationState animationState;

    public ImageSaveFunction(CoroutineScope coroutineScope, PictureAnimationState pictureAnimationState, int variant) {
        this.variant = variant;
        this.repository = coroutineScope;
        this.animationState = pictureAnimationState;
    }

    @Override // app.functions2.Transform5
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.variant) {
            case 0:
                Distance distance = (Distance) obj;
                Distance distance2 = (Distance) obj2;
                float floatValue = (Float) obj3;
                ((Float) obj4).floatValue();
                long longValue = (Long) obj5;
                FetchPageLambda fetchPageLambda = new FetchPageLambda(this.animationState, distance2, floatValue, distance, longValue, null, 0);
                CoroutineLauncher.launch(this.repository, null, null, fetchPageLambda, 3);
                return Unit.INSTANCE;
            default:
                Distance distance3 = (Distance) obj;
                Distance distance4 = (Distance) obj2;
                float floatValue2 = (Float) obj3;
                ((Float) obj4).floatValue();
                long longValue2 = (Long) obj5;
                FetchPageLambda fetchPageLambda2 = new FetchPageLambda(this.animationState, distance4, floatValue2, distance3, longValue2, null, 1);
                CoroutineLauncher.launch(this.repository, null, null, fetchPageLambda2, 3);
                return Unit.INSTANCE;
        }
    }
}
