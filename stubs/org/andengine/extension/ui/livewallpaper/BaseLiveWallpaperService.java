/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the base wallpaper service. It builds the engine, runs the wallpaper's set-up steps and, while
 * visible, ticks a frame about every 16 ms on the main looper. Drawing is not rebuilt. */
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class BaseLiveWallpaperService extends WallpaperService {

    protected h.c_2 a;
    private final y.a_2 textureManager = new y.a_2();
    private final o.b_2 bufferManager = new o.b_2();

    public abstract h.b_2 createEngineOptions();

    public abstract void b(j0.a_2 pOnCreateResourcesCallback);

    public abstract void e(j0.b_2 pOnCreateSceneCallback);

    public abstract void d(l.a_2 pScene, j0.c_2 pOnPopulateSceneCallback);

    /** Called with every touch on the wallpaper. */
    protected void o(MotionEvent event) {
    }

    public h.c_2 f() {
        return a;
    }

    public y.a_2 g() {
        return textureManager;
    }

    public o.b_2 h() {
        return bufferManager;
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            private final Handler frames = new Handler(Looper.getMainLooper());
            private long lastFrame;
            private final Runnable frame = new Runnable() {
                @Override
                public void run() {
                    long now = SystemClock.uptimeMillis();
                    a.a((now - lastFrame) / 1000f);
                    lastFrame = now;
                    frames.postDelayed(this, 16);
                }
            };

            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                super.onCreate(surfaceHolder);
                setTouchEventsEnabled(true);
                a = new h.c_2(createEngineOptions());
                b(() -> e(scene -> {
                    a.scene = scene;
                    d(scene, () -> { });
                }));
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                frames.removeCallbacks(frame);
                if (visible) {
                    lastFrame = SystemClock.uptimeMillis();
                    frames.postDelayed(frame, 16);
                }
            }

            @Override
            public void onTouchEvent(MotionEvent event) {
                o(event);
            }

            @Override
            public void onDestroy() {
                frames.removeCallbacks(frame);
                super.onDestroy();
            }
        };
    }
}
