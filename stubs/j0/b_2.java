/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what runs when the scene is made. */
package j0;

public interface b_2 {

    void b(l.a_2 scene);
}
