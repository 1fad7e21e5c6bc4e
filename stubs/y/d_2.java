/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * texture options; f is the one the wallpaper uses. Nothing is uploaded, so they hold nothing. */
package y;

public class d_2 {

    public static final d_2 f = new d_2();
}
