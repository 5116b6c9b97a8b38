/*
 * Hands one VaccinationHistoryEntity to one of owner's three DAOs on the connection given to b and
 * returns mm.b0_2.a.
 */
package app.database.dao;

import app.database.entity.VaccinationHistoryEntity;

public final class PrescriptionWriteAction implements bn.c_2 {

    public final int kind;
    public final ItemUpdater owner;
    public final VaccinationHistoryEntity entity;

    public PrescriptionWriteAction(ItemUpdater owner, VaccinationHistoryEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object b(Object _connection) {
        int kind = this.kind;
        jc.a_2 _connection2 = (jc.a_2) _connection;
        // kind 0 goes to itemDao.e, 1 to historyDao.g and any other value to summaryDao.g, which
        // is not the same mapping as MedicineWriteAction, where 0 selects historyDao.
        switch (kind) {
            case 0:
                cn.k.e(_connection2, "_connection");
                owner.itemDao.e(_connection2, entity);
                break;
            case 1:
                cn.k.e(_connection2, "_connection");
                owner.historyDao.g(_connection2, entity);
                break;
            default:
                cn.k.e(_connection2, "_connection");
                owner.summaryDao.g(_connection2, entity);
                break;
        }
        return mm.b0_2.a;
    }
}
