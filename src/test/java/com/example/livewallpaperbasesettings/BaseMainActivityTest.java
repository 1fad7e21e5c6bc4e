/*
 * Drives the launcher screen under Robolectric: each test clicks one of the six buttons, then
 * checks the intent the activity starts, or its toast and its closing. The field initializer
 * builds a fresh activity for each test, so no click carries over into the next test. The click
 * helper reads one started intent per click.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import com.qualatia.lwp7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {

    /**
     * setupActivity runs create, start and resume, so the buttons and their listeners exist before
     * any test uses them.
     */
    private final Activity activity = Robolectric.setupActivity(BaseMainActivity.class);

    /**
     * Returns null if the click started no activity; callers would then fail with a
     * NullPointerException rather than a failed assertion.
     */
    private Intent click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithSixButtonsAndTheFeaturedIcons() {
        int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        for (int id : ids) {
            assertTrue(((Button) activity.findViewById(id)).getText().length() > 0);
        }
        Button featured1 = activity.findViewById(R.id.button5);
        Button featured2 = activity.findViewById(R.id.button6);
        // Index 1 of the relative compound drawables is the top slot, so this checks that the icon
        // sits above the text and comes from the expected resource.
        assertEquals(R.drawable.featured_app1,
                shadowOf(featured1.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
        assertEquals(R.drawable.featured_app2,
                shadowOf(featured2.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
    }

    @Test
    public void setWallpaperPreviewsThisWallpaperAndCloses() {
        Intent intent = click(R.id.button1);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        assertEquals(new ComponentName("com.qualatia.lwp7", "com.qualatia.lwp7.LiveWallpaperService"),
                intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // The screen must finish itself once it has handed off to the picker.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWallpaperWithNoPickerShowsTheToastAndCloses() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which sends the button into its no-picker path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.button1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Livewallpaper picker Found"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsButtonOpensTheSettingsScreen() {
        assertEquals(LiveWallpaperServiceSettings.class.getName(),
                click(R.id.button2).getComponent().getClassName());
    }

    @Test
    public void developerButtonOpensTheStorePage() {
        Intent intent = click(R.id.button3);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", intent.getDataString());
    }

    @Test
    public void emailButtonOffersTheSupportEmail() {
        Intent chooser = click(R.id.button4);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent comes wrapped in a chooser, so it is read from the chooser's
        // EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[] {"support@developer.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void featuredButtonsOpenTheirLinks() {
        // Both clicks share one activity, and each getNextStartedActivity call removes one intent,
        // so the two results come back in click order.
        assertEquals(activity.getString(R.string.featured_app1_link), click(R.id.button5).getDataString());
        assertEquals(activity.getString(R.string.featured_app2_link), click(R.id.button6).getDataString());
    }
}
