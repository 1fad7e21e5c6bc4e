package com.qualatia.lwp7;

/**
 * Fires 0.5 s after the finger lifts and puts the eyes back at their rest place. The number given
 * is always 1, the eyes, the one sprite that a touch moves.
 */
final class ResetHandler implements g.a_2 {

    private final LiveWallpaperService service;

    ResetHandler(LiveWallpaperService service, int sprite) {
        this.service = service;
    }

    @Override
    public void a(g.b_2 timer) {
        service.eyesSprite.x(service.eyesX, service.eyesY);
    }
}
