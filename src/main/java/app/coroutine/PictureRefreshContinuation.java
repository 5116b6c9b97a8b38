/*
 * Resume state for PictureRepository.refreshPictures, with fields for member and picture ids, loop
 * index, size, total, attempt and state numbers, two PictureInfo slots, a target repository, a
 * picture list, item and element slots, a HealthSyncTask, a PictureImageInfo and a destination
 * collection. q writes only result and label.
 */
package app.coroutine;

import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.healthsync.HealthSyncTask;
import java.util.Collection;
import java.util.List;

public final class PictureRefreshContinuation extends sm.c_2 {
    public long memberId;
    public long pictureId;
    public int index;
    public int size;
    public int total;
    public int attempt;
    public int state;
    public PictureInfo pictureInfo;
    public PictureRepository targetRepository;
    public List pictures;
    public Object item;
    public PictureInfo currentPicture;
    public Object savedValue;
    public Object element;
    public HealthSyncTask syncTask;
    public PictureImageInfo imageInfo;
    public Collection destination;
    public Object result;
    public int label;
    public final PictureRepository pictureRepository;

    public PictureRefreshContinuation(PictureRepository pictureRepository, sm.c_2 continuation) {
        super(continuation);
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is an int zero, the second a long zero and the third null, so this
        // object is the only argument that carries data.
        Object objRefreshPictures = this.pictureRepository.refreshPictures(0, 0L, null, this);
        return objRefreshPictures == rm.a_2.COROUTINE_SUSPENDED ? objRefreshPictures : new mm.o_2(objRefreshPictures);
    }
}
