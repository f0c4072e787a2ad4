package com.mineza.core.db.dao

import com.mineza.door.AbstractUriResponder

/**
 * HTTP handler for ClazzLogAttendanceRecordDao calls: no function is served over HTTP, so every request is answered
 * with 404 and an empty plain-text body.
 */
class ClazzLogAttendanceRecordDao_UriResponder : AbstractUriResponder()
