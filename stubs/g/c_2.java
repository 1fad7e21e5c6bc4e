/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what the engine updates each frame. */
package g;

public interface c_2 {

    void a(float seconds);
}
