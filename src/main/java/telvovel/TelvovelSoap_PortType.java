/*
 * Declares the remote operations that the client invokes, covering lists, members, mailings,
 * content, segments and raw SQL tables; the test server LmApi implements them. Extending
 * java.rmi.Remote and declaring RemoteException on every method follows JAX-RPC. As a result, a
 * server fault, which Axis raises as an AxisFault (a RemoteException), reaches the caller the same
 * way as a transport failure. Changing a signature here means changing LmApi to match.
 */
package telvovel;

import java.rmi.RemoteException;

/**
 * The operations of the lmapiSoap port that the client calls.
 */
public interface TelvovelSoap_PortType extends java.rmi.Remote {
    public String apiVersion() throws RemoteException;
    public String currentUserEmailAddress() throws RemoteException;
    public ContentStruct[] selectContent(String[] criteria) throws RemoteException;
    public SimpleMailingStruct importContent(String contentID) throws RemoteException;
    public SegmentStruct[] selectSegments(String[] criteria) throws RemoteException;
    /**
     * returnID asks for the new row's key as the result; LmApi answers 0 when it is false.
     */
    public int sqlInsert(String table, KeyValueType[] row, boolean returnID) throws RemoteException;
    public boolean sqlUpdate(String table, KeyValueType[] row, String sqlWhere) throws RemoteException;
    public String[][] sqlSelect(String query) throws RemoteException;
    public boolean sqlDelete(String table, String sqlWhere) throws RemoteException;
    public int createList(ListTypeEnum listType, String listName, String title, String fromName, String fromEmail, String domain, String comment) throws RemoteException;
    public boolean deleteList(String listName) throws RemoteException;
    /**
     * In LmApi an empty listName selects every list, and siteName is not read.
     */
    public ListStruct[] selectLists(String listName, String siteName) throws RemoteException;
    public boolean updateList(ListStruct list) throws RemoteException;
    public int getListID(String listName) throws RemoteException;
    public int sendMailing(int segmentID, MailingStruct mailing) throws RemoteException;
    public String mailingStatus(int mailingID) throws RemoteException;
    /**
     * emailAddresses and memberIDs pair up by index: LmApi reads memberIDs[i] for each address, so
     * a shorter memberIDs array fails there.
     */
    public int sendMailingDirect(String[] emailAddresses, int[] memberIDs, MailingStruct mailing) throws RemoteException;
    public int scheduleMailing(int segmentID, java.util.Calendar sendDate, MailingStruct mailing) throws RemoteException;
    /**
     * In LmApi only a mailing still pending, as scheduleMailing records it, can be moderated. When
     * accept is true, sendRejectionMessage is not read; otherwise it chooses between a notice to
     * the sender and a silent ejection.
     */
    public boolean moderateMailing(int moderateID, boolean accept, boolean sendRejectionMessage) throws RemoteException;
    public int deleteMembers(String[] criteria) throws RemoteException;
    public int createMemberBan(MemberBanStruct ban) throws RemoteException;
    public int createSingleMember(String emailAddress, String fullName, String listName) throws RemoteException;
    public int createManyMembers(TinyMemberStruct[] members, String listName, boolean sendWelcome) throws RemoteException;
    public int createListAdmin(String emailAddress, String password, String listName, String fullName, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws RemoteException;
    public boolean updateListAdmin(SimpleMemberStruct member, boolean isListAdmin, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws RemoteException;
    public boolean updateMemberDemographics(SimpleMemberStruct member, KeyValueType[] demographics) throws RemoteException;
    public boolean updateMemberKind(SimpleMemberStruct member, MemberKindEnum memberKind) throws RemoteException;
    public boolean updateMemberEmail(SimpleMemberStruct member, String emailAddress) throws RemoteException;
    public boolean updateMemberStatus(SimpleMemberStruct member, MemberStatusEnum memberStatus) throws RemoteException;
    public boolean updateMemberPassword(SimpleMemberStruct member, String password) throws RemoteException;
    public int copyMember(SimpleMemberStruct member, String emailAddress, String fullName, String listName) throws RemoteException;
    public int getMemberID(SimpleMemberStruct member) throws RemoteException;
    public String[] emailOnWhatLists(String emailAddress) throws RemoteException;
    public String[] emailPasswordOnWhatLists(String emailAddress, String password) throws RemoteException;
    public int sendMemberDoc(SimpleMemberStruct member, MessageTypeEnum docType) throws RemoteException;
    public boolean checkMemberPassword(SimpleMemberStruct member, String password) throws RemoteException;
    public MemberStruct[] selectMembers(String[] criteria) throws RemoteException;
    public SimpleMemberStruct[] selectSimpleMembers(String[] criteria) throws RemoteException;
    /**
     * Answers how many of the given members were marked unsubscribed; in LmApi a member that
     * cannot be found ends the whole call with a fault.
     */
    public int unsubscribe(SimpleMemberStruct[] members) throws RemoteException;
}
