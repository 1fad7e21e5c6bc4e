/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a sprite. Each frame it runs its modifiers and drops those that have ended. */
package o;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public float alpha = 1;
    public float rotation;
    public float scale = 1;
    private float posX;
    private float posY;
    private final List<k.c_2> modifiers = new ArrayList<>();

    public a_2(float x, float y, e0.b_2 region, b_2 buffers) {
        posX = x;
        posY = y;
    }

    public float n() {
        return posX;
    }

    public float o() {
        return posY;
    }

    public void x(float x, float y) {
        posX = x;
        posY = y;
    }

    public void u(k.c_2 modifier) {
        modifiers.add(modifier);
    }

    public void f() {
        modifiers.clear();
    }

    public void a(float seconds) {
        for (k.c_2 modifier : new ArrayList<>(modifiers)) {
            modifier.a(seconds, this);
            if (modifier.b()) {
                modifiers.remove(modifier);
            }
        }
    }
}
