package com.alretro.music.widgets.common;

/**
 * Told false when a countdown is built and true when it has finished.
 */
public interface CountDownTimerCallback {
    /**
     * One countdown can call this twice: false when built, then true when it finishes.
     */
    void onFinishListener(boolean finished);
}
