/*
 * Adds an optional Person to SchoolMember, serializable with kotlinx.serialization.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class SchoolMemberWithPerson : SchoolMember(){

     /**
      * The null default lets decoding succeed when person is absent.
      */
     var person: Person? = null

}
