/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the linear ease. */
package w0;

public class a_2 {

    private static final a_2 LINEAR = new a_2();

    public static a_2 b() {
        return LINEAR;
    }

    /** The eased progress for a progress from 0 to 1. */
    public float a(float progress) {
        return progress;
    }
}
