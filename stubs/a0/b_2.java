/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * makes texture regions from the app's assets. */
package a0;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b_2 {

    /** A region as large as the asset's picture, placed at x, y in the atlas. */
    public static e0.b_2 b(a_2 atlas, Context context, String assetPath, int x, int y) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("No asset " + assetPath, e);
        }
        return new e0.b_2(bounds.outWidth, bounds.outHeight);
    }
}
