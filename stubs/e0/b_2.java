/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a texture region, with its size in pixels. */
package e0;

public class b_2 {

    private final float width;
    private final float height;

    public b_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float g() {
        return width;
    }

    public float a() {
        return height;
    }
}
