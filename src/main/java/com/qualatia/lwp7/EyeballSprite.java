package com.qualatia.lwp7;

/**
 * The eyeball's sprite. It is built at 0,0, and positionSprites places it like the others.
 */
final class EyeballSprite extends o.a_2 {

    EyeballSprite(LiveWallpaperService service, e0.b_2 region, o.b_2 buffers) {
        super(0, 0, region, buffers);
    }
}
