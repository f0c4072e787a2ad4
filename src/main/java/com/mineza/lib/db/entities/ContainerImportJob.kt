/*
 * Serializable import job state: a source uri, the target container and content entry, mode, mime
 * type, session id, status, byte progress against content length, and a completed flag.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class ContainerImportJob {

    var cijUid: Long = 0L

    var cijContainerUid: Long = 0L

    var cijUri: String? = null

    var cijImportMode: Int = 0

    var cijContainerBaseDir: String? = null

    var cijContentEntryUid: Long = 0L

    var cijMimeType: String? = null

    var cijSessionId: String? = null

    var cijJobStatus: Int = 0

    /**
     * Progress is cijBytesSoFar over cijContentLength, so 250 of 1000 is a quarter; a length of 0
     * leaves the ratio undefined.
     */
    var cijBytesSoFar: Long = 0L

    var cijImportCompleted: Boolean = false

    var cijContentLength: Long = 0L

    /**
     * Several uids are held in one nullable String rather than a list, so its format is set by
     * whatever code writes and parses it.
     */
    var cijContainerEntryFileUids: String? = null

    var cijConversionParams: String? = null

}
