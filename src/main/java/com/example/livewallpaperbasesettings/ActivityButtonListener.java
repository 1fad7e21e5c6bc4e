/*
 * Turns a button click into one of six outcomes chosen by the action code given at construction.
 * Code 0 asks the system to set this package's live wallpaper and then finishes the activity. Code
 * 1 opens LiveWallpaperServiceSettings, code 3 opens an email chooser built by supportEmail, and
 * 2, 4 and every other code view a URI. The wallpaper case tries three intents in turn, each only
 * when the one before throws ActivityNotFoundException, and shows a toast when none is handled.
 */
package com.example.livewallpaperbasesettings;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualatia.lwp7.R;

final class ActivityButtonListener implements View.OnClickListener
{
    
	/**
	 * Selects the branch in onClick; 0 to 4 have their own cases, and every other value, including
	 * the 5 that BaseMainActivity passes, takes the default branch.
	 */
	public final int action;
	final BaseMainActivity activity;

    public ActivityButtonListener(BaseMainActivity activity, int action) 
    {
    	this.action = action;
    	this.activity = activity;
    }
	@Override
	public final void onClick(View v) {
		switch(action)
		{
		case 0:
			
			try
			{
		        Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		        // The component is the package name plus ".LiveWallpaperService", so the service
		        // class must sit directly in the app's root package under that name.
		        ComponentName name = new ComponentName(activity.getPackageName(), activity.getPackageName() + ".LiveWallpaperService");
		        i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, name);
		        activity.startActivityForResult(i, 0);
			}
		
			catch(ActivityNotFoundException e)
			{
				try
				{
					 // Reached only when the direct component request has no handler; this
					 // fallback opens the general chooser and leaves the user to pick the
					 // wallpaper.
					 activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 0);    
		    	}
		   	
		    	catch(ActivityNotFoundException e2)
		    	{
		   
		    	try {
		        Intent intent = new Intent();
		        intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
		        activity.startActivity(intent);
		    	} 
		    	catch (ActivityNotFoundException e3) {
					Toast.makeText(activity, "No Livewallpaper picker Found, Please choose live wallpaper from live wallpaper menu", Toast.LENGTH_LONG).show();
		    	}
				}
			}
			// Runs after any of the four outcomes, so the activity closes even when only the toast
			// was shown.
			activity.finish();
			break;
		case 1:
			Intent i = new Intent(activity.getBaseContext(), LiveWallpaperServiceSettings.class);
			activity.startActivity(i);
			break;
		case 2:
			Uri marketUri1 = Uri.parse(DEVELOPER_PAGE);
	        Intent marketIntent1 = new Intent(Intent.ACTION_VIEW,marketUri1);
	        activity.startActivity(marketIntent1);
	        break;
		case 3:
			activity.startActivity(supportEmail());
			break;
		case 4:
			Uri marketUri2 = Uri.parse(activity.getResources().getString(R.string.featured_app1_link));
	        Intent marketIntent2 = new Intent(Intent.ACTION_VIEW,marketUri2);
	        activity.startActivity(marketIntent2);
	        
	        break;
			
		default:
			Uri marketUri3 = Uri.parse(activity.getResources().getString(R.string.featured_app2_link));
	        Intent marketIntent3 = new Intent(Intent.ACTION_VIEW,marketUri3);
	        activity.startActivity(marketIntent3);
		}
		
	}

	/** The developer's store page, also opened from the settings screen. */
	static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";

	/** The email to support, also sent from the settings screen. */
	static Intent supportEmail()
	{
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@developer.example"});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Type your problems or Suggestions here Along with your Device Name");
		return Intent.createChooser(emailIntent, "Select email application.");
	}
}
