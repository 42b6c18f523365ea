package app.util;

import app.provider.Services;

import jf.i_2;

import scheduling.AndroidSchedulers;

/**
 * Each getter calls a static factory on every request; nothing is cached here.
 */
public class ServiceLocator {
    public i_2 getPrimaryService() {
        return Services.getClient();
    }

    public i_2 getSecondaryService() {
        return Services.getCache();
    }

    public i_2 getFallbackService() {
        return AndroidSchedulers.mainThread();
    }

    /** Background work (network, disk); the same scheduler as getPrimaryService. */
    public i_2 io() {
        return getPrimaryService();
    }

    public i_2 getIoScheduler() {
        return getPrimaryService();
    }

    public i_2 getIo() {
        return getPrimaryService();
    }

    /** CPU-bound work; the same scheduler as getSecondaryService. */
    public i_2 computation() {
        return getSecondaryService();
    }

    /** The Android main thread; the same scheduler as getFallbackService. */
    public i_2 ui() {
        return getFallbackService();
    }

    public i_2 mainThread() {
        return getFallbackService();
    }

    public i_2 main() {
        return getFallbackService();
    }

    public i_2 getMainScheduler() {
        return getFallbackService();
    }

    public i_2 getMain() {
        return getFallbackService();
    }
}
