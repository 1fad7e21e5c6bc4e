/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a texture atlas. Nothing is uploaded here, so adding a source and loading do nothing. */
package a0;

public class a_2 {

    public a_2(y.a_2 textureManager, y.d_2 options) {
    }

    public void f(b0.b_2 source, int x, int y) {
    }

    public void c() {
    }
}
