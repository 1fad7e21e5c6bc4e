/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what a timer calls when its time has passed. */
package g;

public interface a_2 {

    void a(b_2 timer);
}
