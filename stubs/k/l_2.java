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
    public l_2 e() {
        c_2[] copies = new c_2[steps.length];
        for (int n = 0; n < steps.length; n++) {
            copies[n] = steps[n].e();
        }
        return new l_2(copies);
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
