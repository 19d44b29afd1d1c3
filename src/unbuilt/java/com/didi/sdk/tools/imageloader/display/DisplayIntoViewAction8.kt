/*
 * Defers a Glide image load behind a no-argument function: building the object does nothing, and
 * calling invoke or intoView starts loading into the view.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class DisplayIntoViewAction8(private val requestBuilder: RequestBuilder<*>,
                             private val errorHolder: Int,
                             private val placeHolder: Int,
                             private val callback: ImageLoader.Callback?,
                             private val useFadeAnim: Boolean,
                             private val shape: ImageLoader.Shape,
                             private val view: ImageView)
    : () -> Unit {
    override fun invoke() {
        intoView()
    }

    fun intoView() {
        // The resource IDs set the interim and failure images; into must be called on the main
        // thread and supersedes any pending request on this view.
        requestBuilder.placeholder(placeHolder).error(errorHolder).into(view)
    }
}
