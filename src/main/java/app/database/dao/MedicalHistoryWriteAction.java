/*
 * Hands one MedicalHistory to one of owner's two DAOs on the connection given to b: kind 0 goes to
 * itemDao.e, any other kind to historyDao.g.
 */
package app.database.dao;

import entity.MedicalHistory;

public final class MedicalHistoryWriteAction implements bn.c_2 {

    public final int kind;
    public final ItemRemover owner;
    public final MedicalHistory entity;

    public MedicalHistoryWriteAction(ItemRemover owner, MedicalHistory entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object b(Object _connection) {
        int kind = this.kind;
        // The connection is cast before the switch, so an argument of the wrong type fails for
        // every kind.
        jc.a_2 _connection2 = (jc.a_2) _connection;
        switch (kind) {
            case 0:
                cn.k.e(_connection2, "_connection");
                owner.itemDao.e(_connection2, entity);
                break;
            default:
                cn.k.e(_connection2, "_connection");
                owner.historyDao.g(_connection2, entity);
                break;
        }
        return mm.b0_2.a;
    }
}
