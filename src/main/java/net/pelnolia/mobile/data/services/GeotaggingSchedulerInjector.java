/*
 * Assigns the data facade to a geotagging worker's package-private api field.
 */
package net.pelnolia.mobile.data.services;

import app.config.AppDataFacade;

public final class GeotaggingSchedulerInjector {
    public static void injectApi(GeotaggingScheduler scheduler, AppDataFacade api) {
        scheduler.api = api;
    }
}
