/*
 * Stores the resume value, flags label and calls ForecastRepository.uploadImage again with two
 * nulls and itself.
 */
package app.coroutine;

import android.net.Uri;
import app.forecast.ForecastRepository;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeUploadImage extends c_2 {
    /**
     * The uri field is public and unassigned in this class, and it is not among uploadImage's
     * arguments here.
     */
    public Uri uri;
    public Object result;
    public int label;
    public final ForecastRepository forecastRepository;

    public ResumeUploadImage(ForecastRepository forecastRepository, c_2 completion) {
        super(completion);
        this.forecastRepository = forecastRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.forecastRepository.uploadImage(null, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
