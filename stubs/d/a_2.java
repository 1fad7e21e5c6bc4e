/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the camera, a plain holder of its size and one flag. */
package d;

public class a_2 {

    public final float width;
    public final float height;
    private boolean flag;

    public a_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void j(boolean flag) {
        this.flag = flag;
    }

    public boolean g() {
        return flag;
    }
}
