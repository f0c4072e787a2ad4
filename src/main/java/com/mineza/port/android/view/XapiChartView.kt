package com.mineza.port.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area of a report that holds its chart. */
class XapiChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
