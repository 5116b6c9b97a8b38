/*
 * Saves items under key with their creation and expiry times through the DAO.
 */
package app.database.dao

public suspend fun <T : Any> fetchCoroutine(
    dao: OutServiceDao,
    key: String,
    createdAt: Long,
    expiresAt: Long,
    items: List<T>,
) {
    dao.saveItems(key, createdAt, expiresAt, items)
}
