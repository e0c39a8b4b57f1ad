/*
 * Takes one list through its life cycle on the server: it deletes any leftover copy, creates the
 * list, adds a member, edits its settings, looks up IDs, prints the lists returned and deletes it
 * again. The steps share the static list name. updateList and createListMembers find the list by
 * that name, so createList must run before them.
 */
package telvovel;

import java.rmi.RemoteException;

public  class ClientListTest extends Client {

    static int newListID;
    static String newListName = "test-list1";
    public ClientListTest() {
    }

    static public void runTests() throws Exception {
        System.out.println("=======================  LIST TESTS ===============================");
        // Runs first so a list left over from an earlier run does not clash with the create step;
        // deleteList prints a RemoteException instead of throwing, so a missing list does not stop
        // the run.
        deleteList(); //Delete just in case.
        createList();
        createListMembers();
        updateList();

        getListID();
        selectLists();
        deleteList();
    }


    private static void createList() throws Exception
    {
        System.out.println("Creating new list");
        // The final empty-string argument is passed as given; the returned ID is kept in newListID
        // for the log line below.
        newListID = lm.createList(new ListTypeEnum("marketing"),
                                   newListName, //List Name
                                   "The Test List", //Title
                                   "Barry White", //From Name
                                   "barry@mailsink.example", // From Email
                                   "lyristest", // Domain
                                   "");
        System.out.println("New list created with ID:" + newListID +"\n");
    }

    private static void createListMembers() throws Exception
    {
        System.out.println("Adding member to list");
        String memberEmail;

        //Add to the new list
        memberEmail = "donald_the_duck@mailsink.example";
        // The member is attached by list name, not by newListID.
        int newMemberID = lm.createSingleMember(memberEmail,"Donald Duck",newListName);
        System.out.println("MemberID "+newMemberID+ " Added to list\n");

    }

    private static void updateList() throws Exception
    {
        System.out.println("Updating list");

        System.out.println("SelectList ");
        // Takes the first list matching the name filter; an empty result makes the index below
        // throw ArrayIndexOutOfBoundsException, which aborts the remaining list tests.
        ListStruct[] selectedList = lm.selectLists(newListName, "");

        selectedList[0].setListName(newListName);
        selectedList[0].setKeepOutmailPostings(new Integer(100));
        selectedList[0].setNoEmail(new Boolean(true));
        selectedList[0].setDefaultSubject("Barry's News Blog Direct");
        selectedList[0].setConfirmUnsubscribes(new ConfirmUnsubEnum("2"));
        selectedList[0].setMaxMessageSize( new Integer(5000) );
        selectedList[0].setRecencyWebEnabled( new Boolean( true ) );
        selectedList[0].setRecencyMailCount( new Integer( 2 ) );
        selectedList[0].setRecencyOperator( new RecencyOperatorEnum( "m" ) );

        // Replaces the whole report array with these two entries.
        selectedList[0].setSubscriptionReports( new String[]{ "thursdayemail",
                                                               "daily" } );

        // The struct is sent back whole, so fields read from the server and not set above are
        // resubmitted with the values that were read.
        boolean result =lm.updateList(selectedList[0]);
        if ( result == true )   {
            System.out.println("List Updated\n" );
        }  else  {
           System.out.println("LIST NOT UPDATED!\n" );
        }
    }

    private static void selectLists() throws Exception
    {
        System.out.println("SelectLists ");
        // Both filters are empty; each returned list is printed field by field.
        ListStruct[] selectedLists = lm.selectLists("", "");
        for(int i = 0; i < selectedLists.length; i++ ) {
            System.out.println( "ListName:            " + selectedLists[ i].getListName() );
            System.out.println( "KeepOutmailPostings: " + selectedLists[ i].getKeepOutmailPostings() );
            System.out.println( "NoEmail:             " + selectedLists[ i].getNoEmail() );
            System.out.println( "DefaultSubject:      " + selectedLists[ i].getDefaultSubject() );
            System.out.println( "MaxMessageSize:      " + selectedLists[ i].getMaxMessageSize() );
            System.out.println( "RecencyWebEnabled:   " + selectedLists[ i].getRecencyWebEnabled() );
            System.out.println( "RecencyMailCount:    " + selectedLists[ i].getRecencyMailCount() );
            System.out.println( "RecencyOperator:     " + selectedLists[ i].getRecencyOperator() );

System.out.println( "SubscriptionReports: " );
// The report array can come back null, so it is checked before looping.
if ( selectedLists[ i].getSubscriptionReports() != null )
    for(int j = 0; j < selectedLists[ i].getSubscriptionReports().length; j++ ) {
        System.out.println( "                     " + selectedLists[ i].getSubscriptionReports()[ j] );
    }
System.out.println("");
        }
    }

    private static void getListID() throws Exception
    {
        System.out.println("getListID: "+newListName);
        int listID =lm.getListID(newListName);
        System.out.println(listID);
        System.out.println("getListID: list1");
        // Looks up a second name that this class never creates, so the printed result depends on
        // lists already on the server.
        int listID1 =lm.getListID("list1");
        System.out.println(listID1);
        System.out.println("");
    }

    /**
     * Only RemoteException is caught and its message printed; other exceptions still propagate to
     * the caller.
     */
    private static void deleteList() throws Exception
    {
        try {
             System.out.println("Deleting List: " + newListName);
             lm.deleteList(newListName);
        } catch (RemoteException e) {
            System.out.println( e.getMessage()+"\n");
        }
    }
}
