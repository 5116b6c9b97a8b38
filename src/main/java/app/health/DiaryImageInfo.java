/*
 * Immutable value object describing one image or video attached to a diary entry: its item id,
 * media type, stored path, size, memo, three change flags and an optional in-memory bitmap. The
 * full constructor rejects a null type, path or memo. The defaults constructor and copy both
 * resolve their mask bits and then build through it. hasStoredImage combines a file lookup with
 * the register and update flags to tell whether the media exists or is pending. equals, hashCode
 * and toString cover all nine fields.
 */
package app.health;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.StringUtils;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import app.support.FileUtil;

public final class DiaryImageInfo {
    public final long diaryItemId;
    public final MediaType type;
    public final String imageDataPath;
    public final long size;
    public final ImageMemo imageMemo;
    public final boolean registerFlag;
    public final boolean updateFlag;
    public final boolean deleteFlag;
    public final Bitmap imageBitmap;

    /**
     * Among the reference arguments only imageBitmap may be null; the checks throw before any
     * field is assigned.
     */
    public DiaryImageInfo(long diaryItemId, MediaType type, String imageDataPath, long size, ImageMemo imageMemo, boolean registerFlag, boolean updateFlag, boolean deleteFlag, Bitmap imageBitmap) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageDataPath, "imageDataPath");
        Intrinsics.checkNotNullParameter(imageMemo, "imageMemo");
        this.diaryItemId = diaryItemId;
        this.type = type;
        this.imageDataPath = imageDataPath;
        this.size = size;
        this.imageMemo = imageMemo;
        this.registerFlag = registerFlag;
        this.updateFlag = updateFlag;
        this.deleteFlag = deleteFlag;
        this.imageBitmap = imageBitmap;
    }

    // Set bits in defaultsMask replace the matching argument with its default; deleteFlag is always false.
    public DiaryImageInfo(long diaryItemId, MediaType type, String imageDataPath, long size, ImageMemo imageMemo, boolean registerFlag, boolean updateFlag, Bitmap imageBitmap, int defaultsMask) {
        // Example: defaultsMask 0x120 clears registerFlag and imageBitmap but keeps updateFlag,
        // and defaultsMask 0 passes every argument through; no other bits are tested here.
        this(diaryItemId, type, imageDataPath, size, imageMemo, (defaultsMask & 0x20) != 0 ? false : registerFlag, (defaultsMask & 0x40) != 0 ? false : updateFlag, false, (defaultsMask & 0x100) != 0 ? null : imageBitmap);
    }

    // Bit 4 of mask keeps the old path; bit 0x80 keeps the old deleteFlag, otherwise it becomes true.
    public static DiaryImageInfo copy(DiaryImageInfo info, String imageDataPath, int mask) {
        String path = (mask & 4) != 0 ? info.imageDataPath : imageDataPath;
        // Example: copy(info, "new/path", 0) yields the new path and deleteFlag true, while mask
        // 0x84 returns an object equal field for field to info.
        boolean deleteFlag = (mask & 0x80) != 0 ? info.deleteFlag : true;
        Intrinsics.checkNotNullParameter(info.type, "type");
        Intrinsics.checkNotNullParameter(path, "imageDataPath");
        Intrinsics.checkNotNullParameter(info.imageMemo, "imageMemo");
        return new DiaryImageInfo(info.diaryItemId, info.type, path, info.size, info.imageMemo, info.registerFlag, info.updateFlag, deleteFlag, info.imageBitmap);
    }

    /**
     * Looks for the media file under "diary/" followed by the folder id, named after diaryItemId
     * with .png for TYPE_IMAGE and .mp4 for every other type; for item 42 holding a video that is
     * "42.mp4".
     */
    public final boolean hasStoredImage(Context context, Long folderId) {
        Intrinsics.checkNotNullParameter(context, "context");
        String directory = StringUtils.concat("diary/", folderId != null ? folderId.toString() : null);
        MediaType mediaType = this.type;
        MediaType imageType = MediaType.TYPE_IMAGE;
        String extension = ".png";
        if (mediaType != imageType) {
            extension = ".mp4";
        }
        CharSequence existingFilePath = FileUtil.getExistingFilePath(context, directory, this.diaryItemId + extension);
        // A null or empty lookup result still counts as stored when registerFlag or updateFlag is
        // set, so an item flagged for registration or update reports true even with no file found.
        return (existingFilePath == null || existingFilePath.length() == 0) ? this.registerFlag || this.updateFlag : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryImageInfo)) {
            return false;
        }
        DiaryImageInfo diaryImageInfo = (DiaryImageInfo) obj;
        return this.diaryItemId == diaryImageInfo.diaryItemId && this.type == diaryImageInfo.type && Intrinsics.areEqual(this.imageDataPath, diaryImageInfo.imageDataPath) && this.size == diaryImageInfo.size && Intrinsics.areEqual(this.imageMemo, diaryImageInfo.imageMemo) && this.registerFlag == diaryImageInfo.registerFlag && this.updateFlag == diaryImageInfo.updateFlag && this.deleteFlag == diaryImageInfo.deleteFlag && Intrinsics.areEqual(this.imageBitmap, diaryImageInfo.imageBitmap);
    }

    @Override
    public final int hashCode() {
        // All nine fields feed the hash, starting from diaryItemId and type and ending with the
        // bitmap, which adds 0 when null; a field added to equals must be folded in here too so
        // equal objects keep equal hashes.
        int pathHash = ErrorFactory.hashString((this.type.hashCode() + Long.hashCode(this.diaryItemId) * 31) * 31, this.imageDataPath, 31);
        int sizeHash = ErrorFactory.hashLong(this.size, pathHash, 31);
        int flagsHash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((this.imageMemo.hashCode() + sizeHash) * 31, this.registerFlag, 31), this.updateFlag, 31), this.deleteFlag, 31);
        Bitmap bitmap = this.imageBitmap;
        return flagsHash + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "DiaryImageInfo(diaryItemId=" + this.diaryItemId + ", type=" + this.type + ", imageDataPath=" + this.imageDataPath + ", size=" + this.size + ", imageMemo=" + this.imageMemo + ", registerFlag=" + this.registerFlag + ", updateFlag=" + this.updateFlag + ", deleteFlag=" + this.deleteFlag + ", imageBitmap=" + this.imageBitmap + ")";
    }
}
