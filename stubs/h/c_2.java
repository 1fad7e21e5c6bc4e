/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the engine. Each frame it updates its update handlers, then the scene. */
package h;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    public final b_2 options;
    public l.a_2 scene;
    private final List<g.c_2> handlers = new ArrayList<>();

    public c_2(b_2 options) {
        this.options = options;
    }

    /** Registers an update handler. */
    public void i(g.c_2 handler) {
        handlers.add(handler);
    }

    /** One frame, seconds after the last. */
    public void a(float seconds) {
        for (int n = 0; n < handlers.size(); n++) {
            handlers.get(n).a(seconds);
        }
        if (scene != null) {
            scene.a(seconds);
        }
    }
}
