/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a group of engine options with one flag, a plain holder. */
package h;

public class a_2 {

    public boolean enabled;

    public void b() {
        enabled = true;
    }
}
