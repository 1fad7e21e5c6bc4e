/*
 * Builds the settings screen from preference XML chosen by a string resource named category,
 * looked up by name in the running package. The values "general", "free" and "paid" each add a
 * different set and order of XML files, and the last two retitle the pro entry from further
 * name-looked-up resources. The method then finds the listed preferences by key, lets the
 * package's MainActivity adjust the screen through reflection, and attaches
 * PreferenceClickListener codes 0 to 6 plus a VisitClickListener carrying the visit string.
 */
package com.example.livewallpaperbasesettings;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

import com.qualatia.lwp7.R;

import java.lang.reflect.Method;

public final class LiveWallpaperServiceSettings extends PreferenceActivity 
implements SharedPreferences.OnSharedPreferenceChangeListener{

	Preference ratePreference ;
	Preference aboutPreference ;
	Preference visitPreference ;
	Preference contactDevPreference;
	Preference shareAppPreference ;
	Preference proAppPreference ;
	Preference shortcutPreference ;
	
	Preference adPreference ;
	SharedPreferences.Editor editor;
	String packageName;
	public static SharedPreferences prefs;

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
	}

	@Override
	protected final void onResume(){

		super.onResume();
	}
	
	@Override
	protected final void onPause(){

		super.onPause();
	}

	@SuppressWarnings("deprecation")
	@Override 
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		
		prefs.getBoolean("settingadsallowedkey", true);

		packageName = getApplicationContext().getPackageName();

		// getIdentifier resolves by name in this app's package, so each app built on this code
		// supplies its own visit, category and wallpaper_settings resources; an unknown name gives
		// 0, and getString then throws.
		int visitID = getResources().getIdentifier("visit", "string", getApplicationContext().getPackageName());
		String visit = getResources().getString(visitID);

		int categoryID = getResources().getIdentifier("category", "string", getApplicationContext().getPackageName());
		String category = getResources().getString(categoryID);

		// Preferences appear in the order their XML files are added; the category is compared
		// exactly, so any other value adds no XML at all.
		if(category.equals("general"))
		{
			addPreferencesFromResource(R.xml.ad_settings);
			int wallpaperID = getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName());
			addPreferencesFromResource(wallpaperID);
			addPreferencesFromResource(R.xml.app_support);
			addPreferencesFromResource(R.xml.hottest_latest_ad);
		}
		
		else if(category.equals("free"))
		{
			// free adds pro_ad ahead of the same four files general uses.
			addPreferencesFromResource(R.xml.pro_ad);
			addPreferencesFromResource(R.xml.ad_settings);
			int wallpaperID = getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName());
			addPreferencesFromResource(wallpaperID);
			addPreferencesFromResource(R.xml.app_support);
			addPreferencesFromResource(R.xml.hottest_latest_ad);
			
			// proadtitle and proappkey must exist in one of the files just added, since the cast
			// and calls below run without a null check.
			PreferenceCategory proAdTitle = (PreferenceCategory) findPreference("proadtitle");
			int proTitleStringID = getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName());
			proAdTitle.setTitle(proTitleStringID);

			proAppPreference = findPreference("proappkey");
			proAppPreference.setTitle(proTitleStringID);
			int proSummaryID = getResources().getIdentifier("ProSummary", "string", getApplicationContext().getPackageName());
			proAppPreference.setSummary(proSummaryID);

			// Preference.setIcon exists only from API 11, the first level above GINGERBREAD_MR1,
			// so older devices show the entry without an icon.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				int proAppIconID = getResources().getIdentifier("proappbannerad", "drawable", getApplicationContext().getPackageName());
				proAppPreference.setIcon(proAppIconID);
			}
		}
		else if(category.equals("paid"))
		{
			// paid adds only pro_ad, the wallpaper settings and app_support, leaving out
			// ad_settings and hottest_latest_ad.
			addPreferencesFromResource(R.xml.pro_ad);
			int wallpaperID = getResources().getIdentifier("wallpaper_settings", "xml", getApplicationContext().getPackageName());
			addPreferencesFromResource(wallpaperID);
			addPreferencesFromResource(R.xml.app_support);
			
			PreferenceCategory proAdTitle = (PreferenceCategory) findPreference("proadtitle");
			int proTitleStringID = getResources().getIdentifier("ProTitle", "string", getApplicationContext().getPackageName());
			proAdTitle.setTitle(proTitleStringID);

			proAppPreference = findPreference("proappkey");
			proAppPreference.setTitle(proTitleStringID);
			int proSummaryID = getResources().getIdentifier("ProSummary", "string", getApplicationContext().getPackageName());
			proAppPreference.setSummary(proSummaryID);

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
				int proAppIconID = getResources().getIdentifier("proappbannerad", "drawable", getApplicationContext().getPackageName());
				proAppPreference.setIcon(proAppIconID);
			}		
		}

		// A key missing from the loaded XML leaves its field null.
		shareAppPreference = findPreference("SHARE_APP");
		contactDevPreference = findPreference("contactDevKey");
		ratePreference = findPreference("RateKey");
		aboutPreference = findPreference("Aboutkey");
		visitPreference = findPreference("VisitKey");
		shortcutPreference = findPreference("shortcut");
		adPreference = findPreference("adkey");
		
		// Lets the app's own MainActivity customize this screen, if it provides settings_activity(PreferenceActivity).
		try {
		    // Any failure is caught and printed, and onCreate continues: no MainActivity class, no
		    // public settings_activity(PreferenceActivity) method, no public no-argument
		    // constructor, or an exception thrown inside the call.
		    Class<?> activityClass = Class.forName(getApplicationContext().getPackageName()+".MainActivity");
		    Method method = activityClass.getMethod("settings_activity", new Class<?>[] { PreferenceActivity.class }  );
		    // A plain MainActivity object is constructed only to make this call, with this screen
		    // passed as the argument.
		    Object obj = activityClass.getConstructor().newInstance();
		  
		    method.invoke(obj, new Object[] { this});
		} 
		catch (Exception e) {
		    System.out.println(e);
		}
		
		// proappkey is looked up only in the free and paid branches, so under general this method
		// never assigns the field.
		if(proAppPreference!=null)
		{
			proAppPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,0));
		}
		
		if(adPreference!=null)
		{
			adPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,1));
		}
		
		if(shortcutPreference!=null)
		{
			shortcutPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,2));
		}

		// These five preferences are used without a null check, so every category's XML must
		// declare VisitKey, Aboutkey, SHARE_APP, contactDevKey and RateKey.
		visitPreference.setOnPreferenceClickListener(new VisitClickListener(this,visit));

		aboutPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,3));

		shareAppPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,4));

		contactDevPreference.setOnPreferenceClickListener(new PreferenceClickListener(this,5));

		ratePreference.setOnPreferenceClickListener(new PreferenceClickListener(this,6));
	}

	@Override 
	protected final void onDestroy() {
		
		// Ends the registration made in onCreate.
		prefs.unregisterOnSharedPreferenceChangeListener(this);

		super.onDestroy();
	}

}
