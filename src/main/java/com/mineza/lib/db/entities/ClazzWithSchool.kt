/*
 * Clazz plus a nullable nested School.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzWithSchool : Clazz() {

    var school: School? = null

}
