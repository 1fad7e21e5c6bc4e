/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * runs two modifiers side by side. */
package k;

public class j_2 extends c_2 {

    private final c_2 first;
    private final c_2 second;

    public j_2(c_2 first, c_2 second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    @Override
    public float a(float seconds, o.a_2 sprite) {
        return Math.max(first.a(seconds, sprite), second.a(seconds, sprite));
    }

    @Override
    public boolean b() {
        return first.b() && second.b();
    }

    @Override
    public void d() {
        first.d();
        second.d();
    }
}
