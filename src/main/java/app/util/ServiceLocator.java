package app.util;

import app.provider.Services;

import io.reactivex.Scheduler;

import scheduling.AndroidSchedulers;

/**
 * Each getter calls a static factory on every request; nothing is cached here.
 */
public class ServiceLocator {
    public Scheduler getPrimaryService() {
        return Services.getClient();
    }

    public Scheduler getSecondaryService() {
        return Services.getCache();
    }

    public Scheduler getFallbackService() {
        return AndroidSchedulers.mainThread();
    }

    /** Background work (network, disk); the same scheduler as getPrimaryService. */
    public Scheduler io() {
        return getPrimaryService();
    }

    public Scheduler getIoScheduler() {
        return getPrimaryService();
    }

    public Scheduler getIo() {
        return getPrimaryService();
    }

    /** CPU-bound work; the same scheduler as getSecondaryService. */
    public Scheduler computation() {
        return getSecondaryService();
    }

    /** The Android main thread; the same scheduler as getFallbackService. */
    public Scheduler ui() {
        return getFallbackService();
    }

    public Scheduler mainThread() {
        return getFallbackService();
    }

    public Scheduler main() {
        return getFallbackService();
    }

    public Scheduler getMainScheduler() {
        return getFallbackService();
    }

    public Scheduler getMain() {
        return getFallbackService();
    }
}
