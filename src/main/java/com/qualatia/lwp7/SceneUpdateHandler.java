package com.qualatia.lwp7;

import android.util.Log;

/**
 * The engine's per-frame handler: it counts the frames and logs the frame rate once a second.
 */
final class SceneUpdateHandler implements g.c_2 {

    private int frames;
    private float seconds;

    @Override
    public void a(float frameSeconds) {
        frames++;
        seconds += frameSeconds;
        if (seconds >= 1f) {
            Log.d("LiveWallpaperService", "frames per second: " + frames / seconds);
            frames = 0;
            seconds = 0;
        }
    }
}
