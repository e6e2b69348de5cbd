// Shim for SimpleExoPlayerView, which ExoPlayer 2.14.2 (the served version) no longer has: it was
// the earlier name of PlayerView, and is that view under the old name.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet

class SimpleExoPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs)
