package com.example.livewallpaperbasesettings;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Click handler for the visit entry: it opens the link from the "visit" string.
 */
final class VisitClickListener implements Preference.OnPreferenceClickListener
{

	final LiveWallpaperServiceSettings activity;
	final String visit;

	public VisitClickListener(LiveWallpaperServiceSettings activity, String visit)
	{
		this.activity = activity;
		this.visit = visit;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(visit)));
		return true;
	}
}
