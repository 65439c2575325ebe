/*
 * Switches the media view between full volume and silence on each click and then refreshes its
 * mute button.
 */
package io.bidmachine.nativead.view;

import android.view.View;

public final class MuteToggleClickListener implements View.OnClickListener {

    final MediaView mediaView;

    public MuteToggleClickListener(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onClick(View view) {
        // Without an available media player, the click does nothing, so the muted flag and the
        // player volume change together or not at all.
        if (mediaView.isMediaPlayerAvailable()) {
            if (mediaView.isMuted) {
                mediaView.mediaPlayer.setVolume(1.0f, 1.0f);
                mediaView.isMuted = false;
            } else {
                mediaView.mediaPlayer.setVolume(0.0f, 0.0f);
                mediaView.isMuted = true;
            }
            mediaView.updateMuteButton();
        }
    }
}
