/*
 * Stand-in server endpoints of the app's funds area (see StubServer).
 */
package stub;

final class FundsApi {

    private FundsApi() {
    }

    static void register(StubServer server) {
    }
}
