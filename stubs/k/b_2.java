/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a delay: it changes nothing for its duration. */
package k;

public class b_2 extends c_2 {

    public b_2(float duration) {
        super(duration);
    }
}
