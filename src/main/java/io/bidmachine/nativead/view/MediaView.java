package io.bidmachine.nativead.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a native ad's video with a mute button; the button is selected while muted.
 */
public class MediaView extends FrameLayout {

    @NonNull
    final ImageView muteButton;
    @Nullable
    MediaPlayer mediaPlayer;
    /**
     * Starts false, matching the unselected button.
     */
    boolean isMuted;

    public MediaView(@NonNull Context context) {
        super(context);
        muteButton = new ImageView(context);
        muteButton.setOnClickListener(new MuteToggleClickListener(this));
        addView(muteButton);
    }

    /**
     * The player of the shown video; null while there is none.
     */
    public void setMediaPlayer(@Nullable MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    boolean isMediaPlayerAvailable() {
        return mediaPlayer != null;
    }

    void updateMuteButton() {
        // Selected while muted, so a state-list drawable can show the muted icon.
        muteButton.setSelected(isMuted);
    }
}
