/*
 * Stand-in server endpoints of the app's wallet area (see StubServer).
 */
package stub;

final class WalletApi {

    private WalletApi() {
    }

    static void register(StubServer server) {
    }
}
