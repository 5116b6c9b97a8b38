/*
 * Pairs one picture-info record with its list of item rows, and compares, hashes and prints the
 * pair as a single value.
 */
package app.database.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureInfoWithItemEntity {

    public final PictureInfo pictureInfoEntity;

    /**
     * Raw List, so the element type is not checked here. Equality and hashing delegate to the
     * list's own equals and hashCode, which under the List contract means the same elements in the
     * same order.
     */
    public final List pictureInfoItemEntities;

    public PictureInfoWithItemEntity(PictureInfo pictureInfoEntity, List pictureInfoItemEntities) {
        super();

        this.pictureInfoEntity = pictureInfoEntity;
        this.pictureInfoItemEntities = pictureInfoItemEntities;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PictureInfoWithItemEntity)) {
            return false;
        }

        final PictureInfoWithItemEntity other = (PictureInfoWithItemEntity)obj;

        if (!Intrinsics.areEqual(this.pictureInfoEntity, other.pictureInfoEntity)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pictureInfoItemEntities, other.pictureInfoItemEntities)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Calls hashCode on both fields directly, so hashing requires both to be non-null, whereas
        // equals compares nulls through Intrinsics.areEqual.
        int hash = pictureInfoEntity.hashCode();

        hash = 31 * hash + this.pictureInfoItemEntities.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "PictureInfoWithItemEntity(pictureInfoEntity=" + this.pictureInfoEntity + ", pictureInfoItemEntity=" + this.pictureInfoItemEntities + ')';
    }
}
