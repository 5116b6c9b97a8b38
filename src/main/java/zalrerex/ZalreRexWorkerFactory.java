package zalrerex;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.support.xg_2;

import cn.k;

import app.database.dao.FamilyInfoDao;

import gd.u_2;

import app.media.MediaStore2;

import net.elrivex.mysos.core.worker.ZalreRexWorker;

/**
 * Creates the ZalreRexWorker with its repository and DAO. Every other class name gets null, so
 * the default worker creation handles it.
 */
public final class ZalreRexWorkerFactory extends xg_2 {
    public final MediaStore2 imageRepository;
    public final FamilyInfoDao familyInfoDao;

    public ZalreRexWorkerFactory(MediaStore2 mediaStore2, FamilyInfoDao familyInfoDao) {
        k.e(familyInfoDao, "familyInfoDao");
        this.imageRepository = mediaStore2;
        this.familyInfoDao = familyInfoDao;
    }

    @Override
    public final u_2 a(Context context, String str, WorkerParameters workerParameters) {
        k.e(context, "appContext");
        k.e(str, "workerClassName");
        k.e(workerParameters, "workerParameters");
        // The match is on the exact fully qualified name, so renaming or moving ZalreRexWorker
        // still matches, because getName is read at runtime.
        if (str.equals(ZalreRexWorker.class.getName())) {
            return new ZalreRexWorker(context, workerParameters, this.imageRepository, this.familyInfoDao);
        }
        return null;
    }
}
