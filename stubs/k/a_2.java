/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * changes the alpha (kind 0) or the rotation in degrees (kind 1) from one value to another. */
package k;

public class a_2 extends c_2 {

    private final float from;
    private final float to;
    private final int kind;

    public a_2(float duration, float from, float to, int kind) {
        super(duration);
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public a_2 e() {
        return new a_2(duration, from, to, kind);
    }

    @Override
    protected void c(float progress, o.a_2 sprite) {
        float value = from + (to - from) * progress;
        if (kind == 0) {
            sprite.alpha = value;
        } else {
            sprite.rotation = value;
        }
    }
}
