/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * changes the scale, or the position, from one value to another. */
package k;

public class i_2 extends c_2 {

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    private final boolean moves;

    public i_2(float duration, float from, float to) {
        this(duration, from, to, 0, 0, false);
    }

    public i_2(float duration, float fromX, float toX, float fromY, float toY) {
        this(duration, fromX, toX, fromY, toY, true);
    }

    private i_2(float duration, float fromX, float toX, float fromY, float toY, boolean moves) {
        super(duration);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.moves = moves;
    }

    @Override
    protected void c(float progress, o.a_2 sprite) {
        float x = fromX + (toX - fromX) * progress;
        if (moves) {
            sprite.x(x, fromY + (toY - fromY) * progress);
        } else {
            sprite.scale = x;
        }
    }
}
