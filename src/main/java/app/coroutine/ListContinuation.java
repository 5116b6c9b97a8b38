/*
 * Resumption object for DiaryRepository.saveList. invokeSuspend stores the result, marks label
 * with its sign bit and calls saveList again with placeholders and itself. It returns saveList's
 * value directly, without checking for suspension or wrapping it.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.health.DiaryImageInfo;
import app.health.MediaType;
import app.response.SetDiaryResponse;
import java.util.Collection;
import java.util.Iterator;

public final class ListContinuation extends ContinuationImpl {

    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;

    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;

    public Object result;

    public int label;
    public final DiaryRepository delegate;
    /**
     * The response, two collections, an iterator and several media values are public slots next to
     * the long and int fields, and this class reads none of them.
     */
    public SetDiaryResponse savedValue1;
    public Collection savedCollection;
    public Iterator savedIterator;
    public DiaryImageInfo savedValue2;
    public DiaryImageInfo savedValue3;
    public MediaType savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object savedValue7;
    public Collection savedCollection2;

    public ListContinuation(DiaryRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return  delegate.saveList(null, 0L, 0L, null, this);
    }
}
