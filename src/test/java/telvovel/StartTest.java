/*
 * Runs Client through sign-in and suite choice against the test server, covering three cases: a
 * wrong suite name, a wrong password, and an API version the client does not expect.
 */
package telvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends ClientRun {
    private static final String SUITE_PROMPT = "PLEASE INPUT Tests To Run";

    @Test
    public void signsInAndAsksAgainForAWrongSuiteName() throws Exception {
        String printed = run("admin", "secret", "bogus", "Segment");
        // With limit -1 a trailing empty piece is kept, so pieces minus one counts the prompts:
        // one before bogus, one before Segment.
        assertEquals(2, printed.split(SUITE_PROMPT, -1).length - 1);
        assertTrue(printed.contains("SEGMENT TESTS"));
        assertFalse(printed.contains("ERROR"));
    }

    @Test
    public void wrongPasswordEndsInTheErrorBlock() throws Exception {
        String printed = run("admin", "not-the-password", "sql");
        assertTrue(printed.contains("\n---------------\nERROR\n---------------\n"));
        assertTrue(printed.contains("Login failed"));
        assertFalse(printed.contains("SQL TESTS"));
    }

    @Test
    public void anotherApiVersionRunsNoSuite() throws Exception {
        String ownVersion = Client.apiVersion;
        // apiVersion is static and is compared with the server's answer, which is 1.5.2a in LmApi;
        // the finally block restores it for later tests.
        Client.apiVersion = "1.0";
        try {
            String printed = run("admin", "secret", "list");
            assertTrue(printed.contains("Bad API version!! Expected '1.0', but got: '1.5.2a'"));
            assertFalse(printed.contains("LIST TESTS"));
        } finally {
            Client.apiVersion = ownVersion;
        }
    }
}
