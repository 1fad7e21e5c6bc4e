/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the scene. Each frame it updates the sprites attached to it. */
package l;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public final List<o.a_2> children = new ArrayList<>();
    public final List<o.a_2> touchAreas = new ArrayList<>();
    public float scaleX = 1;
    public float scaleY = 1;

    public void e(o.a_2 child) {
        children.add(child);
    }

    public void F(o.a_2 sprite) {
        touchAreas.add(sprite);
    }

    public void z() {
        scaleX = 1;
        scaleY = 1;
    }

    public void B(float scale) {
        scaleX = scale;
    }

    public void C(float scale) {
        scaleY = scale;
    }

    public void a(float seconds) {
        for (o.a_2 child : children) {
            child.a(seconds);
        }
    }
}
