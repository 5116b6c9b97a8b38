// Stand-in for the app's server (the endpoints of network/WebApiInterface), used by the start command and the tests.
package stubserver;

/** Starts the stand-in server: {@code java -cp <classes>:<gson.jar> stubserver.Main [port]} (0 or none = a free port). */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        StubServer s = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
