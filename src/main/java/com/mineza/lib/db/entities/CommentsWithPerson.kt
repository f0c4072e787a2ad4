/*
 * Comment plus its nullable author Person.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class CommentsWithPerson : Comments() {

    var commentsPerson: Person? = null

}
