/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * runs a modifier again and again, for ever. */
package k;

public class h_2 extends c_2 {

    private final c_2 body;

    public h_2(c_2 body) {
        super(0);
        this.body = body;
    }

    @Override
    public float a(float seconds, o.a_2 sprite) {
        float used = body.a(seconds, sprite);
        while (body.b() && used < seconds) {
            body.d();
            used += body.a(seconds - used, sprite);
        }
        return seconds;
    }

    @Override
    public h_2 e() {
        return new h_2(body.e());
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void d() {
        body.d();
    }
}
