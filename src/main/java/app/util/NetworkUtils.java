package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;

/**
 * Network checks for the screens.
 */
public class NetworkUtils {

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Where the internet probe of the screens connects: the server the "standin.server" setting
     * names when it is set, otherwise the public DNS server.
     */
    public static InetSocketAddress probeAddress() {
        String server = System.getProperty("standin.server");
        if (server != null && !server.trim().isEmpty()) {
            URI uri = URI.create(server.trim());
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            return new InetSocketAddress(uri.getHost(), port);
        }
        return new InetSocketAddress("8.8.8.8", 53);
    }
}
