package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
open class DownloadJobSizeInfo
