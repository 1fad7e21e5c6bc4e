/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what runs when the resources are made. */
package j0;

public interface a_2 {

    void a();
}
