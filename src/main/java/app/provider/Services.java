package app.provider;

import af.DefaultCache;
import af.DefaultClient;
import af.DefaultDefaults;
import af.DefaultGateway;
import af.Providers;
import ff.ProviderHooks;
import java.util.concurrent.Callable;

import jf.i_2;

public final class Services {

    /**
     * Static fields initialize in this order when Services is first loaded, so each
     * ProviderHooks.init call runs then, once per class load.
     */
    static final i_2 gateway = ProviderHooks.initGateway(new GatewayProvider());
    static final i_2 cache = ProviderHooks.initCache(new CacheProvider());
    static final i_2 client = ProviderHooks.initClient(new ClientProvider());
    static final i_2 defaults = Providers.instance();
    static final i_2 defaultsHolder = ProviderHooks.initDefaults(new DefaultsProvider());

    /**
     * Returns what ProviderHooks.onCache yields for the stored cache, not the field directly, so
     * every read passes through that hook.
     */
    public static i_2 getCache() {
        return ProviderHooks.onCache(cache);
    }

    public static i_2 getClient() {
        return ProviderHooks.onClient(client);
    }

    /**
     * INSTANCE is built only when a provider's call() first reads it, not when Services loads; the
     * JVM runs this initializer once, so all callers share one instance.
     */
    static final class CacheHolder {
        static final i_2 INSTANCE = new DefaultCache();
    }

    static final class GatewayHolder {
        static final i_2 INSTANCE = new DefaultGateway();
    }

    static final class GatewayProvider implements Callable<i_2> {
        @Override
        public i_2 call()
            throws Exception
        {
            return GatewayHolder.INSTANCE;
        }
    }

    static final class CacheProvider implements Callable<i_2> {
        @Override
        public i_2 call()
            throws Exception
        {
            return CacheHolder.INSTANCE;
        }
    }

    static final class DefaultsHolder {
        static final i_2 INSTANCE = new DefaultDefaults();
    }

    static final class DefaultsProvider implements Callable<i_2> {
        @Override
        public i_2 call()
            throws Exception
        {
            return DefaultsHolder.INSTANCE;
        }
    }

    static final class ClientProvider implements Callable<i_2> {

        @Override
        public i_2 call()
            throws Exception
        {
            return ClientHolder.INSTANCE;
        }
    }

    static final class ClientHolder{
        static final i_2 INSTANCE = new DefaultClient();
    }
}
