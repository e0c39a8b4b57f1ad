package telvovel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.StandIn;

/**
 * Runs Client.main against the stand-in server as a user does: typed lines in, printed text out.
 */
public abstract class ClientRun {
    private static InputStream typed;
    private static SimpleAxisServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Client makes its reader of System.in when it loads, so each run's lines come through this.
        System.setIn(new InputStream() {
            public int read() throws IOException {
                return typed.read();
            }

            public int read(byte[] buffer, int offset, int length) throws IOException {
                return typed.read(buffer, offset, length);
            }
        });
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    /** Every line typed must be read by the run, or the next run reads it. */
    static String run(String... lines) throws Exception {
        typed = new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes("UTF-8"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Client.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }
}
