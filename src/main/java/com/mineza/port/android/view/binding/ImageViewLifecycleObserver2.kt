/*
 * A one-method interface, so a Kotlin lambda can serve as the image-pick handler.
 */
package com.mineza.port.android.view.binding

import android.widget.ImageView

/** Lets the user pick a picture for an image view (the screen opens the picker and sets the uri). */
fun interface ImageViewLifecycleObserver2 {
    fun onPickImage(view: ImageView)
}
