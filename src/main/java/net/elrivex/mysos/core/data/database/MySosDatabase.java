/*
 * Declares the database's contract: fourteen abstract getters, one per DAO type, which
 * MySosDatabase_Impl implements, plus three schema migrations that step the version from 23 to 26.
 */
package net.elrivex.mysos.core.data.database;

import app.data.DatabaseMigration;

import app.database.dao.AppDatabaseHolder;
import app.database.dao.ChangeHistoryViewModel;
import app.database.dao.FamilyInfoDao;
import app.database.dao.HistoryItemLoader;
import app.database.dao.HistoryStore;
import app.database.dao.ItemInserter;
import app.database.dao.ItemRemover;
import app.database.dao.ItemSaver;
import app.database.dao.ItemUpdater;
import app.database.dao.ItemUploader;
import app.database.dao.MemberState;
import app.database.dao.ModelDraft;
import app.database.dao.OutServiceDao;
import app.database.dao.WorkDatabaseDaosHolder;

import zb.u_2;

/**
 * In MySosDatabase_Impl each getter reads the field with the same base name, so a getter's name
 * ties it to that field, and its return type fixes the cast made there.
 */
public abstract class MySosDatabase extends u_2 {

    public abstract AppDatabaseHolder getContactDao();

    public abstract WorkDatabaseDaosHolder getSyriNorDao();

    public abstract HistoryItemLoader getOutServiceDao();

    public abstract OutServiceDao getReceiveHistoryDao();

    public abstract FamilyInfoDao getDiaryDao();

    public abstract HistoryStore getRescueFacilityDao();

    public abstract MemberState getPictureInfoItemDao();

    public abstract ChangeHistoryViewModel getFamilyInfoDao();

    public abstract ItemInserter getMedicineDao();

    public abstract ItemUploader getAlarmDao();

    public abstract ItemSaver getDialysisHistoryDao();

    public abstract ModelDraft getDialysisDao();

    public abstract ItemUpdater getPictureInfoDao();

    public abstract ItemRemover getPrescriptionDao();

    public MySosDatabase() {
    }

    // 第3引数で実行するマイグレーション処理を選択する
    public static final DatabaseMigration MIGRATION_23_24 = new DatabaseMigration(23, 24, 0);

    /**
     * Its start version equals the previous migration's end version, so the three constants cover
     * 23 to 26 in single steps with no gap.
     */
    public static final DatabaseMigration MIGRATION_24_25 = new DatabaseMigration(24, 25, 1);

    public static final DatabaseMigration MIGRATION_25_26 = new DatabaseMigration(25, 26, 2);
}
