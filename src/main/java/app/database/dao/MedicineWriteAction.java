/*
 * Hands one Medicine to one of owner's three DAOs on the connection given to b and returns
 * mm.b0_2.a.
 */
package app.database.dao;

import app.database.entity.Medicine;

public final class MedicineWriteAction implements bn.c_2 {

    public final int kind;
    public final ItemUploader owner;
    public final Medicine entity;

    public MedicineWriteAction(ItemUploader owner, Medicine entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object b(Object _connection) {
        int kind = this.kind;
        jc.a_2 _connection2 = (jc.a_2) _connection;
        // kind 0 goes to historyDao.g, 1 to itemDao.e and any other value to summaryDao.g; this
        // mapping differs from MedicalHistoryWriteAction, where 0 selects itemDao.
        switch (kind) {
            case 0:
                cn.k.e(_connection2, "_connection");
                owner.historyDao.g(_connection2, entity);
                break;
            case 1:
                cn.k.e(_connection2, "_connection");
                owner.itemDao.e(_connection2, entity);
                break;
            default:
                cn.k.e(_connection2, "_connection");
                owner.summaryDao.g(_connection2, entity);
                break;
        }
        return mm.b0_2.a;
    }
}
