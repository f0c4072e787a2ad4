/*
 * Abstract DAO for ErrorReport records offering a suspend lookup by uid, an insert that returns a
 * Long, and a replicate step.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ErrorReport

abstract class ErrorReportDao {

    abstract suspend fun findByUid(errUid: Long): ErrorReport?

    abstract suspend fun insertReport(errorReport: ErrorReport): Long

    abstract suspend fun executeReplicate()

}
