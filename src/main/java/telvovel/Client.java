/*
 * Interactive entry point for a SOAP API test run. It builds the service locator, gets the port
 * stub, applies credentials read from standard input and asks which test group to run. After
 * checking that the server reports exactly the expected API version, it calls the static runTests
 * of each chosen group in a fixed order. The groups subclass Client to share the static stub lm,
 * so main must set it before any of them run.
 */
package telvovel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.apache.axis.client.Stub;

public  class Client {
//Config
        static public String userName = "admin";
        static public String password = "YOUR_PASSWORD";
        private static BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
        public static Telvovel service;
        static public TelvovelSoap_PortType lm;
        static public String apiVersion="1.5.2a";
    public Client() {
    }

    public static void main(String[] args) throws Exception {
        service = new TelvovelLocator();
        String tobeTested = "";
        try {
            // Get a stub which implements the SDI from the service
            lm = service.getlmapiSoap();
            //set username and password for login.
            System.out.println("\nPLEASE INPUT User Name (" + userName + ")");
            // If standard input is closed, readLine returns null and the length checks below
            // throw; the catch at the end prints that error.
            String inName = stdin.readLine();
            System.out.println("\nPLEASE INPUT Password (" + password + ")");
            String inPassword = stdin.readLine();

            // An empty entry keeps the default shown in the prompt.
            if (inPassword.length() > 0) {
                password = inPassword; //Store password for later use
            }
            if (inName.length() > 0)
                userName = inName; //store name for later use

            ((Stub) lm).setUsername(userName);
            ((Stub) lm).setPassword(password);

            // Input is lowercased before matching, so "Member" is accepted; the loop repeats until
            // one of the seven exact words is typed.
            while (!tobeTested.matches("all|member|list|content|sql|segment|mail")) {
                //Get what tests to be run
                System.out.println("\nPLEASE INPUT Tests To Run (All, Member, List, Content, Sql, Segment, Mail) ");
                tobeTested = stdin.readLine();
                tobeTested = tobeTested.toLowerCase();
            }

            // Call the remote method
            if (apiVersion.compareTo( lm.apiVersion() ) == 0) {

                // "all" passes every one of the six checks below, so each group runs in turn in
                // this order.
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("member"))) {
                    ClientMembersTest.runTests();
                }
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("list"))) {
                    ClientListTest.runTests();
                }
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("content"))) {
                    ClientContentTest.runTests();
                }
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("sql"))) {
                    ClientSqlTest.runTests();
                }
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("segment"))) {
                    ClientSegmentTest.runTests();
                }
                if ((0 == tobeTested.compareToIgnoreCase("all") || 0 == tobeTested.compareToIgnoreCase("mail"))) {
                    ClientMailingTest.runTests();
                }
            }
            else {
                 System.out.println("Bad API version!! Expected '"+apiVersion+"', but got: '" + lm.apiVersion()+ "'");
            }

        } catch (Exception e) {
            System.out.println("\n---------------\nERROR\n---------------\n" + e);
        }
    }

    /**
     * Fields are not zero-padded, and the zero-based MONTH gets 1 added: month index 2, day 5,
     * hour 9, minute 7 and second 3 print as "-3-5 9:7:3" after the year.
     */
    public static String formatDate(Calendar calendar) throws Exception{
    return calendar.get(Calendar.YEAR) + "-" +
            (calendar.get(Calendar.MONTH) + 1) + "-" +
            calendar.get(Calendar.DAY_OF_MONTH ) + " " +
            calendar.get(Calendar.HOUR_OF_DAY) + ":" +
            calendar.get(Calendar.MINUTE) + ":" +
            calendar.get(Calendar.SECOND);
}

}
