/*
 * Plays the video whose id arrives in the "urlVid" intent extra. onCreate shows the layout and
 * initializes the player view with this activity as its listener, and a successful initialization
 * loads that id into the player.
 */
package com.sollevo.nejma.activity;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.sollevo.nejma.R;

public class VideoPlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(Config.YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player skips the load, so playback that was already under way is not
        // restarted from the intent's id.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("urlVid"));
        }
    }
}
