package com.qualatia.lwp7;

import k.f_2;
import k.k_2;

/**
 * Sends particle index on a new curve each time its curve ends: from where it stands, through a
 * random control point, to a random end inside width by height, in a random [10, 20) seconds.
 */
final class ParticleInit implements f_2 {

    private final LiveWallpaperService service;
    private final int index;
    private final float width;
    private final float height;

    ParticleInit(LiveWallpaperService service, int index, float width, float height) {
        this.service = service;
        this.index = index;
        this.width = width;
        this.height = height;
    }

    @Override
    public void a(k_2 move) {
        o.a_2 particle = service.particleSprites[index];
        particle.u(new k_2((float) Math.random() * 10.0f + 10.0f,
                particle.n(),
                particle.o(),
                width * (float) Math.random(),
                height * (float) Math.random(),
                width * (float) Math.random(),
                height * (float) Math.random(),
                w0.a_2.b(),
                this));
    }
}
