/*
 * Stand-in server endpoints of the app's support area (see StubServer).
 */
package stub;

final class SupportApi {

    private SupportApi() {
    }

    static void register(StubServer server) {
    }
}
