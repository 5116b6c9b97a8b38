/*
 * Runs one of three write calls on an ItemInserter's DAOs, using the doctor entity fixed at
 * construction and the connection passed to apply; caseIndex picks the call.
 */
package app.database.dao;

import app.database.entity.PrimaryCareDoctorEntity;
import app.functions2.Transform1;

public final class DaoInsertCallable implements Transform1 {
    public final PrimaryCareDoctorEntity entity;
    public final ItemInserter owner;
    public final int caseIndex;

    public DaoInsertCallable(ItemInserter itemInserter, PrimaryCareDoctorEntity doctorEntity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = itemInserter;
        this.entity = doctorEntity;
    }

    @Override
    public final Object apply(Object obj) {
        int caseIndex = this.caseIndex;
        jc.a_2 connection = (jc.a_2) obj;
        // 0 goes to summaryDao.g and 1 to historyDao.g. Any other value, negatives included, goes
        // to itemDao.e. Every path returns mm.b0_2.a.
        switch (caseIndex) {
            case 0:
                cn.k.e(connection, "_connection");
                this.owner.summaryDao.g(connection, this.entity);
                break;
            case 1:
                cn.k.e(connection, "_connection");
                this.owner.historyDao.g(connection, this.entity);
                break;
            default:
                cn.k.e(connection, "_connection");
                this.owner.itemDao.e(connection, this.entity);
                break;
        }
        return mm.b0_2.a;
    }
}
