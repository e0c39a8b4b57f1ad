/*
 * Runs a scripted sequence of member calls against lm and prints each result to standard output.
 * runTests fixes the order: it clears leftover members and the domain ban, creates a ban and then
 * members, updates, copies, looks up, selects and unsubscribes them, and finally clears members
 * and ban again. Later steps find members either by email address and list name or by the IDs that
 * createSingleMembers leaves in singleMemberID, so they must run after it. Calls expected to fail
 * catch RemoteException and print its message, while other exceptions propagate out of runTests.
 */
package telvovel;

import java.rmi.RemoteException;

/**
 * This is a test client used to call the LM SOAPI interfaces.
 */

public class ClientMembersTest extends Client
{

  /**
   * Member IDs in creation order from createSingleMembers. Slots 0 and 1 belong to the two
   * banned-domain attempts and stay null when those calls throw. updateMemberStatus,
   * updateMemberPassword, copyMember and unsubscribe read fixed slots 2, 3 and 4, which hold
   * cathernie, takeda and eliot.
   */
  static Integer[] singleMemberID;

  public static void  runTests() throws Exception {

    System.out.println("=======================  MEMBER TESTS ===============================");
  
    // Cleanup runs first as well as last, so members or a ban left by an interrupted earlier run
    // are cleared before anything is created.
    deleteMembers();
    deleteMemberBan(); 
    // The ban has to exist before createSingleMembers, whose first two addresses use the banned
    // domain and are expected to fail.
    createMemberBan();
    createSingleMembers();
    createManyMembers();
    createListAdmin();
    updateListAdmin();
    updateMemberDemographics();
    updateMemberKind();
    updateMemberEmail();
    updateMemberStatus();
    updateMemberPassword();
    // copyMember must come before getMemberID, which looks up the address of the copy.
    copyMember();
    getMemberID();
    emailOnWhatLists();
    emailPasswordOnWhatLists();
    sendMemberDoc();
    checkMemberPassword();
    selectMembers();
    selectSimpleMembers();
    // unsubscribe comes after both selects, so they still see takeda and icy.
    unsubscribe();
    deleteMembers();
    deleteMemberBan();

  }

  /**
   * Attempts eleven members on list1 and catches RemoteException only for the two banned-domain
   * addresses, so a failure on any of the other nine propagates. Java evaluates the onMember++ in
   * the array index before making the call. The index therefore advances even when the call
   * throws, so cathernie always lands in slot 2, takeda in 3 and eliot in 4, up to icy in slot 10,
   * whatever the ban does.
   */
  private static void createSingleMembers() throws Exception
  {
    
    /*create 9 single members (some will fail because of the ban) */
    int onMember = 0;
    singleMemberID = new Integer[25];

    System.out.println("\ncreateSingleMember 10 calls");
   
    //attempt to create banned member - will fail
    System.out.println("createSingleMember darryl_the_duck@banned.server.com (should fail)");
    try { 
      singleMemberID[onMember++] = new Integer(lm.createSingleMember(
          "darryl_the_duck@banned-server.com",
          "Darryl Duck",
          "list1"));
    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
          
    //attempt to create another banned member - will fail
    System.out.println("createSingleMember darren_the_duck@banned.server.com (should fail)");
    try {
      singleMemberID[onMember++] = new Integer(lm.createSingleMember(
          "darren_the_duck@banned-server.com",
          "Darren Duck",
          "list1"));
    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
    singleMemberID[onMember++] = new Integer(lm.createSingleMember(
        "cathernie_the_duck@maileater.example",
        "Chathernie ",
        "list1"));
          
    singleMemberID[onMember++]  = new Integer(lm.createSingleMember(
        "takeda_the_duck@maileater.example",
        "Takeda Duck",
        "list1"));
          
    singleMemberID[onMember++]  = new Integer(lm.createSingleMember(
        "eliot_the_duck@maileater.example",
        "Elliot Duck",
        "list1"));
          
    singleMemberID[onMember++]  = new Integer(lm.createSingleMember(
        "manor_the_duck@maileater.example",
        "Manor Duck",
        "list1"));
          
    singleMemberID[onMember++]  = new Integer(lm.createSingleMember(
        "howard_the_duck@maileater.example",
        "Howard Duck",
        "list1"));
          
    singleMemberID[onMember++] = new Integer(lm.createSingleMember(
        "donald_the_duck@maileater.example",
        "Donald Duck",
        "list1"));
          
    singleMemberID[onMember++] = new Integer(lm.createSingleMember(
        "daffy_miss_duck@maileater.example",
        "Daffy Duck",
        "list1"));
          
    singleMemberID[onMember++] = new Integer(lm.createSingleMember(
        "snow_white@maileater.example",
        "Snow White",
        "list1"));
          
    singleMemberID[onMember++] = new Integer(lm.createSingleMember(
        "icy@maileater.example",
        "Ice Queen",
        "list1"));
  }

  /**
   * Registers a ban on list1 for the domain banned-server.com. The returned ID is only printed.
   * deleteMemberBan removes the ban by matching the same domain string, so the two literals must
   * change together.
   */
  private static void createMemberBan() throws Exception
  {
    System.out.println("\ncreateMemberBan ");
    MemberBanStruct ban = new MemberBanStruct();
    ban.setListName("list1");
    ban.setBanLogic(BanLogicEnum.fromString("R"));
    ban.setDomain("banned-server.com");
    int banID = lm.createMemberBan(ban);
    System.out.println("Ban created with ID:" + banID);

  }
  
  /**
   * Makes naturelover an admin of list1. retval stays 0 when the call throws, so a printed 0 can
   * also mean the call failed.
   */
  private static void createListAdmin() throws Exception
  {
    int retval = 0;    
    System.out.println("\ncreateListAdmin");
    try {
      retval = lm.createListAdmin(
        "naturelover@maileater.example",
        "admin_password",
        "list1",
        "Test A Whanny",
        true,
        true,
        true);
    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
    System.out.println("Result:" + retval);

  }

  /**
   * Finds the admin made by createListAdmin by email and list name, so it must run after that
   * method. It passes four false flags and prints the boolean result as is.
   */
  private static void updateListAdmin() throws Exception
  {
    System.out.println("\nupdateListAdmin");
    SimpleMemberStruct oMember = new SimpleMemberStruct();
    oMember.setEmailAddress("naturelover@maileater.example");
    oMember.setListName("list1");
    boolean retval = lm.updateListAdmin(oMember,
                                        false,
                                        false,
                                        false,
                                        false);
    System.out.println("Result:" + retval);

  }

  /**
   * Identifies daffy by email and list name rather than by ID and prints the int that comes back.
   */
  private static void sendMemberDoc() throws Exception
  {
    System.out.println("\nsendMemberDoc");
    SimpleMemberStruct oMember = new SimpleMemberStruct();
    
    oMember.setEmailAddress("daffy_miss_duck@maileater.example");
    oMember.setListName("list1");
    
    int retval = lm.sendMemberDoc(oMember, MessageTypeEnum.fromValue("confirm")); 
           
    System.out.println("Result:" + retval);

  }

  /**
   * Tries two passwords for the same member and prints each boolean. The second, donttelldonald,
   * is the one emailPasswordOnWhatLists later pairs with daffy's address.
   */
  private static void checkMemberPassword() throws Exception
  {
    System.out.println("\ncheckMemberPassword");
    SimpleMemberStruct oMember = new SimpleMemberStruct();
    
    oMember.setEmailAddress("daffy_miss_duck@maileater.example");
    oMember.setListName("list1");
    
    boolean retval = lm.checkMemberPassword(oMember, "is_this_her_pass");
           
    System.out.println("Result:" + retval);

    
    System.out.println("\ncheckMemberPassword");
    SimpleMemberStruct oMember2 = new SimpleMemberStruct();
    
    oMember2.setEmailAddress("daffy_miss_duck@maileater.example");
    oMember2.setListName("list1");
    
    boolean retval2 = lm.checkMemberPassword(oMember2, "donttelldonald");
           
    System.out.println("Result:" + retval2);

  }

  private static void selectSimpleMembers() throws Exception
  {
    System.out.println("\nselectSimpleMembers ");
    // Each array entry is one separate condition. Only the number of matching rows is printed, not
    // their contents.
    String strWhere[] = new String[2];
    strWhere[0] = "ListName = list1";
    strWhere[1] = "EmailAddress like %";

    SimpleMemberStruct[] members = lm.selectSimpleMembers(strWhere);
    System.out.println("Got " + members.length + " members:");

  }

  /**
   * Fetches list1 members whose address contains maileater. For each one it builds a block of
   * demographic name and quoted value lines, skipping null or empty values. The block is built for
   * every member, but only the first five are printed. For example, donald after
   * updateMemberDemographics gives a line Comment_ 'The Donaldest of them all'.
   */
  private static void selectMembers() throws Exception
  {
    System.out.println("\nselectMembers ");
    String strWhere[] = new String[2];
    strWhere[0] = "ListName=list1";
    strWhere[1] = "EmailAddress like %maileater%";

    MemberStruct[] members = lm.selectMembers(strWhere);
    String s,s1,s2;
    System.out.println("Got " + members.length + " members:");
    for (int i=0;i<members.length;i++) {     
    	s = "\n";

    	KeyValueType[] kvs = members[i].getDemographics(); 
        // A null demographics array is skipped, so that member prints with an empty block.
        if (kvs!=null) {
        	for (int j=0;j<kvs.length;j++) {
    			s1 = kvs[j].getValue();
    			s2 = kvs[j].getName();
    			if ( s1!=null && s1.length()>0 )  {
    				s= s + s2 + " '" + s1 + "'\n";
    			}
    		}
        }  
        if ( i<5 ) {
        	System.out.println(members[i].getEmailAddress() + " Joined: " + formatDate(members[i].getDateJoined()) + s);
        }
    }

  }

  /**
   * Every address this class creates, including the admin, the bulk members, the copy and the
   * renamed Howard_Duck, is on list1 and contains maileater, so this clause matches all of them.
   * The banned-domain addresses do not match.
   */
  private static void deleteMembers() throws Exception
  {
    int retval = 0;
    String WhereClause[] = new String[2];
    WhereClause[0] = "ListName = list1";
    WhereClause[1] = "EmailAddress like %maileater%";
 
    System.out.println("\ndeleteMembers");
    retval = lm.deleteMembers(WhereClause);

    System.out.println("Deleted  " + retval +" members.");

  }

  /**
   * Identifies the member only by the ID in slot 3 (takeda), without an email or list name.
   */
  private static void updateMemberPassword() throws Exception
  {
    System.out.println("\nupdateMemberPassword ");
    SimpleMemberStruct pwd = new SimpleMemberStruct();
    pwd.setMemberID(singleMemberID[3].intValue());

    if (lm.updateMemberPassword(pwd, "newpassword"))
      System.out.println("MemberID: " + pwd.getMemberID() + " Password updated");
    else
      System.out.println("MemberID: " + pwd.getMemberID() + " Password NOT updated");

  }

  /**
   * Targets cathernie by email and list name rather than by ID. The kind is built from the string
   * nomail through the MemberKindEnum constructor.
   */
  private static void updateMemberKind() throws Exception
  {
    System.out.println("\nupdateMemberKind ");
    SimpleMemberStruct kindArec = new SimpleMemberStruct();
    kindArec.setEmailAddress("cathernie_the_duck@maileater.example");
    kindArec.setListName("list1");
    MemberKindEnum e = new MemberKindEnum("nomail");

    if (lm.updateMemberKind(kindArec, e))
      System.out.println("EmailAddress: " + kindArec.getEmailAddress() + " set to recieve nomail");
    else
      System.out.println("EmailAddress: " + kindArec.getEmailAddress() + " NOT UPDATED");

  }

  /**
   * The new address differs only in letter case and still contains maileater, so the where clauses
   * in selectMembers and deleteMembers still match it. The printed line shows the address held in
   * emailArec, which is the old one.
   */
  private static void updateMemberEmail() throws Exception
  {
    System.out.println("\nupdateMemberEmail ");
    SimpleMemberStruct emailArec = new SimpleMemberStruct();
    emailArec.setEmailAddress("howard_the_duck@maileater.example");
    emailArec.setListName("list1");

    if (lm.updateMemberEmail(emailArec, "Howard_Duck@maileater.example"))
      System.out.println("EmailAddress: " + emailArec.getEmailAddress() + " Updated to => Howard_Duck@maileater.example");
    else
      System.out.println("EmailAddress: " + emailArec.getEmailAddress() + " NOT UPDATED");

  }

  /**
   * Uses the ID in slot 2 (cathernie), the same member whose kind updateMemberKind has just
   * changed by email.
   */
  private static void updateMemberStatus() throws Exception
  {
    SimpleMemberStruct statusArec = new SimpleMemberStruct();
    statusArec.setMemberID(singleMemberID[2].intValue());
    MemberStatusEnum e = new MemberStatusEnum("expired");

    System.out.println("\nupdateMemberStatus ");
    if (lm.updateMemberStatus(statusArec, e))
      System.out.println("MemberID: " + statusArec.getMemberID() + " set to expired");
    else
      System.out.println("MemberID: " + statusArec.getMemberID() + " NOT UPDATED");

  }

  /**
   * Copies eliot, found by the ID in slot 4, to a new address on list1 and prints both IDs.
   * getMemberID later looks up this new address.
   */
  private static void copyMember() throws Exception
  {
    System.out.println("\ncopyMember ");
    SimpleMemberStruct copyArec = new SimpleMemberStruct();
    copyArec.setMemberID(singleMemberID[4].intValue());
    int memberID = lm.copyMember(
        copyArec, 
        "aliot_clone_of_eliot@maileater.example",
        "Aliot the bear",
        "list1");

    System.out.println("Member: " + copyArec.getMemberID() + " copied with MemberID: " + memberID);

  }

  /**
   * Builds 500 members with addresses createmanymembers0 through createmanymembers499 at
   * maileater.example and full names Member Number 0 to 499, then sends them in one call with
   * sendWelcome set to true. The success line prints numUsrs, not anything the call returns. It is
   * skipped when a RemoteException is caught.
   */
  private static void createManyMembers() throws Exception {
    int numUsrs = 500;

    System.out.println("\nCreateManyMembers ");

    System.out.println("Constructing " + numUsrs + " members ");
    TinyMemberStruct[] users = new TinyMemberStruct[numUsrs];

    for (int i=0; i<numUsrs; i++) {
      users[i] = new TinyMemberStruct();
      users[i].setEmailAddress("createmanymembers"+i+"@maileater.example");
      users[i].setFullName("Member Number "+i);
    }

    System.out.println("Calling CreateManyMembers ");
    String listName = "list1";
    try {
      boolean sendWelcome = true;
      lm.createManyMembers(users, listName, sendWelcome);
      System.out.println(numUsrs + " members created.");
    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
  }

  /**
   * Sends three name and value pairs each for donald and icy, and one for daffy. Each array starts
   * with null entries, so every KeyValueType is created in a loop before its setters run. The
   * printed count is the number of pairs sent, not a result from lm.
   */
  private static void updateMemberDemographics() throws Exception
  {
    System.out.println("\nupdateMemberDemographics ");
    KeyValueType[] kvs = new KeyValueType[3];     
    for (int i=0;i<kvs.length;i++) {
      kvs[i]= new KeyValueType();
    }

    SimpleMemberStruct oMember = new SimpleMemberStruct();
    oMember.setEmailAddress("donald_the_duck@maileater.example");
    oMember.setListName("list1");
 
    kvs[0].setName("FullName_");
    kvs[0].setValue("Donald Duck");

    kvs[1].setName("Comment_");
    kvs[1].setValue("The Donaldest of them all");

    kvs[2].setName("Additional_");
    kvs[2].setValue("He's got the quackiest quack!");

    lm.updateMemberDemographics(oMember, kvs);
    System.out.println(oMember.getEmailAddress() + ": " + kvs.length + " demographics updated ");

    KeyValueType[] kvs2 = new KeyValueType[3];     
    for (int i=0;i<kvs2.length;i++) {
      kvs2[i]= new KeyValueType();
    }

    SimpleMemberStruct oMember2 = new SimpleMemberStruct();
    oMember2.setEmailAddress("icy@maileater.example");
    oMember2.setListName("list1");

    kvs2[0].setName("FullName_");
    kvs2[0].setValue("Ice Queen");

    kvs2[1].setName("Comment_");
    kvs2[1].setValue("The Touch of Cold");

    kvs2[2].setName("Additional_");
    kvs2[2].setValue("36 Year Reign of Fickle Frostiness");

    lm.updateMemberDemographics(oMember2, kvs2);
    System.out.println(oMember2.getEmailAddress() + ": " + kvs2.length + " demographics updated ");

    KeyValueType[] kvs3 = new KeyValueType[1];     
    for (int i=0;i<kvs3.length;i++) {
      kvs3[i]= new KeyValueType();
    }

    SimpleMemberStruct oMember3 = new SimpleMemberStruct();
    oMember3.setEmailAddress("daffy_miss_duck@maileater.example");
    oMember3.setListName("list1");
 
    kvs3[0].setName("FullName_");
    kvs3[0].setValue("Daffy Duck");

    lm.updateMemberDemographics(oMember3, kvs3);
    System.out.println(oMember3.getEmailAddress() + ": " + kvs3.length + " demographics updated ");

    }

  /**
   * Passes two records in one call. One is identified only by the ID in slot 3 (takeda) and the
   * other by email and list name (icy). It prints the count that comes back.
   */
  private static void unsubscribe() throws Exception
  {

    System.out.println("\nunsubscribe ");
    SimpleMemberStruct[] arec = new SimpleMemberStruct[2];
    arec[0] = new SimpleMemberStruct();
    arec[1] = new SimpleMemberStruct();
    
    arec[0].setMemberID(singleMemberID[3].intValue());
    arec[1].setEmailAddress("icy@maileater.example");
    arec[1].setListName("list1");

    int count = lm.unsubscribe(arec);
    System.out.println(count + " Members unsubscribed");
  }

  /**
   * Looks up three IDs with one reused struct. A RemoteException on either of the first two
   * lookups skips the rest, while the inner try isolates the third. The second lookup needs the
   * address that copyMember created.
   */
  private static void getMemberID() throws Exception
  {
    System.out.println("\ngetMemberID ");

    SimpleMemberStruct oMember = new SimpleMemberStruct();

    oMember.setEmailAddress("icy@maileater.example");
    oMember.setListName("list1");

    try {
      int memberID;

      oMember.setEmailAddress("icy@maileater.example");    
      memberID = lm.getMemberID(oMember);
      System.out.println(oMember.getEmailAddress() + " has MemberID of " + memberID);

      oMember.setEmailAddress("aliot_clone_of_eliot@maileater.example");    
      memberID = lm.getMemberID(oMember);    
      System.out.println(oMember.getEmailAddress() + " has MemberID of " + memberID); 

      try {
        // Only the list name changes, so the aliot address set above is looked up on a different
        // list.
        oMember.setListName("javajavacuckoo");    
        memberID = lm.getMemberID(oMember);    
        System.out.println(oMember.getEmailAddress() + " has MemberID of " + memberID); 
      } 
      catch (RemoteException ex) {
        System.out.println(ex.getMessage() + "\n"); 
      }
    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
  }

  /**
   * Joins the returned list names with a space after each one. An empty array leaves nothing after
   * the colon.
   */
  private static void emailOnWhatLists() throws Exception
  {
    String allLists = "";
    System.out.println("\nemailOnWhatLists ");
    String[] onWhatLists = lm.emailOnWhatLists("donald_the_duck@maileater.example");

    for (int i=0;i<onWhatLists.length;i++) 
      allLists += onWhatLists[i] + " ";
			
    System.out.println("donald_the_duck@maileater.example Subscribed to:" + allLists);

  }

  /**
   * Queries two address and password pairs and gathers each result in its own string, so the
   * second printed line does not repeat the first one's lists.
   */
  private static void emailPasswordOnWhatLists() throws Exception
  {
    String allLists = "";
    String noMatchLists = "";
    System.out.println("\nemailPasswordOnWhatLists ");
    String[] onWhatLists = lm.emailPasswordOnWhatLists(
        "donald_the_duck@maileater.example",
        "badpdsass");

    for (int i=0;i<onWhatLists.length;i++) 
      noMatchLists += onWhatLists[i] + " ";
			
    System.out.println("donald_the_duck@maileater.example (pass badpdsass) Subscribed to:" + noMatchLists);

    String[] onWhatLists2 = lm.emailPasswordOnWhatLists(
        "daffy_miss_duck@maileater.example",
        "donttelldonald");

    for (int i=0;i<onWhatLists2.length;i++) 
      allLists += onWhatLists2[i] + " ";
			
    System.out.println("daffy_miss_duck@maileater.example (pass donttelldonald) Subscribed to:" + allLists);

  }

  /**
   * Clears the ban by passing a where clause on the domain column to sqlDelete, rather than using
   * the ID that createMemberBan printed. The boolean result is ignored. A RemoteException is
   * printed and swallowed, so runTests goes on.
   */
  private static void deleteMemberBan() throws Exception
  {
    System.out.println("Deleting Member Ban");
    try {
      lm.sqlDelete(
        "bannedmembers_",
        "Domain_ = 'banned-server.com'");

    } 
    catch (RemoteException ex) {
      System.out.println(ex.getMessage() + "\n"); 
    }
  }


}
