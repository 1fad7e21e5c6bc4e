/* Stand-in for the 2D engine that the wallpaper runs on (no registry serves it under this name):
 * runs its modifiers one after another. */
package k;

public class l_2 extends c_2 {

    private final c_2[] steps;
    private int current;

    public l_2(c_2... steps) {
        super(0);
        this.steps = steps;
    }

    @Override
    public float a(float seconds, o.a_2 sprite) {
        float used = 0;
        while (current < steps.length) {
            used += steps[current].a(seconds - used, sprite);
            if (!steps[current].b()) {
                break;
            }
            current++;
        }
        return used;
    }

    @Override
    public boolean b() {
        return current == steps.length;
    }

    @Override
    public void d() {
        current = 0;
        for (c_2 step : steps) {
            step.d();
        }
    }
}
