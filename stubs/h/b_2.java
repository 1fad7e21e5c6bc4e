/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the engine options, a plain holder. */
package h;

public class b_2 {

    public final int orientation;
    public final i.a_2 policy;
    public final d.a_2 camera;
    private final a_2 renderOptions = new a_2();

    public b_2(int orientation, i.a_2 policy, d.a_2 camera) {
        this.orientation = orientation;
        this.policy = policy;
        this.camera = camera;
    }

    public a_2 c() {
        return renderOptions;
    }
}
