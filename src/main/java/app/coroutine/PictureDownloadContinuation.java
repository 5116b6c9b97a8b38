/*
 * Resume state for PictureRepository.downloadPictures. Its fields cover a SetPictureResponse,
 * several collections with an iterator and a current item, a PictureImageInfo and an
 * AttachmentType, owner and picture ids, createdAt and updatedAt, a loop index, size and total,
 * downloaded, failed and skipped counts, an attempt count and a state number.
 */
package app.coroutine;

import app.health.AttachmentType;
import app.health.PictureImageInfo;
import app.response.SetPictureResponse;
import java.util.Collection;
import java.util.Iterator;

public final class PictureDownloadContinuation extends sm.c_2 {
    public SetPictureResponse response;
    public Collection destination;
    public Iterator iterator;
    public PictureImageInfo imageInfo;
    public AttachmentType attachmentType;
    public Collection pictures;
    public Object item;
    public Collection downloaded;
    public long ownerId;
    public long pictureId;
    public long createdAt;
    public long updatedAt;
    public int index;
    public int size;
    public int total;
    public int downloadedCount;
    public int failedCount;
    public int skippedCount;
    public int attempt;
    public int state;
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public PictureDownloadContinuation(PictureRepository pictureRepository, sm.c_2 continuation) {
        super(continuation);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is returned without wrapping, so the marker and a finished value both reach
        // the caller exactly as downloadPictures produced them.
        return this.pictureRepository.downloadPictures(null, 0L, 0L, null, this);
    }
}
