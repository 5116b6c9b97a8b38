/*
 * Resumes PictureRepository.saveFile. It stores the result, sets label's sign bit and re-invokes
 * saveFile with placeholder arguments and itself. Unlike the wrapping continuations, it returns
 * whatever saveFile gives back directly, with no suspension check and no ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.health.AttachmentType;
import java.io.File;

public final class FileContinuation extends ContinuationImpl {

    public long J$0;
    public long J$1;

    public int I$0;

    public Object result;

    public int label;

    public final PictureRepository delegate;
    public Long savedBoxed;
    public AttachmentType savedValue1;
    public File savedFile;

    public FileContinuation(PictureRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }
    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return  delegate.saveFile(0L, null, 0L, null, this);
    }
}
