/*
 * Concrete database built on MySosDatabase: it has one field per abstract getter, each created
 * from a DaoProvider bound to this instance, and each getter casts that field's getValue() result
 * to its declared DAO type. The overridden hooks return a new empty list and set, a map keyed by
 * the fourteen DAO classes, the eighteen table names through d() and f(), and an OpenHelper for
 * this instance.
 */
package net.elrivex.mysos.core.data.database;

import app.data.DaoProvider;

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

import app.support.db_2;

import cn.x_2;

import com.google.android.gms.internal.measurement.y3_2;

import dbhelper.OpenHelper;

import e7.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mm.q_2;

import app.sync4.s2_2;

import zb.h_2;

public final class MySosDatabase_Impl extends MySosDatabase {
    /**
     * Each DaoProvider gets this database and an index; across the fourteen fields the indices 0
     * to 13 each appear once, in an order unrelated to field order, so an index cannot be inferred
     * from a field's position.
     */
    public final q_2 syriNorDao = y3_2.b(new DaoProvider(this, 0));

    public final q_2 rescueFacilityDao = y3_2.b(new DaoProvider(this, 9));

    public final q_2 diaryDao = y3_2.b(new DaoProvider(this, 10));

    public final q_2 alarmDao = y3_2.b(new DaoProvider(this, 11));

    public final q_2 contactDao = y3_2.b(new DaoProvider(this, 12));

    public final q_2 dialysisDao = y3_2.b(new DaoProvider(this, 13));

    public final q_2 familyInfoDao = y3_2.b(new DaoProvider(this, 1));

    public final q_2 dialysisHistoryDao = y3_2.b(new DaoProvider(this, 2));

    public final q_2 medicineDao = y3_2.b(new DaoProvider(this, 3));

    public final q_2 outServiceDao = y3_2.b(new DaoProvider(this, 4));

    public final q_2 pictureInfoItemDao = y3_2.b(new DaoProvider(this, 5));

    public final q_2 pictureInfoDao = y3_2.b(new DaoProvider(this, 6));

    public final q_2 prescriptionDao = y3_2.b(new DaoProvider(this, 7));

    public final q_2 receiveHistoryDao = y3_2.b(new DaoProvider(this, 8));

    public MySosDatabase_Impl() {
    }

    @Override
    public final List e(final LinkedHashMap autoMigrationSpecs) {
        // The passed map is never read; a new empty list is returned on every call.
        return new ArrayList();
    }

    @Override
    public final Set k() {
        // A new empty set on every call.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap l() {
        // Insertion order is preserved, so iteration follows the order of the puts below.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        // One shared value, nm.q_2.s, is stored for all fourteen keys.
        final nm.q_2 emptyList = nm.q_2.s;
        // The keys cover exactly the return types of the fourteen getters, one entry each.
        linkedHashMap.put(x_2.a(WorkDatabaseDaosHolder.class), emptyList);
        linkedHashMap.put(x_2.a(HistoryStore.class), emptyList);
        linkedHashMap.put(x_2.a(FamilyInfoDao.class), emptyList);
        linkedHashMap.put(x_2.a(ItemUploader.class), emptyList);
        linkedHashMap.put(x_2.a(AppDatabaseHolder.class), emptyList);
        linkedHashMap.put(x_2.a(ModelDraft.class), emptyList);
        linkedHashMap.put(x_2.a(ChangeHistoryViewModel.class), emptyList);
        linkedHashMap.put(x_2.a(ItemSaver.class), emptyList);
        linkedHashMap.put(x_2.a(ItemInserter.class), emptyList);
        linkedHashMap.put(x_2.a(HistoryItemLoader.class), emptyList);
        linkedHashMap.put(x_2.a(MemberState.class), emptyList);
        linkedHashMap.put(x_2.a(ItemUpdater.class), emptyList);
        linkedHashMap.put(x_2.a(ItemRemover.class), emptyList);
        linkedHashMap.put(x_2.a(OutServiceDao.class), emptyList);
        return linkedHashMap;
    }

    @Override
    public final void d() {
        // Eighteen table names, identical in content and order to those passed to h_2 in f(); the
        // two lists are written out separately, so editing one leaves the other unchanged.
        final String[] strArr = {"alarm", "contact2", "dialysisHistory", "dialysisHistoryItem", "diary", "diaryItem", "familyInfo2", "hospitalHistory2", "medicine2", "outService", "pictureInfo", "pictureInfoItem", "prescription", "primaryCareDoctor2", "receiveHistory2", "rescueFacility", "medicalHistory", "vaccinationHistory2"};
        a();
        b();
        // Runs only after a() and b() have returned, and receives this database together with the
        // table array.
        db_2.b(new s2_2(this, strArr, null, 13));
    }

    @Override
    public final h_2 f() {
        // Both maps start empty; the table names follow as trailing arguments.
        return new h_2(this, new LinkedHashMap(), new LinkedHashMap(), "alarm", "contact2", "dialysisHistory", "dialysisHistoryItem", "diary", "diaryItem", "familyInfo2", "hospitalHistory2", "medicine2", "outService", "pictureInfo", "pictureInfoItem", "prescription", "primaryCareDoctor2", "receiveHistory2", "rescueFacility", "medicalHistory", "vaccinationHistory2");
    }

    @Override
    public final f_2 g() {
        // A new OpenHelper bound to this database is created on every call.
        return new OpenHelper(this);
    }

    @Override
    public final AppDatabaseHolder getContactDao() {
        // Every getter follows this pattern; the cast has to match what the field's value actually
        // is, otherwise a ClassCastException is thrown here at call time.
        return (AppDatabaseHolder) this.contactDao.getValue();
    }

    @Override
    public final WorkDatabaseDaosHolder getSyriNorDao() {
        return (WorkDatabaseDaosHolder) this.syriNorDao.getValue();
    }

    @Override
    public final HistoryStore getRescueFacilityDao() {
        return (HistoryStore) this.rescueFacilityDao.getValue();
    }

    @Override
    public final HistoryItemLoader getOutServiceDao() {
        return (HistoryItemLoader) this.outServiceDao.getValue();
    }

    @Override
    public final OutServiceDao getReceiveHistoryDao() {
        return (OutServiceDao) this.receiveHistoryDao.getValue();
    }

    @Override
    public final FamilyInfoDao getDiaryDao() {
        return (FamilyInfoDao) this.diaryDao.getValue();
    }

    @Override
    public final MemberState getPictureInfoItemDao() {
        return (MemberState) this.pictureInfoItemDao.getValue();
    }

    @Override
    public final ChangeHistoryViewModel getFamilyInfoDao() {
        return (ChangeHistoryViewModel) this.familyInfoDao.getValue();
    }

    @Override
    public final ItemInserter getMedicineDao() {
        return (ItemInserter) this.medicineDao.getValue();
    }

    @Override
    public final ItemUploader getAlarmDao() {
        return (ItemUploader) this.alarmDao.getValue();
    }

    @Override
    public final ItemSaver getDialysisHistoryDao() {
        return (ItemSaver) this.dialysisHistoryDao.getValue();
    }

    @Override
    public final ModelDraft getDialysisDao() {
        return (ModelDraft) this.dialysisDao.getValue();
    }

    @Override
    public final ItemUpdater getPictureInfoDao() {
        return (ItemUpdater) this.pictureInfoDao.getValue();
    }

    @Override
    public final ItemRemover getPrescriptionDao() {
        // As with the other getters, nothing is stored in this class; each call goes through
        // getValue() again.
        return (ItemRemover) this.prescriptionDao.getValue();
    }
}
