/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the resolution policy, a plain holder of the base size. */
package i;

public class a_2 {

    public final float width;
    public final float height;

    public a_2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
