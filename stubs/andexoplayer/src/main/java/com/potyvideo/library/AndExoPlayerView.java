// Stand-in for com.potyvideo.library.AndExoPlayerView (AndExoPlayer library): a FrameLayout
// holding an ExoPlayer 2 StyledPlayerView, with only the members this app calls.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.HashMap;

/**
 * Plays one video URL with the standard ExoPlayer controls. setSource starts playback (sending
 * the given HTTP headers); pausePlayer pauses; stopPlayer stops and lets go of the player.
 */
public class AndExoPlayerView extends FrameLayout {

    private final StyledPlayerView playerView;
    private ExoPlayer player;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new StyledPlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String url, HashMap<String, String> headers) {
        releasePlayer();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        if (headers != null) {
            httpFactory.setDefaultRequestProperties(headers);
        }
        player = new ExoPlayer.Builder(getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(getContext(), httpFactory)))
                .build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayer() {
        releasePlayer();
    }

    @Override
    protected void onDetachedFromWindow() {
        releasePlayer();
        super.onDetachedFromWindow();
    }

    private void releasePlayer() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
