/*
 * The start (not part of the app): starts the stand-in server with the data under stubs/data,
 * points the app at it (system properties standin.server, standin.connectivity.host/port) and
 * runs the app in Robolectric from the manifest's launcher activity (AppRunner), reading a
 * person's actions on standard input.
 *
 *   sh src/build/start.sh                            (builds, then runs this class with -Dstandin.data=stubs/data)
 *   java ... standin.run.LaunchMain [port]          (port 0 or none: a free port)
 */
package standin.run;

import java.io.File;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.server.StandInServer;

public class LaunchMain {
    public static void main(String[] args) throws Exception {
        File data = new File(System.getProperty("standin.data", "stubs/data"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 0);
        StandInServer server = StandInServer.start(data, port);
        server.setEcho(true);
        server.exportSystemProperties();
        // a spinner tells its listener of a new selection once, at its next layout, as on a phone
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        System.out.println("stand-in server at " + server.url() + " (data " + data.getAbsolutePath() + ")");
        int code = 1;
        try {
            Result r = new JUnitCore().run(Request.method(AppRunner.class, "run"));
            for (Failure f : r.getFailures()) {
                System.out.println("! the app host stopped: " + f.getTrace());
            }
            code = r.wasSuccessful() ? 0 : 1;
        } finally {
            server.stop();
        }
        System.out.flush();
        System.exit(code);
    }
}
