package app.util;

import jf.i_2;

/**
 * Each getter calls a static factory on every request; nothing is cached here.
 */
public class ServiceLocator {
    public i_2 getPrimaryService() {
        return zf.a_2.a();
    }

    public i_2 getSecondaryService() {
        return zf.a_2.b();
    }

    public i_2 getFallbackService() {
        return if_.b_2.c();
    }
}
