/*
 * Creates, on request, one of fourteen objects that each take the same MySosDatabase_Impl, chosen
 * by the variant passed to the constructor. Nothing is cached: every call to a builds a new
 * instance, and only the database is shared between them.
 */
package app.data;

import app.functions2.a_2;

import app.database.dao.AppDatabaseHolder;
import dao.ChangeHistoryViewModel;
import dao.Descriptor;
import app.database.dao.HistoryItemLoader;
import app.database.dao.HistoryStore;
import app.database.dao.ItemInserter;
import app.database.dao.ItemRemover;
import app.database.dao.ItemSaver;
import app.database.dao.ItemUpdater;
import app.database.dao.ItemUploader;
import dao.MemberState;
import app.database.dao.OutServiceDao;
import app.database.dao.WorkDatabaseDaos;
import app.database.dao.WorkDatabaseDaosHolder;

import net.elrivex.mysos.core.data.database.MySosDatabase_Impl;

public final class DaoProvider implements a_2 {

    /**
     * Fixed at construction. Values 0 to 12 each pick a specific class, and every other value,
     * negative ones included, falls through to Descriptor.
     */
    public final int variant;
    public final MySosDatabase_Impl database;

    public DaoProvider(MySosDatabase_Impl database, int variant) {
        this.variant = variant;
        this.database = database;
    }



@Override 
    public final Object a() {
        // For example, variant 4 yields a new HistoryItemLoader on each call, and variant 13 or -1
        // yields a Descriptor. The result is typed Object.
        switch (variant){
            case 0:
        return new WorkDatabaseDaosHolder(database);
        case 1:
        return new ChangeHistoryViewModel(database);
        case 2:
        return new ItemSaver(database);
        case 3:
        return new ItemInserter(database);
        case 4:
        return new HistoryItemLoader(database);
        case 5:
        return new MemberState(database);
        case 6:
        return new ItemUpdater(database);
        case 7:
        return new ItemRemover(database);
        case 8:
        return new OutServiceDao(database);
        case 9:
        return new HistoryStore(database);
        case 10:
        return new WorkDatabaseDaos(database);
        case 11:
        return new ItemUploader(database);
        case 12:
        return new AppDatabaseHolder(database);
        default:
        return new Descriptor(database);
        }
    }
}
