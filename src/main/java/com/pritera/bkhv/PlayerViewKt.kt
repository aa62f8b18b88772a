/*
 * Shows a YouTube player for one video. onCreate starts the player view's asynchronous setup with
 * the key held in YoutubeConfig and registers itself as the listener, so the video can load only
 * inside the success callback. A failed setup does nothing and leaves the player without a video.
 */
package com.pritera.bkhv

import android.os.Bundle
import app.util.YoutubeConfig
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

/**
 * Plays the video given by the extras "videoId" and "name"; the name is the screen's title.
 */
class PlayerViewKt : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        title = intent.getStringExtra("name")
        findViewById<YouTubePlayerView>(R.id.youtubeplayer).initialize(YoutubeConfig.apiKey, this)
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        // A restored player already holds its video, so loading it again would restart it.
        if (!wasRestored) {
            player.loadVideo(intent.getStringExtra("videoId"))
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
    }
}
