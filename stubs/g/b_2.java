/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a one-shot timer: it calls back once when that much engine time has passed. */
package g;

public class b_2 implements c_2 {

    private final float seconds;
    private final a_2 callback;
    private float elapsed;
    private boolean fired;

    public b_2(float seconds, a_2 callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void a(float frameSeconds) {
        elapsed += frameSeconds;
        if (!fired && elapsed >= seconds) {
            fired = true;
            callback.a(this);
        }
    }
}
