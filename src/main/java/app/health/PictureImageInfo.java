/*
 * Describes one image or document attached to a picture record, with edit flags and an optional
 * in-memory bitmap. A masked constructor fills defaults for optional fields, and copy rebuilds an
 * instance, setting its delete flag unless told otherwise. hasImageFile checks for the stored file
 * on disk, and formatSizeMb renders the byte size as megabytes. Equality and hashing cover all
 * nine fields.
 */
package app.health;

import android.content.Context;
import android.graphics.Bitmap;

import app.support.FileUtil;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PictureImageInfo {
    public final long pictureItemId;
    public final AttachmentType imageType;
    public final String imageDataPath;
    public final float size;
    public final ImageMemo imageMemo;
    public final boolean registerFlag;
    public final boolean updateFlag;
    /**
     * Set only through the full constructor or copy, because the masked constructor always passes
     * false.
     */
    public final boolean deleteFlag;
    public final Bitmap imageBitmap;

    // Bits in defaults select the default value for the matching parameter.
    public PictureImageInfo(
            long pictureItemId,
            AttachmentType imageType,
            String imageDataPath,
            float size,
            ImageMemo imageMemo,
            boolean registerFlag,
            boolean updateFlag,
            Bitmap imageBitmap,
            int defaults) {
        // Bit 0x20 forces registerFlag false, 0x40 forces updateFlag false and 0x100 forces
        // imageBitmap null, while deleteFlag is false in every case. Example: defaults 0x160
        // applies all three defaults and ignores the passed values.
        this(pictureItemId, imageType, imageDataPath, size, imageMemo,
                (defaults & 0x20) != 0 ? false : registerFlag,
                (defaults & 0x40) != 0 ? false : updateFlag,
                false,
                (defaults & 0x100) != 0 ? null : imageBitmap);
    }

    public PictureImageInfo(
            long pictureItemId,
            AttachmentType imageType,
            String imageDataPath,
            float size,
            ImageMemo imageMemo,
            boolean registerFlag,
            boolean updateFlag,
            boolean deleteFlag,
            Bitmap imageBitmap) {
        // The type, path and memo must be non-null, but imageBitmap may be null.
        Intrinsics.checkNotNullParameter(imageType, "type");
        Intrinsics.checkNotNullParameter(imageDataPath, "imageDataPath");
        Intrinsics.checkNotNullParameter(imageMemo, "imageMemo");
        this.pictureItemId = pictureItemId;
        this.imageType = imageType;
        this.imageDataPath = imageDataPath;
        this.size = size;
        this.imageMemo = imageMemo;
        this.registerFlag = registerFlag;
        this.updateFlag = updateFlag;
        this.deleteFlag = deleteFlag;
        this.imageBitmap = imageBitmap;
    }

    // Copies info; a set bit in defaults keeps the original value instead of the given one.
    public static PictureImageInfo copy(PictureImageInfo info, String imageDataPath, ImageMemo imageMemo, int defaults) {
        // Bit 4 keeps the old path and bit 0x10 keeps the old memo.
        String newImageDataPath = (defaults & 4) != 0 ? info.imageDataPath : imageDataPath;
        ImageMemo newImageMemo = (defaults & 0x10) != 0 ? info.imageMemo : imageMemo;
        // Without bit 0x80 the copy gets deleteFlag true, whatever the original held. Example:
        // defaults 0x14 keeps the path and memo but returns deleteFlag true, while 0x94 returns an
        // equal copy.
        boolean newDeleteFlag = (defaults & 0x80) != 0 ? info.deleteFlag : true;
        Intrinsics.checkNotNullParameter(info.imageType, "type");
        Intrinsics.checkNotNullParameter(newImageDataPath, "imageDataPath");
        Intrinsics.checkNotNullParameter(newImageMemo, "imageMemo");
        return new PictureImageInfo(info.pictureItemId, info.imageType, newImageDataPath, info.size, newImageMemo,
                info.registerFlag, info.updateFlag, newDeleteFlag, info.imageBitmap);
    }

    
    public static boolean hasImageFile(Context context, Long pictureItemId, long mediaId, AttachmentType imageType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        // The directory argument comes from b6_2.j applied to "picture_images/" and the id as
        // text, or to null when pictureItemId is null.
        String path = com.google.android.gms.internal.measurement.b6_2.j("picture_images/",
                pictureItemId != null ? String.valueOf(pictureItemId.longValue()) : null);

        String extension;
        // TYPE_IMAGE maps to ".png", and every other type maps to ".pdf".
        switch (imageType) {
            case TYPE_IMAGE:
                extension = ".png";
                break;

            default:
                extension = ".pdf";
                break;
        }

        // The file name is mediaId plus the extension, so 42 with TYPE_IMAGE gives "42.png".
        String filePath = FileUtil.getExistingFilePath(context, path, mediaId + extension);

        // Both a null result and an empty path count as no file.
        return !(filePath == null || filePath.length() == 0);
    }

    public final String formatSizeMb() {
        double size = 1024;
        // size is in bytes, widened to double and divided by 1024 twice to give megabytes, so
        // 5242880 becomes 5.0.
        BigDecimal decimal = new BigDecimal(this.size / size / size);
        String formatted;
        // Fewer decimal places the larger the value.
        if (new BigDecimal(0.01).compareTo(decimal) == 1) {
            formatted = decimal.setScale(3, RoundingMode.HALF_UP).toPlainString();
        } else if (new BigDecimal(0.1).compareTo(decimal) == 1) {
            formatted = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } else {
            formatted = decimal.setScale(1, RoundingMode.HALF_UP).toPlainString();
        }
        Intrinsics.checkNotNullExpressionValue(formatted, "let(...)");
        return formatted;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PictureImageInfo)) return false;
        PictureImageInfo info = (PictureImageInfo) other;
        if (pictureItemId != info.pictureItemId) return false;
        // The type is compared by identity, not with equals.
        if (imageType != info.imageType) return false;
        if (!Intrinsics.areEqual(imageDataPath, info.imageDataPath)) return false;
        // Float.compare treats two NaN sizes as equal and 0.0 and -0.0 as different, which matches
        // Float.hashCode below.
        if (Float.compare(size, info.size) != 0) return false;
        if (!Intrinsics.areEqual(imageMemo, info.imageMemo)) return false;
        if (registerFlag != info.registerFlag) return false;
        if (updateFlag != info.updateFlag) return false;
        if (deleteFlag != info.deleteFlag) return false;
        if (!Intrinsics.areEqual(imageBitmap, info.imageBitmap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(pictureItemId);
        result = 31 * result + imageType.hashCode();
        result = 31 * result + imageDataPath.hashCode();
        result = 31 * result + Float.hashCode(size);
        result = 31 * result + imageMemo.hashCode();
        result = 31 * result + Boolean.hashCode(registerFlag);
        result = 31 * result + Boolean.hashCode(updateFlag);
        result = 31 * result + Boolean.hashCode(deleteFlag);
        result = 31 * result + (imageBitmap == null ? 0 : imageBitmap.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        return "PictureImageInfo(pictureItemId=" + this.pictureItemId + ", type=" + this.imageType + ", imageDataPath=" + this.imageDataPath + ", size=" + this.size + ", imageMemo=" + this.imageMemo + ", registerFlag=" + this.registerFlag + ", updateFlag=" + this.updateFlag + ", deleteFlag=" + this.deleteFlag + ", imageBitmap=" + this.imageBitmap + ")";
    }

}
