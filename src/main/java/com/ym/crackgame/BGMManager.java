/*
 * Lazily created singleton that owns one looping MediaPlayer for background music.
 * createMediaPlayer builds and starts it, start and pause toggle it, and release frees it and
 * clears the field. Until the player is created again, every other call then does nothing.
 */
package com.ym.crackgame;

import android.content.Context;
import android.media.MediaPlayer;

//背景音乐：循环播放一个 raw 资源
public class BGMManager {

    private static BGMManager instance;
    private MediaPlayer mediaPlayer;

    public static BGMManager getInstance() {
        if (instance == null) {
            instance = new BGMManager();
        }
        return instance;
    }

    public void createMediaPlayer(Context context, int resId) {
        // MediaPlayer.create returns null when the resource cannot be prepared, which leaves the
        // manager idle rather than failing.
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Pausing is skipped unless the player is actually playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
