/*
 * Resumes ProfileSyncRepository.saveProfile, a method with many parameters, by storing the awaited
 * outcome, flagging label and calling saveProfile again with itself as the final argument.
 */
package app.coroutine;

import app.health.BloodType;
import app.health.Gender;
import app.health.SicknessCategory;
import app.health.UriSource;
import java.io.File;
import java.time.LocalDate;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.UpdateUserRequestBody;

// Suspend state of ProfileSyncRepository.saveProfile.
public final class SaveProfileContinuation extends ContinuationImpl {
    /**
     * saveProfile keeps thirty-three object slots between its suspensions, among them Gender,
     * LocalDate, BloodType, SicknessCategory, two UriSource, two List, an UpdateUserRequestBody
     * and a File, plus two ints; the fields are not declared in slot order.
     */
    public String L$12;
    public UriSource L$13;
    public UriSource L$14;
    public List L$15;
    public List L$16;
    public UpdateUserRequestBody L$17;
    public Object L$18;
    public Object L$19;
    public String L$20;
    public String L$21;
    public Object L$22;
    public Object L$23;
    public Object L$24;
    public Object L$25;
    public String L$0;
    public String L$26;
    public String L$27;
    public Object L$28;
    public Object L$29;
    public String L$30;
    public Object L$31;
    public File L$32;
    public int I$0;
    public int I$1;
    public String L$1;
    public Object result;
    public String L$2;
    public String L$3;
    public int label;
    public Gender L$4;
    public LocalDate L$5;
    public BloodType L$6;
    public String L$7;
    public String L$8;
    public String L$9;
    public SicknessCategory L$10;
    public String L$11;
    public final ProfileSyncRepository this$0;

    /**
     * super takes the caller's continuation, which receives saveProfile's final outcome.
     */
    public SaveProfileContinuation(ProfileSyncRepository profileSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = profileSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the awaited value or failure for saveProfile to read after re-entry.
        this.result = obj;
        // The sign bit marks a resume; label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.saveProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
        // A completed value is wrapped in kotlin.Result; COROUTINE_SUSPENDED is passed back
        // unchanged.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
