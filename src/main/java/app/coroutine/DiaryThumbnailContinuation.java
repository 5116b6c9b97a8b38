/*
 * Resume state for DiaryRepository.loadThumbnail, with fields for ids, a media type, a file name,
 * a MIME type, a Uri, and width and height. q calls loadThumbnail again with this object.
 */
package app.coroutine;

import android.net.Uri;
import app.health.MediaType;

public final class DiaryThumbnailContinuation extends sm.c_2 {
    public long diaryId;
    public long memberId;
    public Long pictureId;
    public MediaType mediaType;
    public String fileName;
    public String mimeType;
    public Uri uri;
    public int width;
    public int height;
    public Object result;
    public int label;
    public final DiaryRepository diaryRepository;

    public DiaryThumbnailContinuation(DiaryRepository diaryRepository, sm.c_2 continuation) {
        super(continuation);
        this.diaryRepository = diaryRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike most other classes here, q returns the value from loadThumbnail unwrapped,
        // whether or not it is the suspension marker.
        return this.diaryRepository.loadThumbnail(0L, null, 0L, null, this);
    }
}
