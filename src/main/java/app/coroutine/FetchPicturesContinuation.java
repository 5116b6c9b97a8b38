/*
 * Resumes PictureRepository.fetchPictures: it records the awaited outcome, flags label and
 * re-enters fetchPictures with itself, returning whatever that call gives back.
 */
package app.coroutine;

import java.io.File;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import picture.PictureInfo;

// Suspend state of PictureRepository.fetchPictures.
public final class FetchPicturesContinuation extends ContinuationImpl {
    /**
     * Four File fields, six String fields, a PictureInfo and a List carry fetchPictures's values
     * across its suspensions; the method reads and writes them.
     */
    public File L$9;
    public File L$10;
    public File L$11;
    public long J$0;
    public Object result;
    public int label;
    public int I$0;
    public int I$1;
    public int I$2;
    public List L$0;
    public PictureInfo L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public String L$6;
    public String L$7;
    public File L$8;
    public final PictureRepository this$0;

    public FetchPicturesContinuation(PictureRepository pictureRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pictureRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // No Result wrapper is applied here: the raw return value goes straight back, suspended
        // marker included.
        return this.this$0.fetchPictures(0, null, this);
    }
}
