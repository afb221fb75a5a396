/*
 * Stand-in server endpoints of the app's withdraw area (see StubServer).
 */
package stub;

final class WithdrawApi {

    private WithdrawApi() {
    }

    static void register(StubServer server) {
    }
}
