/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * a blank source for a texture atlas. Nothing is uploaded, so it holds nothing. */
package b0;

public class b_2 {
}
