// Shim for ExoPlayer's ExtractorMediaSource, which 2.14.2 no longer has: its Factory hands on to
// ProgressiveMediaSource, the class that took its place.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    public static final class Factory {
        private final ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public ProgressiveMediaSource createMediaSource(Uri uri, @Nullable Handler eventHandler, @Nullable MediaSourceEventListener eventListener) {
            ProgressiveMediaSource source = factory.createMediaSource(MediaItem.fromUri(uri));
            if (eventHandler != null && eventListener != null) source.addEventListener(eventHandler, eventListener);
            return source;
        }
    }
}
