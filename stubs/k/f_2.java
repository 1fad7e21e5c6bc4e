/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * what a Bezier move tells when it ends. */
package k;

public interface f_2 {

    void a(k_2 move);
}
