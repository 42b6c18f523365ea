/*
 * Assigns the AppDataFacade that FCMessagingService uses for stored flags and the token.
 */
package net.pelnolia.mobile.shared.thirdparty;

import app.config.AppDataFacade;

public final class MessagingServiceBinder {
    public static void setRepository(FCMessagingService service, AppDataFacade repository) {
        service.repository = repository;
    }
}
