/*
 * Stand-in server endpoints of the app's main area (see StubServer).
 */
package stub;

final class MainApi {

    private MainApi() {
    }

    static void register(StubServer server) {
    }
}
