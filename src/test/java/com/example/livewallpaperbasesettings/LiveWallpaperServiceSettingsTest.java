/*
 * Checks the layout of the settings screen and what clicking each entry does. A click calls the
 * entry's listener directly and asserts that it reports the click handled, then reads the next
 * intent the activity started. The shortcut and about entries have other effects, which are read
 * instead from the application's broadcasts or from the latest alert dialog. The expected store
 * link is fixed to this app's package name.
 */
package com.example.livewallpaperbasesettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import com.qualatia.lwp7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceSettingsTest {

    /**
     * What the rate and share entries must point at, because the settings activity runs under this
     * package.
     */
    private static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.qualatia.lwp7";

    private final LiveWallpaperServiceSettings activity = Robolectric.setupActivity(LiveWallpaperServiceSettings.class);

    /**
     * findPreference belongs to the deprecated android.preference API, so the warning is
     * suppressed.
     */
    @SuppressWarnings("deprecation")
    private Intent click(String key) {
        Preference preference = activity.findPreference(key);
        // Calling the listener directly skips the view tree, so the entry need not be on screen;
        // an entry with no listener set fails here with a NullPointerException.
        assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void opensWithTheFreeBuildsEntriesInOrder() {
        // The top level holds five items: the pro item and the ad entry, then three groups whose
        // first children are the shortcut, share and first featured-app entries.
        PreferenceGroup screen = activity.getPreferenceScreen();
        assertEquals("proadtitle", screen.getPreference(0).getKey());
        assertEquals("adkey", screen.getPreference(1).getKey());
        assertEquals(activity.getString(R.string.shortcut),
                ((PreferenceGroup) screen.getPreference(2)).getPreference(0).getTitle());
        assertEquals("SHARE_APP", ((PreferenceGroup) screen.getPreference(3)).getPreference(0).getKey());
        assertEquals(activity.getString(R.string.featured_app1_link),
                ((PreferenceGroup) screen.getPreference(4)).getPreference(0).getIntent().getDataString());
        assertEquals(5, screen.getPreferenceCount());

        // The entry keyed proappkey is looked up apart from the top item proadtitle. Both carry
        // the ProTitle text, and the entry must also carry the summary and the banner icon.
        Preference pro = activity.findPreference("proappkey");
        assertEquals(activity.getString(R.string.ProTitle), screen.getPreference(0).getTitle());
        assertEquals(activity.getString(R.string.ProTitle), pro.getTitle());
        assertEquals(activity.getString(R.string.ProSummary), pro.getSummary());
        assertEquals(R.drawable.proappbannerad, shadowOf(pro.getIcon()).getCreatedFromResId());
    }

    @Test
    public void proEntryOpensTheProApp() {
        assertEquals(activity.getString(R.string.pro_app_link), click("proappkey").getDataString());
    }

    @Test
    public void adEntryOpensTheDevelopersPage() {
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", click("adkey").getDataString());
    }

    @Test
    public void shortcutEntryAsksForAHomeScreenShortcut() {
        click("shortcut");
        // Index 0 assumes this is the first broadcast the application has sent in this test.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
        Intent launch = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(BaseMainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(activity.getString(R.string.app_name), broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void aboutEntryShowsNameAndVersion() {
        click("Aboutkey");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.app_name), dialog.getTitle());
        // Version 1.0 is the versionName the package manager reports for the app under test; a
        // failed lookup would leave only "Version ".
        assertEquals("Version 1.0", dialog.getMessage());
    }

    @Test
    public void shareEntrySendsTheStoreLink() {
        Intent chooser = click("SHARE_APP");
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The test checks contains rather than equality because the shared text is the app name, a
        // space, then the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(APP_LINK));
    }

    @Test
    public void contactEntryOffersTheSupportEmail() {
        // The started intent is a chooser, so the email intent is taken from its EXTRA_INTENT.
        Intent email = click("contactDevKey").getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"support@developer.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void rateEntryOpensThisAppsStorePage() {
        // Rating must open the same store link that sharing sends.
        assertEquals(APP_LINK, click("RateKey").getDataString());
    }

    @Test
    public void visitEntryOpensTheVisitLink() {
        // The visit entry's target comes straight from the visit string resource, not from the
        // package name.
        assertEquals(activity.getString(R.string.visit), click("VisitKey").getDataString());
    }
}
