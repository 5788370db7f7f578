/*
 * Starts a local Python server process for one test and provides its base URL. Before the test it
 * reserves a free port, launches the script on that port and waits until the port accepts
 * connections. After the test it ends the process.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.rules.ExternalResource;

/** Runs the app-list stand-in (stubs/applist/server.py) on a free local port for one test. */
final class AppListServer extends ExternalResource {
    private Process process;
    String url;

    @Override
    protected void before() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port, and the socket closes again before the
        // script is told to use it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        process = new ProcessBuilder("python3", "stubs/applist/server.py", String.valueOf(port))
                .inheritIO().start();
        url = "http://127.0.0.1:" + port + "/";
        // Connections are retried every 50 ms for up to ten seconds. If time runs out or the
        // process has already exited, the last connection error is thrown.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !process.isAlive()) {
                    throw notYet;
                }
                Thread.sleep(50);
            }
        }
    }

    @Override
    protected void after() {
        process.destroy();
    }
}
