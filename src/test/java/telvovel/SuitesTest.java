/*
 * Runs each of Client's suites once after signing in as admin and checks the printed text for
 * expected substrings. runSuite also fails on any printed ERROR, so a suite that stops on a server
 * fault fails even when earlier lines match.
 */
package telvovel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Each suite as a user runs it against the stand-in, checked on what the stand-in computed.
 */
public class SuitesTest extends ClientRun {
    private static String runSuite(String suite, String header) throws Exception {
        String printed = run("admin", "secret", suite);
        assertTrue(printed.contains(header));
        // Passing printed as the message shows the whole output when this check fails.
        assertFalse(printed, printed.contains("ERROR"));
        return printed;
    }

    /**
     * Each expected text doubles as the failure message, so a miss names the missing text; one
     * text may span several lines.
     */
    private static void assertPrinted(String printed, String... expected) {
        for (String line : expected) {
            assertTrue(line, printed.contains(line));
        }
    }

    @Test
    public void memberSuite() throws Exception {
        // These counts and addresses come from the rows LmApi writes during the run, so changing
        // the members or bans the suite sends changes them.
        assertPrinted(runSuite("member", "MEMBER TESTS"),
            "darryl_the_duck@banned-server.com is banned from list list1",
            "darren_the_duck@banned-server.com is banned from list list1",
            "500 members created.",
            "Result:true",
            "aliot_clone_of_eliot@maileater.example has MemberID of ",
            "List javajavacuckoo does not exist",
            "donald_the_duck@maileater.example Subscribed to:list1 \n",
            "Got 511 members:",
            "Howard_Duck@maileater.example Joined: ",
            "FullName_ 'Takeda Duck'",
            "Got 513 members:",
            "2 Members unsubscribed",
            "Deleted  511 members.");
    }

    @Test
    public void listSuite() throws Exception {
        String printed = runSuite("list", "LIST TESTS");
        assertPrinted(printed, "List test-list1 does not exist", "Added to list", "List Updated",
            "ListName:            test-list1\nKeepOutmailPostings: 100\nNoEmail:             true\n"
            + "DefaultSubject:      Barry's News Blog Direct\nMaxMessageSize:      5000\n"
            + "RecencyWebEnabled:   true\nRecencyMailCount:    2\nRecencyOperator:     m\n"
            + "SubscriptionReports: \n                     thursdayemail\n                     daily\n");
        // endsWith requires deleting the list to be the suite's last printed step.
        assertTrue(printed.endsWith("Deleting List: test-list1\n"));
    }

    @Test
    public void contentSuite() throws Exception {
        assertPrinted(runSuite("content", "CONTENT TESTS"),
            "Got 1 content:", "IsTemplate: true", "Title:      template sample");
    }

    @Test
    public void sqlSuite() throws Exception {
        // The expected header and row want any cell longer than five characters cut to its first
        // five plus "...". Shorter cells such as Title, 3 and true are printed whole, and each
        // cell is followed by a tab.
        assertPrinted(runSuite("sql", "SQL TESTS"),
            "lyrWebDocs Updated successfully",
            "WebDo...\tTitle\tDescr...\tBody\t",
            "Updat...\tValue...\t<html...\t3\ttrue\ttrue\t",
            "lyrWebDocs Deleted successfully");
    }

    @Test
    public void segmentSuite() throws Exception {
        String printed = runSuite("segment", "SEGMENT TESTS");
        assertPrinted(printed, "Got 2 segment:", "SegmentName:    recent", "SegmentName:    ben-only");
        // The criteria the suite sends must filter out the news list's segment, leaving the two
        // counted above.
        assertFalse(printed.contains("ListName:       news"));
    }

    @Test
    public void mailSuite() throws Exception {
        assertPrinted(runSuite("mail", "MAILING TESTS"),
            "Got  ContentID: 1",
            "Got admin@mailsink.example",
            "sent, 2 recipients",
            "Direct Mailing Sent successfully!",
            "Moderate Approve successful!",
            "Moderate ejection, no message successful!",
            "Moderate rejection, send rejection message  successful!");
    }
}
