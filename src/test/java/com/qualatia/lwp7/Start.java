/*
 * Builds the launcher screen, the settings screen and a running wallpaper, then prints what each
 * holds, to be read rather than asserted. The launcher's buttons are listed from button1's parent.
 * The settings tree is walked depth first, adding two spaces of indent per level. The wallpaper
 * engine is started by hand and run for two seconds of main-looper time, and then each sprite's
 * state is printed on its own line.
 */
package com.qualatia.lwp7;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.livewallpaperbasesettings.BaseMainActivity;
import com.example.livewallpaperbasesettings.LiveWallpaperServiceSettings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part (Android's, played by Robolectric) and prints what the three
 * screens hold. Run it with `mvn -q test -Dtest=Start`; the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("Launcher screen:");
        // Every child of button1's parent is cast to Button, so any other kind of view beside them
        // would throw ClassCastException.
        ViewGroup buttons = (ViewGroup) Robolectric.setupActivity(BaseMainActivity.class)
                .findViewById(R.id.button1).getParent();
        for (int n = 0; n < buttons.getChildCount(); n++) {
            System.out.println("  [" + ((Button) buttons.getChildAt(n)).getText() + "]");
        }

        System.out.println("Settings screen:");
        print(Robolectric.setupActivity(LiveWallpaperServiceSettings.class).getPreferenceScreen(), "  ");

        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // Two seconds of looper time let the animations and particle curves move before the
        // snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Wallpaper after 2 s:");
        show("background", service.backgroundSprite);
        show("kitty body", service.kittyBodySprite);
        show("kitty head", service.kittyHeadSprite);
        show("eyes", service.eyesSprite);
        show("eyeball", service.eyeballSprite);
        show("highlight", service.highlightSprite);
        show("eyelid", service.eyelidSprite);
        for (int n = 0; n < service.particleSprites.length; n++) {
            show("particle " + n, service.particleSprites[n]);
        }
    }

    private static void print(Preference preference, String indent) {
        // An item with no title prints nothing itself, but its children are still printed one
        // level deeper.
        if (preference.getTitle() != null) {
            System.out.println(indent + preference.getTitle()
                    + (preference.getSummary() != null ? " - " + preference.getSummary() : ""));
        }
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int n = 0; n < group.getPreferenceCount(); n++) {
                print(group.getPreference(n), indent + "  ");
            }
        }
    }

    private static void show(String name, o.a_2 sprite) {
        // The name is padded to 12 characters and the values the header labels x and y, then
        // rotation, alpha and scale, have fixed widths, so the columns line up across sprites.
        System.out.printf("  %-12s x %7.1f  y %7.1f  rotation %4.2f  alpha %4.2f  scale %4.2f%n",
                name, sprite.n(), sprite.o(), sprite.rotation, sprite.alpha, sprite.scale);
    }
}
