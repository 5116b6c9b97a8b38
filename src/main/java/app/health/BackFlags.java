/*
 * Holds four independent boolean flags in an immutable value object. Its equality, hash and string
 * form cover all four fields, and nothing in it changes the flags after construction.
 */
package app.health;

public final class BackFlags {
    public final boolean editCanceled;
    public final boolean imageViewerCanceled;
    public final boolean videoViewerCanceled;
    public final boolean commentCanceled;

    public BackFlags(boolean editCanceled, boolean imageViewerCanceled, boolean videoViewerCanceled, boolean commentCanceled) {
        super();
        this.editCanceled = editCanceled;
        this.imageViewerCanceled = imageViewerCanceled;
        this.videoViewerCanceled = videoViewerCanceled;
        this.commentCanceled = commentCanceled;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackFlags)) {
            return false;
        }
        BackFlags flags = (BackFlags) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (editCanceled != flags.editCanceled) {
            return false;
        }
        if (imageViewerCanceled != flags.imageViewerCanceled) {
            return false;
        }
        if (videoViewerCanceled != flags.videoViewerCanceled) {
            return false;
        }
        if (commentCanceled != flags.commentCanceled) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the values are combined
        // with factor 31 in field order. With all four false the steps give 1237, then 39584, then
        // 1228341, and finally 38079808.
        int result = Boolean.hashCode(editCanceled);
        result = 31 * result + Boolean.hashCode(imageViewerCanceled);
        result = 31 * result + Boolean.hashCode(videoViewerCanceled);
        result = 31 * result + Boolean.hashCode(commentCanceled);
        return result;
    }
    
    @Override
    public final String toString() {
        return "BackFlags(editCanceled=" + this.editCanceled + ", imageViewerCanceled=" + this.imageViewerCanceled + ", videoViewerCanceled=" + this.videoViewerCanceled + ", commentCanceled=" + this.commentCanceled + ")";
    }
}
