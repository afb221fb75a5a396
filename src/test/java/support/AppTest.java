package support;

import org.junit.After;
import org.junit.Before;

import stub.StubServer;

/**
 * A test of the app against the stand-in server: a fresh start before each test, and the calls
 * still running settled after it.
 */
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void freshStart() throws Exception {
        server = AppFlow.freshStart();
    }

    @After
    public void settle() {
        AppFlow.settle();
    }
}
