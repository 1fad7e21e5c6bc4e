/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * the texture manager. Textures are not uploaded here, so it holds nothing. */
package y;

public class a_2 {
}
