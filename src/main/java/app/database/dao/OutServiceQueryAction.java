/*
 * Performs one of six actions chosen by kind on the object passed to b. Kinds 0 to 3 query the
 * outService table for one user, matching flagOrName against picture_flg, servicename, mysosoutid
 * or diary_flg in that order. Kinds 0 and 3 return lists, while 1 and 2 return a single OutService
 * and throw when nothing matches. Kind 4 adds two entries to an a2.l scope and any other kind
 * hands a joined string to w4.x_2.b; both of these then return mm.b0_2.a.
 */
package app.database.dao;

import entity.OutService;
import app.navigation.FormItemContent;

import java.util.ArrayList;

public final class OutServiceQueryAction implements bn.c_2 {

    /**
     * Besides selecting the query column, kind decides what _connection must be: a jc.a_2 for 0 to
     * 3, an a2.l for 4 and a w4.a0_2 otherwise.
     */
    public final int kind;
    /**
     * For kinds 0 to 3 this is the value compared with the branch's filter column; the other kinds
     * pass it on together with userId.
     */
    public final String flagOrName;
    public final String userId;

    /**
     * Constructor parameter order (flagOrName, kind, userId) differs from the field order, so
     * callers must keep kind in the middle.
     */
    public OutServiceQueryAction(String flagOrName, int kind, String userId) {
        this.kind = kind;
        this.flagOrName = flagOrName;
        this.userId = userId;
    }

    @Override
    public final Object b(Object _connection) {
        try {
            switch (this.kind) {
                case 0: {
                    jc.a_2 _connection2 = (jc.a_2) _connection;
                    cn.k.e(_connection2, "_connection");
                    // Both placeholders take strings, so userId is matched as text here, unlike
                    // the long ids bound by the other query actions.
                    jc.c_2 _stmt = _connection2.S("SELECT * FROM outService WHERE picture_flg = ? AND userId = ?");
                    try {
                        _stmt.s(1, this.flagOrName);
                        _stmt.s(2, this.userId);
                        int idColumn = bg.gf_2.c(_stmt, "id");
                        int userIdColumn = bg.gf_2.c(_stmt, "userId");
                        int serviceTypeColumn = bg.gf_2.c(_stmt, "servicetype");
                        int serviceNameColumn = bg.gf_2.c(_stmt, "servicename");
                        int mySosOutIdColumn = bg.gf_2.c(_stmt, "mysosoutid");
                        int outServiceStaffIdColumn = bg.gf_2.c(_stmt, "outservicestaffid");
                        int pictureFlgColumn = bg.gf_2.c(_stmt, "picture_flg");
                        int diaryFlgColumn = bg.gf_2.c(_stmt, "diary_flg");
                        ArrayList services = new ArrayList();
                        // Every matching row becomes one OutService; with no match the list is
                        // simply empty.
                        while (_stmt.Q()) {
                            long id = _stmt.getLong(idColumn);
                            // Only userId and outservicestaffid are read as nullable; servicetype,
                            // servicename, mysosoutid and both flag columns are read without a
                            // null check.
                            String rowUserId = _stmt.isNull(userIdColumn) ? null : _stmt.E(userIdColumn);
                            String serviceType = _stmt.E(serviceTypeColumn);
                            String serviceName = _stmt.E(serviceNameColumn);
                            String mySosOutId = _stmt.E(mySosOutIdColumn);
                            Long outServiceStaffId = _stmt.isNull(outServiceStaffIdColumn) ? null : Long.valueOf(_stmt.getLong(outServiceStaffIdColumn));
                            // OutService takes id, userId, servicetype, servicename, mysosoutid,
                            // outservicestaffid, picture_flg, diary_flg, matching the lookup order
                            // above.
                            services.add(new OutService(id, rowUserId, serviceType, serviceName, mySosOutId, outServiceStaffId, _stmt.E(pictureFlgColumn), _stmt.E(diaryFlgColumn)));
                        }
                        return services;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    jc.a_2 _connection3 = (jc.a_2) _connection;
                    cn.k.e(_connection3, "_connection");
                    // The double space after the equals sign makes no difference to SQL; the match
                    // is still exact equality on servicename.
                    jc.c_2 _stmt2 = _connection3.S("SELECT * FROM outService WHERE servicename =  ? AND userId = ?");
                    try {
                        _stmt2.s(1, this.flagOrName);
                        _stmt2.s(2, this.userId);
                        int idColumn2 = bg.gf_2.c(_stmt2, "id");
                        int userIdColumn2 = bg.gf_2.c(_stmt2, "userId");
                        int serviceTypeColumn2 = bg.gf_2.c(_stmt2, "servicetype");
                        int serviceNameColumn2 = bg.gf_2.c(_stmt2, "servicename");
                        int mySosOutIdColumn2 = bg.gf_2.c(_stmt2, "mysosoutid");
                        int outServiceStaffIdColumn2 = bg.gf_2.c(_stmt2, "outservicestaffid");
                        int pictureFlgColumn2 = bg.gf_2.c(_stmt2, "picture_flg");
                        int diaryFlgColumn2 = bg.gf_2.c(_stmt2, "diary_flg");
                        OutService outServiceEntity;
                        // Only the first matching row is used; any others are ignored, and an
                        // empty result throws below.
                        if (_stmt2.Q()) {
                            long id = _stmt2.getLong(idColumn2);
                            String rowUserId = _stmt2.isNull(userIdColumn2) ? null : _stmt2.E(userIdColumn2);
                            String serviceType = _stmt2.E(serviceTypeColumn2);
                            String serviceName = _stmt2.E(serviceNameColumn2);
                            String mySosOutId = _stmt2.E(mySosOutIdColumn2);
                            Long outServiceStaffId = _stmt2.isNull(outServiceStaffIdColumn2) ? null : Long.valueOf(_stmt2.getLong(outServiceStaffIdColumn2));
                            outServiceEntity = new OutService(id, rowUserId, serviceType, serviceName, mySosOutId, outServiceStaffId, _stmt2.E(pictureFlgColumn2), _stmt2.E(diaryFlgColumn2));
                        } else {
                            // Callers of kind 1 must therefore know the service exists for that
                            // user, or catch this exception.
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.OutServiceEntity'.");
                        }
                        return outServiceEntity;
                    } finally {
                        _stmt2.close();
                    }
                }
                case 2: {
                    jc.a_2 _connection4 = (jc.a_2) _connection;
                    cn.k.e(_connection4, "_connection");
                    // Kind 2 differs from kind 1 only in the filter column, mysosoutid instead of
                    // servicename.
                    jc.c_2 _stmt3 = _connection4.S("SELECT * FROM outService WHERE mysosoutid =  ? AND userId = ?");
                    try {
                        _stmt3.s(1, this.flagOrName);
                        _stmt3.s(2, this.userId);
                        int idColumn3 = bg.gf_2.c(_stmt3, "id");
                        int userIdColumn3 = bg.gf_2.c(_stmt3, "userId");
                        int serviceTypeColumn3 = bg.gf_2.c(_stmt3, "servicetype");
                        int serviceNameColumn3 = bg.gf_2.c(_stmt3, "servicename");
                        int mySosOutIdColumn3 = bg.gf_2.c(_stmt3, "mysosoutid");
                        int outServiceStaffIdColumn3 = bg.gf_2.c(_stmt3, "outservicestaffid");
                        int pictureFlgColumn3 = bg.gf_2.c(_stmt3, "picture_flg");
                        int diaryFlgColumn3 = bg.gf_2.c(_stmt3, "diary_flg");
                        OutService outServiceEntity2;
                        // As in kind 1, one row is required and only the first is read.
                        if (_stmt3.Q()) {
                            long id = _stmt3.getLong(idColumn3);
                            String rowUserId = _stmt3.isNull(userIdColumn3) ? null : _stmt3.E(userIdColumn3);
                            String serviceType = _stmt3.E(serviceTypeColumn3);
                            String serviceName = _stmt3.E(serviceNameColumn3);
                            String mySosOutId = _stmt3.E(mySosOutIdColumn3);
                            Long outServiceStaffId = _stmt3.isNull(outServiceStaffIdColumn3) ? null : Long.valueOf(_stmt3.getLong(outServiceStaffIdColumn3));
                            outServiceEntity2 = new OutService(id, rowUserId, serviceType, serviceName, mySosOutId, outServiceStaffId, _stmt3.E(pictureFlgColumn3), _stmt3.E(diaryFlgColumn3));
                        } else {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'net.elrivex.mysos.core.`data`.database.entity.OutServiceEntity'.");
                        }
                        return outServiceEntity2;
                    } finally {
                        _stmt3.close();
                    }
                }
                case 3: {
                    jc.a_2 _connection5 = (jc.a_2) _connection;
                    cn.k.e(_connection5, "_connection");
                    // Kind 3 repeats kind 0's list mapping with diary_flg as the filter column.
                    jc.c_2 _stmt4 = _connection5.S("SELECT * FROM outService WHERE diary_flg = ? AND userId = ?");
                    try {
                        _stmt4.s(1, this.flagOrName);
                        _stmt4.s(2, this.userId);
                        int idColumn4 = bg.gf_2.c(_stmt4, "id");
                        int userIdColumn4 = bg.gf_2.c(_stmt4, "userId");
                        int serviceTypeColumn4 = bg.gf_2.c(_stmt4, "servicetype");
                        int serviceNameColumn4 = bg.gf_2.c(_stmt4, "servicename");
                        int mySosOutIdColumn4 = bg.gf_2.c(_stmt4, "mysosoutid");
                        int outServiceStaffIdColumn4 = bg.gf_2.c(_stmt4, "outservicestaffid");
                        int pictureFlgColumn4 = bg.gf_2.c(_stmt4, "picture_flg");
                        int diaryFlgColumn4 = bg.gf_2.c(_stmt4, "diary_flg");
                        ArrayList services2 = new ArrayList();
                        // An empty result gives an empty list, not an exception.
                        while (_stmt4.Q()) {
                            long id = _stmt4.getLong(idColumn4);
                            String rowUserId = _stmt4.isNull(userIdColumn4) ? null : _stmt4.E(userIdColumn4);
                            String serviceType = _stmt4.E(serviceTypeColumn4);
                            String serviceName = _stmt4.E(serviceNameColumn4);
                            String mySosOutId = _stmt4.E(mySosOutIdColumn4);
                            Long outServiceStaffId = _stmt4.isNull(outServiceStaffIdColumn4) ? null : Long.valueOf(_stmt4.getLong(outServiceStaffIdColumn4));
                            services2.add(new OutService(id, rowUserId, serviceType, serviceName, mySosOutId, outServiceStaffId, _stmt4.E(pictureFlgColumn4), _stmt4.E(diaryFlgColumn4)));
                        }
                        return services2;
                    } finally {
                        _stmt4.close();
                    }
                }
                case 4: {
                    // Kind 4 does not touch the database: _connection is cast to a2.l instead.
                    a2.l lazyListScope = (a2.l) _connection;
                    cn.k.e(lazyListScope, "$this$LazyColumn");
                    // flagOrName's entry is added before userId's, each wrapped with its own
                    // FormItemContent and constant.
                    a2.l.p(lazyListScope, new j3.e_2(-475742977, new FormItemContent(this.flagOrName, 26), true));
                    a2.l.p(lazyListScope, new j3.e_2(-2214872, new FormItemContent(this.userId, 27), true));
                    break;
                }
                default: {
                    // The two fields are joined with a comma and a space, so "A" and "B" give "A,
                    // B"; a null field appears as the text null.
                    w4.x_2.b((w4.a0_2) _connection, this.flagOrName + ", " + this.userId);
                    break;
                }
            }
            // Only kind 4 and the default branch reach this return; the query branches return from
            // inside their try blocks.
            return mm.b0_2.a;
        } catch (Throwable error) {
            // Errors from any branch leave unwrapped, after the query branches' finally blocks
            // have closed their statements.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
