/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the base of the modifiers. A modifier runs for its duration on the sprite it is updated with. */
package k;

public abstract class c_2 {

    protected final float duration;
    private float elapsed;

    protected c_2(float duration) {
        this.duration = duration;
    }

    /** Runs up to seconds on the sprite and returns the part of them that it used. */
    public float a(float seconds, o.a_2 sprite) {
        if (b()) {
            return 0;
        }
        float used = Math.min(seconds, duration - elapsed);
        elapsed = used == duration - elapsed ? duration : elapsed + used;
        c(elapsed / duration, sprite);
        return used;
    }

    /** Whether it has ended. */
    public boolean b() {
        return elapsed >= duration;
    }

    /** Starts it again. */
    public void d() {
        elapsed = 0;
    }

    /** A copy at its start that keeps its own progress; the modifiers that are copied override it. */
    public c_2 e() {
        throw new UnsupportedOperationException();
    }

    /** Applies the progress, from 0 to 1, to the sprite. */
    protected void c(float progress, o.a_2 sprite) {
    }
}
