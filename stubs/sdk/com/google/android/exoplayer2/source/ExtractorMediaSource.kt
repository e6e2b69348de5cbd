// Shim for ExtractorMediaSource, which ExoPlayer 2.14.2 (the served version) no longer has: its
// Factory builds the ProgressiveMediaSource that took its place, for the same uri.
package com.google.android.exoplayer2.source

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSource

object ExtractorMediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri, eventHandler: Handler?, eventListener: Any?): ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }
}
