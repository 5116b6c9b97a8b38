/*
 * Three suspend wrappers pass one argument on to the DAO's clear, update or insert call.
 */
package app.database.dao

import mm.l

internal suspend fun stepZero(dao: OutServiceDao, argument: l) {
    dao.clear(argument)
}

internal suspend fun updateStep(dao: OutServiceDao, argument: l) {
    dao.update(argument)
}

internal suspend fun insertStep(dao: OutServiceDao, argument: l) {
    dao.insert(argument)
}
