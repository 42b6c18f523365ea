/*
 * Assigns the data facade to a scheduler's package-private api field.
 */
package net.pelnolia.mobile.data.services;

import app.config.AppDataFacade;

public final class AttendanceSchedulerInjector {
    public static void injectApi(AttendanceScheduler scheduler, AppDataFacade api) {
        scheduler.api = api;
    }
}
