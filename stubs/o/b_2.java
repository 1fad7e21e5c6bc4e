/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the vertex buffer manager. Nothing is drawn here, so it holds nothing. */
package o;

public class b_2 {
}
