/*
 * Stand-in for the ministry's backend (MOBILE_SERVICES/resources/moi_services/*, the MOI_EVISA reports and the
 * bank's payment pages), which cannot be had. It serves what the app calls, keeps its state in memory from the
 * app's own requests and computes every reply from that state; reference lists come from
 * resources/backend/data.json. The app reaches it through -Dministry.host=127.0.0.1:PORT (AppUtil.setConnection).
 * Plain http only.
 *
 * Run as a program:  mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/backend.cp -Dmdep.includeScope=test
 *                    java -cp target/test-classes:$(cat target/backend.cp) backend.Main [PORT, default 8080]
 * In-process:        Main.Server s = Main.start(0); System.setProperty("ministry.host", "127.0.0.1:" + s.port()); ... s.stop();
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public class Main {

    static volatile Ministry current;

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ministry backend stand-in on http://127.0.0.1:" + s.port() + "/  (app: -Dministry.host=127.0.0.1:" + s.port() + ")");
    }

    /** Starts a fresh stand-in (empty state) on the port (0 = a free one) of the loopback interface. */
    public static Server start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            Ministry m = new Ministry();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", new Transport(m));
            http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
            http.start();
            current = m;
            return new Server(http);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Server {
        private final HttpServer http;
        Server(HttpServer http) { this.http = http; }
        public int port() { return http.getAddress().getPort(); }
        public void stop() { http.stop(0); }
    }

    // Test hooks: what a person would read off the screen, a text message or an e-mail, and the bank's word.

    /** The code drawn on the last captcha image issued. */
    public static String lastCaptcha() { return current.lastCaptcha; }

    /** The code drawn on the captcha image issued under this GUID (the one a given screen shows). */
    public static String captcha(String guid) {
        synchronized (current) { return current.captchas.get(guid)[0]; }
    }

    /** The last one-time code sent by "SMS" (login) or "e-mail" (password reset). */
    public static String lastOtp() { return current.lastOtp; }

    /** The last "e-mail" the ministry sent (reset code, new password, approval). */
    public static String lastMail() { return current.lastMail; }

    /** The bank confirms the payment of an application (by application code, id or payment number). */
    public static void markPaid(String application) throws Exception { current.markPaid(application); }

    /** The ministry requires the user to complete the profile before applying (MustRedirectToUserInfo). */
    public static void mustUpdate(String user) throws Exception { current.mustUpdate(user); }

    /** A ministry officer asks for more (status 37 documents, 77 personal pledge, 78 affidavit); returns the FlowId. */
    public static String ministryAsks(String application, String statusCode, String remarks) throws Exception {
        return current.ministryAsks(application, statusCode, remarks);
    }
}
