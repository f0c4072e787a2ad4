/*
 * ContainerEntry plus its nullable nested ContainerEntryFile.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContainerEntryWithContainerEntryFile : ContainerEntry() {

    var containerEntryFile: ContainerEntryFile? = null

}
