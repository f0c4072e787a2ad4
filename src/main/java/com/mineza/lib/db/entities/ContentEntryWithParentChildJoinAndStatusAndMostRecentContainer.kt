/*
 * ContentEntry plus a nullable ContentEntryStatementScoreProgress, which stays null until it is
 * set.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer : ContentEntry() {

    var scoreProgress: ContentEntryStatementScoreProgress? = null

}
