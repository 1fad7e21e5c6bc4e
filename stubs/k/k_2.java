/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a quadratic Bezier move from (x1, y1) through the control point (x2, y2) to (x3, y3). */
package k;

public class k_2 extends c_2 {

    private final float x1, y1, x2, y2, x3, y3;
    private final w0.a_2 ease;
    private final f_2 listener;

    public k_2(float duration, float x1, float y1, float x2, float y2, float x3, float y3,
            w0.a_2 ease, f_2 listener) {
        super(duration);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
        this.ease = ease;
        this.listener = listener;
    }

    @Override
    protected void c(float progress, o.a_2 sprite) {
        float t = ease.a(progress);
        float u = 1 - t;
        sprite.x(u * u * x1 + 2 * u * t * x2 + t * t * x3, u * u * y1 + 2 * u * t * y2 + t * t * y3);
        if (b()) {
            listener.a(this);
        }
    }
}
