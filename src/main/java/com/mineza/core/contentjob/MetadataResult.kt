package com.mineza.core.contentjob

/** What an import found out about a piece of content. */
class MetadataResult
