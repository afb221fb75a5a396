/*
 * Stand-in server endpoints of the app's deposit area (see StubServer).
 */
package stub;

final class DepositApi {

    private DepositApi() {
    }

    static void register(StubServer server) {
    }
}
