/*
 * Writes one PictureInfo on a given connection through one of two adapters on a ModelDraft. $id 0
 * returns whatever insertAndGetId yields. Every other value runs
 * deleteAdapterOfPictureInfo.writeOne and returns Unit.
 */
package app.database.dao;

import app.database.entity.PictureInfo;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

import core.Unit;

public final class DaoCallbackOne implements Transform1 {
    public final int $id;
    public final ModelDraft this$0;
    public final PictureInfo $entity;

    public DaoCallbackOne(ModelDraft modelDraft, PictureInfo pictureInfo, int n) {
        this.$id = n;
        this.this$0 = modelDraft;
        this.$entity = pictureInfo;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.$id;
        SQLiteConnection sQLiteConnection = (SQLiteConnection)object;
        // The switch has a single case that returns directly. Any other $id falls out of it to the
        // code below.
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // The result of the insert adapter is returned as is, so callers of case 0 receive
                // that value instead of Unit.
                return this.this$0.insertAdapterOfPictureInfo.insertAndGetId(sQLiteConnection, this.$entity);
            }
        }
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        this.this$0.deleteAdapterOfPictureInfo.writeOne(sQLiteConnection, this.$entity);
        return Unit.INSTANCE;
    }
}
