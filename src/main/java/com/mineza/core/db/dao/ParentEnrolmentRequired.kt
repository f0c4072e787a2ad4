/*
 * Serializable pair of parent person uid and class uid, both 0 until set.
 */
package com.mineza.core.db.dao

import kotlinx.serialization.Serializable

/**
 * A parent who is not enrolled in a class that their minor is enrolled in.
 */
@Serializable
class ParentEnrolmentRequired {

    var parentPersonUid: Long = 0L

    var clazzUid: Long = 0L

}
