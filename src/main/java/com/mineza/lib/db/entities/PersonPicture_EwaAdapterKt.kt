/*
 * Wraps a PersonPicture in its adapter to expose it as an AttachmentEntity.
 */
@file:JvmName("PersonPicture_EwaAdapterKt")

package com.mineza.lib.db.entities

import attachments.AttachmentEntity

fun PersonPicture.asEntityWithAttachment(): AttachmentEntity = PersonPicture_EwaAdapter(this)
