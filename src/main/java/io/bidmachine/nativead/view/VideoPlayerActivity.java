/*
 * Plays a video full screen. onCreate keeps the screen on, shows a VideoView for the intent's data
 * URI, registers itself for completion and starts playback.
 */
package io.bidmachine.nativead.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import io.bidmachine.core.Utils;

/**
 * Plays the video given as the intent's data full screen; the screen stays on while it plays.
 */
public class VideoPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // Registered before the URI is set and playback starts, so a completion cannot come before
        // the listener is in place.
        videoView.setOnCompletionListener(this);
        videoView.setVideoURI(getIntent().getData());
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion only posts a task to the UI thread; the activity is not finished here.
        Utils.onUiThread(new KeepScreenOnClearRunnable(this));
    }
}
