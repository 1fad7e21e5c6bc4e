/*
 * Runs the wallpaper service's engine under Robolectric and checks the scene it builds: texture
 * sizes, centred sprites, about three seconds of animation, touch handling and rescaling on
 * rotation. Frames advance only while the main looper's clock is idled, so every timing check is
 * expressed in idle calls. The landscape-start test sets its qualifier before start, so that the
 * scene is laid out in landscape from the first frame.
 */
package com.qualatia.lwp7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    // Robolectric's screen is 320 x 470 px: the base area is 800 on the long side.
    private static final float SHORT_SIDE = 320 * 800f / 470;

    private LiveWallpaperService service;
    private WallpaperService.Engine engine;

    /** Starts the wallpaper as Android does. */
    private void start() {
        // Robolectric does not attach a wallpaper engine by itself, so these calls make and drive
        // the engine by hand.
        service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
    }

    private static void idle(int millis) {
        // idleFor moves the paused main looper's clock forward and runs everything that falls due,
        // so each call stands for that many milliseconds of frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertCentred(float width, float height, o.a_2 sprite, e0.b_2 texture) {
        // Example in portrait: the area is 320*800/470 ≈ 544.7 wide and the head texture is 400
        // wide, so n() must be about 272.3 - 200 = 72.3.
        assertEquals(width / 2 - texture.g() / 2, sprite.n(), 0.01f);
        assertEquals(height / 2 - texture.a() / 2, sprite.o(), 0.01f);
    }

    @Test
    public void startsWithTexturesSpritesAndParticles() {
        start();
        // Region sizes are read from the bounds of the asset pictures, so these numbers follow the
        // images.
        assertEquals(800, service.backgroundTexture.g(), 0);
        assertEquals(800, service.backgroundTexture.a(), 0);
        assertEquals(400, service.kittyHeadTexture.g(), 0);
        assertEquals(500, service.kittyBodyTexture.a(), 0);
        assertEquals(300, service.eyesTexture.g(), 0);
        assertEquals(80, service.highlightTexture.a(), 0);
        assertEquals(240, service.eyeballTexture.g(), 0);
        assertEquals(32, service.particleTexture.g(), 0);
        assertEquals(150, service.eyelidTexture.a(), 0);

        assertCentred(SHORT_SIDE, 800, service.kittyHeadSprite, service.kittyHeadTexture);
        assertCentred(SHORT_SIDE, 800, service.kittyBodySprite, service.kittyBodyTexture);
        assertCentred(SHORT_SIDE, 800, service.eyesSprite, service.eyesTexture);
        assertCentred(SHORT_SIDE, 800, service.highlightSprite, service.highlightTexture);
        assertCentred(SHORT_SIDE, 800, service.eyeballSprite, service.eyeballTexture);
        assertCentred(SHORT_SIDE, 800, service.eyelidSprite, service.eyelidTexture);

        // 37 is the seven named sprites plus 30 particles, the last at index 29.
        assertEquals(37, service.spriteGroup.children.size());
        assertTrue(service.spriteGroup.children.contains(service.eyeballSprite));
        assertTrue(service.spriteGroup.children.contains(service.particleSprites[29]));
    }

    @Test
    public void sceneBlinksSwaysAndSendsParticlesOnNewCurves() {
        start();
        float restY = service.headY;
        float[] particleStart = new float[30];
        for (int n = 0; n < 30; n++) {
            particleStart[n] = service.particleSprites[n].n();
        }
        float maxAlpha = 0, minY = restY, maxY = restY;
        // 190 idles of 16 ms make 3.04 s of frames, the span the sway and blink checks below are
        // sized for.
        for (int frame = 0; frame < 190; frame++) {
            idle(16);
            maxAlpha = Math.max(maxAlpha, service.eyelidSprite.alpha);
            minY = Math.min(minY, service.kittyHeadSprite.o());
            maxY = Math.max(maxY, service.kittyHeadSprite.o());
        }
        // The eyelid must reach full opacity at least once and be back at 0 by the end, so a blink
        // must both start and finish within 3.04 s.
        assertEquals(1, maxAlpha, 0);
        assertEquals(0, service.eyelidSprite.alpha, 0);
        // The head's o() swings from 5 below its rest value to 2 above; the 0.2 of slack covers 16
        // ms steps that miss the exact turning points.
        assertEquals(restY - 5, minY, 0.2f);
        assertEquals(restY + 2, maxY, 0.2f);
        // Each sprite sweeps at its own pace: 0 to 2 degrees in 3.2 s, so 1.9 after 3.04 s.
        for (o.a_2 sprite : new o.a_2[] {service.kittyHeadSprite, service.eyesSprite,
                service.eyeballSprite, service.highlightSprite, service.eyelidSprite}) {
            assertEquals(1.9f, sprite.rotation, 0.01f);
        }
        // The per-frame handler logs once per accumulated second, so 3.04 s gives three lines.
        assertEquals(3, ShadowLog.getLogsForTag("LiveWallpaperService").size());

        // Every first curve lasts under 20 s; a particle still moving after it has a new one.
        idle(20_000);
        // After 20 s, each particle's n() must differ from its starting value.
        float[] after = new float[30];
        for (int n = 0; n < 30; n++) {
            after[n] = service.particleSprites[n].n();
            assertNotEquals(particleStart[n], after[n], 0.001f);
        }
        // Half a second more must still move every particle, which holds only if ParticleInit gave
        // each one a new curve when its first curve ended.
        idle(500);
        for (int n = 0; n < 30; n++) {
            assertNotEquals(after[n], service.particleSprites[n].n(), 0.0001f);
        }
    }

    @Test
    public void eyesFollowATouchAndGoBackHalfASecondAfterIt() {
        start();
        // The screen centre in pixels, half of 320 by 470.
        float centreX = 160, centreY = 235;
        // A move 100 px right of centre, at the same height, must shift the eyes by 15 along n()
        // and leave o() unchanged.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, centreX + 100, centreY, 0));
        assertEquals(service.eyesX + 15, service.eyesSprite.n(), 0.001f);
        assertEquals(service.eyesY, service.eyesSprite.o(), 0.001f);

        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, centreX + 100, centreY, 0));
        // The reset fires 0.5 s after the finger lifts: at 450 ms the eyes still hold the touched
        // place, and by 550 ms they are back at eyesX.
        idle(450);
        assertEquals(service.eyesX + 15, service.eyesSprite.n(), 0.001f);
        idle(100);
        assertEquals(service.eyesX, service.eyesSprite.n(), 0.001f);
    }

    @Test
    public void rotationRescalesTheSceneAndLaysItOutAgain() {
        // A rotation before the engine has built the scene only moves the centre.
        LiveWallpaperService early = Robolectric.buildService(LiveWallpaperService.class).create().get();
        // This service's engine was never made, and the change must still set centerX to half the
        // 320 px portrait width.
        early.onConfigurationChanged(early.getResources().getConfiguration());
        assertEquals(160, early.centerX, 0);

        start();
        // setQualifiers changes the resources, but the service learns of it only through
        // onConfigurationChanged, so the test copies that configuration, marks it landscape and
        // delivers it.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration landscape = new Configuration(service.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(landscape);

        // In landscape the group is squeezed along x by 544.7/800 ≈ 0.681 and stretched along y by
        // about 1.469, and the sprites are centred again in an 800 by 544.7 area.
        assertEquals(SHORT_SIDE / 800, service.spriteGroup.scaleX, 0.0001f);
        assertEquals(800 / SHORT_SIDE, service.spriteGroup.scaleY, 0.0001f);
        assertCentred(800, SHORT_SIDE, service.kittyHeadSprite, service.kittyHeadTexture);
        assertCentred(800, SHORT_SIDE, service.eyesSprite, service.eyesTexture);
        // centerX becomes half of the landscape width, 470.
        assertEquals(235, service.centerX, 0);
    }

    @Test
    public void landscapeStartLaysOutForLandscapeAndRotatesToPortrait() {
        // Setting landscape before start makes the first layout a landscape one.
        RuntimeEnvironment.setQualifiers("+land");
        start();
        assertCentred(800, SHORT_SIDE, service.kittyHeadSprite, service.kittyHeadTexture);

        RuntimeEnvironment.setQualifiers("+port");
        Configuration portrait = new Configuration(service.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        service.onConfigurationChanged(portrait);
        // Turning back to portrait swaps the factors: about 1.469 along x and 0.681 along y.
        assertEquals(800 / SHORT_SIDE, service.spriteGroup.scaleX, 0.0001f);
        assertEquals(SHORT_SIDE / 800, service.spriteGroup.scaleY, 0.0001f);
        assertCentred(SHORT_SIDE, 800, service.kittyHeadSprite, service.kittyHeadTexture);
    }
}
