/*
 * Pairs a zb.u_2 connection host with a RowCache built alongside it; both fields are final.
 */
package app.database.dao;

public final class AppDatabaseHolder {

    public final zb.u_2 database;
    public final RowCache cache;

    public AppDatabaseHolder(zb.u_2 connectionHost) {
        this.database = connectionHost;
        this.cache = new RowCache(11);
    }
}
