/*
 * Stand-in server endpoints of the app's account area (see StubServer).
 */
package stub;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer server) {
    }
}
