/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what runs when the scene is populated. */
package j0;

public interface c_2 {

    void a();
}
