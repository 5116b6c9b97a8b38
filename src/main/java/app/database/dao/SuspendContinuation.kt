/*
 * Acts as a suspend lambda for a transaction. When invoked, it sends its items and its timestamp
 * value to a static replace or insert routine chosen by label.
 */
package app.database.dao

// Transaction body shared by several DAOs; label selects the owner's routine.
class SuspendContinuation(
    val owner: Any,
    val timestamp: Long,
    val items: List<*>,
    val label: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The owner must be the type that the label expects, or the cast throws a
        // ClassCastException. Labels 0 and else also cast items to ArrayList.
        when (label) {
            0 -> HistoryStore.replaceItems(owner as HistoryStore, timestamp, items as ArrayList<*>)
            1 -> RecordListDao.replaceItems(owner as RecordListDao, timestamp, items)
            2 -> EntryListDao.replaceItems(owner as EntryListDao, timestamp, items)
            else -> ItemInserter.insertItems(owner as ItemInserter, timestamp, items as ArrayList<*>)
        }
    }

}
