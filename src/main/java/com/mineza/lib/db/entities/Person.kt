/*
 * Serializable person record with a username, names, contacts, gender, active and admin flags,
 * notes, parents' details, birth date, address, org id, a group uid, country, type and
 * change-tracking fields. Several subclasses extend it with display data.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class Person {

    var personUid: Long = 0L

    var username: String? = null

    var firstNames: String? = null

    var lastName: String? = null

    var emailAddr: String? = null

    var phoneNum: String? = null

    var gender: Int = 0

    var active: Boolean = false

    var admin: Boolean = false

    var personNotes: String? = null

    var fatherName: String? = null

    var fatherNumber: String? = null

    var motherName: String? = null

    var motherNum: String? = null

    var dateOfBirth: Long = 0L

    var personAddress: String? = null

    var personOrgId: String? = null

    var personGroupUid: Long = 0L

    var personMasterChangeSeqNum: Long = 0L

    var personLocalChangeSeqNum: Long = 0L

    var personLastChangedBy: Int = 0

    var personLct: Long = 0L

    var personCountry: String? = null

    var personType: Int = 0

    /**
     * Joins only the non-null name parts with a space: "Ana" and "Silva" give "Ana Silva", a null
     * lastName gives "Ana", and two nulls give an empty string.
     */
    fun fullName(): String = listOfNotNull(firstNames, lastName).joinToString(" ")

}
