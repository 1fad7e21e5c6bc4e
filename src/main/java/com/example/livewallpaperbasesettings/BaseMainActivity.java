/*
 * Shows a layout of six buttons and binds each to an ActivityButtonListener whose action code, 0
 * to 5, follows the button ids button1 to button6. On API levels above Jelly Bean the top icons of
 * the two featured-app buttons come from FeaturedAppIcons; below that they are set up by hand. The
 * default shared preferences are kept in the static prefs field, and this activity is registered
 * as their listener in onCreate and unregistered in onDestroy.
 */
package com.example.livewallpaperbasesettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.qualatia.lwp7.R;

import compat.FeaturedAppIcons;

public class BaseMainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener{

	private Button wallpaperButton;
	private Button settingsButton;
	private Button devButton;
	private Button emailButton;
	private Button featuredApp1Button;
	private Button featuredApp2Button;
	public static SharedPreferences prefs;
	
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
	}
	@Override
    protected final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	 prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	 prefs.registerOnSharedPreferenceChangeListener(this);
    	 prefs.getBoolean("settingadsallowedkey", true);
    	 
        // Must come before the findViewById calls, which look the buttons up in this layout.
        setContentView(R.layout.activity_main);
        wallpaperButton = findViewById(R.id.button1);
        settingsButton = findViewById(R.id.button2);
        devButton = findViewById(R.id.button3);
        emailButton = findViewById(R.id.button4);
       
        featuredApp1Button = findViewById(R.id.button5);
        featuredApp2Button = findViewById(R.id.button6);
        
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
	         FeaturedAppIcons.setFeaturedApp1Icon(featuredApp1Button);
	         FeaturedAppIcons.setFeaturedApp2Icon(featuredApp2Button);
        }
     
        else {
        		// setCompoundDrawables uses whatever bounds a drawable already has, so each
        		// drawable first gets its intrinsic size: a 96x96 image gets bounds (0, 0, 96,
        		// 96). The second argument places the drawable above the button text.
        		Drawable featuredApp1 = getApplicationContext().getResources().getDrawable(R.drawable.featured_app1);
        	    int h = featuredApp1.getIntrinsicHeight();
        	    int w = featuredApp1.getIntrinsicWidth();  
        	    featuredApp1.setBounds( 0, 0, w, h );
        	    featuredApp1Button.setCompoundDrawables(null, featuredApp1, null, null);
        	    Drawable featuredApp2 = getApplicationContext().getResources().getDrawable(R.drawable.featured_app2);
        	     h = featuredApp2.getIntrinsicHeight();
        	     w = featuredApp2.getIntrinsicWidth();  
        	    featuredApp2.setBounds( 0, 0, w, h );
        	    featuredApp2Button.setCompoundDrawables(null, featuredApp2, null, null);
        }
		 
        wallpaperButton.setOnClickListener(new ActivityButtonListener(this,0));
        settingsButton.setOnClickListener(new ActivityButtonListener(this,1));
        devButton.setOnClickListener(new ActivityButtonListener(this,2));
        emailButton.setOnClickListener(new ActivityButtonListener(this,3));
        featuredApp1Button.setOnClickListener(new ActivityButtonListener(this,4));
        featuredApp2Button.setOnClickListener(new ActivityButtonListener(this,5));
    }
    
    @Override
	protected final void onDestroy()
    {
    	// Undoes the registration from onCreate against the same static prefs object.
    	prefs.unregisterOnSharedPreferenceChangeListener(this);
    	
    	super.onDestroy();
    }
}
