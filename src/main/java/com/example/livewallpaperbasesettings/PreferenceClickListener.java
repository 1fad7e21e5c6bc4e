/*
 * Turns a click on one settings entry into an action picked by a fixed number given at
 * construction, mostly by starting an activity from the settings screen that is passed in. That
 * screen also supplies the package name from which the store link for sharing and rating is built.
 * The method returns true in every case, so each click counts as handled.
 */
package com.example.livewallpaperbasesettings;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.Preference;

import com.qualatia.lwp7.R;

/**
 * Click handler for the settings entries. The action number decides what a click does: 0 pro app,
 * 1 developer's page, 2 home-screen shortcut, 3 about, 4 share, 5 contact, 6 rate.
 */
final class PreferenceClickListener implements Preference.OnPreferenceClickListener
{

	public final int action;
	final LiveWallpaperServiceSettings activity;

	public PreferenceClickListener(LiveWallpaperServiceSettings activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		// Built on every click, but only the share case and the default branch use it; it is the
		// store details link for this package.
		String appLink = "https://play.google.com/store/apps/details?id=" + activity.packageName;
		switch(action)
		{
		case 0:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.pro_app_link))));
			break;
		case 1:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ActivityButtonListener.DEVELOPER_PAGE)));
			break;
		case 2:
			Intent launch = new Intent(activity.getApplicationContext(), BaseMainActivity.class);
			launch.setAction(Intent.ACTION_MAIN);
			// The shortcut request is sent as a broadcast, not started as an activity, so this
			// branch starts no activity.
			Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, R.drawable.icon));
			activity.sendBroadcast(shortcut);
			break;
		case 3:
			String version;
			try
			{
				version = activity.getPackageManager().getPackageInfo(activity.packageName, 0).versionName;
			}
			catch(PackageManager.NameNotFoundException e)
			{
				// If the package lookup fails, the version stays blank and the dialog reads just
				// "Version ".
				version = "";
			}
			new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage("Version " + version)
				.setPositiveButton(android.R.string.ok, null)
				.show();
			break;
		case 4:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + appLink);
			activity.startActivity(Intent.createChooser(share, "Share via"));
			break;
		case 5:
			activity.startActivity(ActivityButtonListener.supportEmail());
			break;
		// Any number other than 0 to 5, including 6 for rating, lands here and opens this app's
		// own store page.
		default:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
		}
		return true;
	}
}
