package compat;

import android.widget.Button;

import com.qualatia.lwp7.R;

/**
 * Puts each featured app's icon above its button's word, with the relative compound drawables
 * of API 17 and later.
 */
public final class FeaturedAppIcons {

    public static void setFeaturedApp1Icon(Button button) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.featured_app1, 0, 0);
    }

    public static void setFeaturedApp2Icon(Button button) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.featured_app2, 0, 0);
    }
}
