package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row that shows the progress of a content job. */
class DownloadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
