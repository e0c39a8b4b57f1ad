/*
 * Turns each API method into a remote call. The constructor records the endpoint and registers XML
 * mappings for each type in TYPES. Each public method then boxes its primitive arguments into an
 * Object array and passes them to call. call obtains an Axis Call, applies the endpoint, the
 * operation name and the stub's stored username and password, invokes it, and converts the reply
 * to the expected Java type. callInt and callBoolean unbox that reply for the int and boolean
 * operations.
 */
package telvovel;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.utils.JavaUtils;

/**
 * Binding stub of the lmapiSoap port: each operation is one RPC/encoded call that carries the
 * credentials set on the stub.
 */
public class TelvovelSoapStub extends org.apache.axis.client.Stub implements TelvovelSoap_PortType {
    /**
     * Shared by every operation name and every registered XML type; it matches the namespace in
     * each enum class's type description, so changing it only here would split the stub's enum
     * mappings from those descriptions.
     */
    public static final String NAMESPACE = "http://tempuri.org/ns1.xsd";
    /**
     * register maps each entry by its simple class name, so every struct or enum sent or received
     * has to appear here.
     */
    private static final Class[] TYPES = {
        ContentStruct.class, ListStruct.class, SimpleMailingStruct.class, MailingStruct.class,
        MemberBanStruct.class, SimpleMemberStruct.class, TinyMemberStruct.class, KeyValueType.class,
        MemberStruct.class, SegmentStruct.class, BanLogicEnum.class, ConfirmUnsubEnum.class,
        ListTypeEnum.class, RecencyOperatorEnum.class, MessageTypeEnum.class, MemberKindEnum.class,
        MemberStatusEnum.class };

    public TelvovelSoapStub(java.net.URL endpointURL, org.apache.axis.client.Service service) {
        this.service = service;
        cachedEndpoint = endpointURL;
        // Mappings go into the SOAP 1.1 encoding type mapping of the service's engine before any
        // operation runs, because call depends on them to encode arguments and decode replies.
        register(service.getEngine().getTypeMappingRegistry().getOrMakeTypeMapping(
            org.apache.axis.Constants.URI_SOAP11_ENC));
    }

    /** Maps each struct and enum of the API to its XML type; the server registers the same. */
    public static void register(TypeMapping mapping) {
        // Example: MemberKindEnum yields the XML type MemberKindEnum in NAMESPACE with enum
        // factories, and SimpleMemberStruct yields SimpleMemberStruct with bean factories.
        for (int i = 0; i < TYPES.length; i++) {
            Class type = TYPES[i];
            QName xmlType = new QName(NAMESPACE, type.getSimpleName());
            // The choice rests only on the name suffix, so a bean class whose name ended in Enum
            // would be given enum factories.
            if (type.getSimpleName().endsWith("Enum")) {
                mapping.register(type, xmlType, new EnumSerializerFactory(type, xmlType),
                    new EnumDeserializerFactory(type, xmlType));
            } else {
                mapping.register(type, xmlType, new BeanSerializerFactory(type, xmlType),
                    new BeanDeserializerFactory(type, xmlType));
            }
        }
    }

    private Object call(String operation, Class returnType, Object[] args) throws RemoteException {
        Call call;
        try {
            // Each operation asks for its own Call. A failure to obtain one becomes an AxisFault,
            // which is a RemoteException, so callers handle one exception type.
            call = _createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperationName(new QName(NAMESPACE, operation));
        // cachedUsername and cachedPassword hold what was passed to the stub's setUsername and
        // setPassword; if those were never called, both are null.
        call.setUsername(cachedUsername);
        call.setPassword(cachedPassword);
        // convert adapts the decoded reply to returnType so that the cast in each public method
        // holds, for instance turning a decoded array into ContentStruct[].
        return JavaUtils.convert(call.invoke(args), returnType);
    }

    private int callInt(String operation, Object[] args) throws RemoteException {
        // If the reply converts to null, unboxing throws NullPointerException instead of returning
        // a value; callBoolean behaves the same way.
        return ((Integer) call(operation, Integer.class, args)).intValue();
    }

    private boolean callBoolean(String operation, Object[] args) throws RemoteException {
        return ((Boolean) call(operation, Boolean.class, args)).booleanValue();
    }

    public String apiVersion() throws RemoteException {
        // An empty array sends the operation with no parameters.
        return (String) call("apiVersion", String.class, new Object[] {});
    }

    public String currentUserEmailAddress() throws RemoteException {
        return (String) call("currentUserEmailAddress", String.class, new Object[] {});
    }

    public ContentStruct[] selectContent(String[] criteria) throws RemoteException {
        // The criteria array is wrapped as a single element so it travels as one array parameter;
        // passed bare, it would itself become the argument array, giving each string its own
        // argument.
        return (ContentStruct[]) call("selectContent", ContentStruct[].class, new Object[] {criteria});
    }

    public SimpleMailingStruct importContent(String contentID) throws RemoteException {
        return (SimpleMailingStruct) call("importContent", SimpleMailingStruct.class, new Object[] {contentID});
    }

    public SegmentStruct[] selectSegments(String[] criteria) throws RemoteException {
        return (SegmentStruct[]) call("selectSegments", SegmentStruct[].class, new Object[] {criteria});
    }

    public int sqlInsert(String table, KeyValueType[] row, boolean returnID) throws RemoteException {
        // The primitive flag is boxed with Boolean.valueOf because the argument array holds only
        // objects.
        return callInt("sqlInsert", new Object[] {table, row, Boolean.valueOf(returnID)});
    }

    public boolean sqlUpdate(String table, KeyValueType[] row, String sqlWhere) throws RemoteException {
        return callBoolean("sqlUpdate", new Object[] {table, row, sqlWhere});
    }

    public String[][] sqlSelect(String query) throws RemoteException {
        // String[][] is requested as the return type, so convert has to produce a two-dimensional
        // string array for the cast to hold.
        return (String[][]) call("sqlSelect", String[][].class, new Object[] {query});
    }

    public boolean sqlDelete(String table, String sqlWhere) throws RemoteException {
        return callBoolean("sqlDelete", new Object[] {table, sqlWhere});
    }

    public int createList(ListTypeEnum listType, String listName, String title, String fromName, String fromEmail, String domain, String comment) throws RemoteException {
        return callInt("createList", new Object[] {listType, listName, title, fromName, fromEmail, domain, comment});
    }

    public boolean deleteList(String listName) throws RemoteException {
        return callBoolean("deleteList", new Object[] {listName});
    }

    public ListStruct[] selectLists(String listName, String siteName) throws RemoteException {
        return (ListStruct[]) call("selectLists", ListStruct[].class, new Object[] {listName, siteName});
    }

    public boolean updateList(ListStruct list) throws RemoteException {
        return callBoolean("updateList", new Object[] {list});
    }

    public int getListID(String listName) throws RemoteException {
        return callInt("getListID", new Object[] {listName});
    }

    public int sendMailing(int segmentID, MailingStruct mailing) throws RemoteException {
        // segmentID is boxed into an Integer and placed before the mailing; the order in the array
        // is the parameter order that is sent.
        return callInt("sendMailing", new Object[] {new Integer(segmentID), mailing});
    }

    public String mailingStatus(int mailingID) throws RemoteException {
        return (String) call("mailingStatus", String.class, new Object[] {new Integer(mailingID)});
    }

    public int sendMailingDirect(String[] emailAddresses, int[] memberIDs, MailingStruct mailing) throws RemoteException {
        // memberIDs stays an int array, which is itself an object, so unlike the single ints
        // elsewhere it needs no boxing.
        return callInt("sendMailingDirect", new Object[] {emailAddresses, memberIDs, mailing});
    }

    public int scheduleMailing(int segmentID, java.util.Calendar sendDate, MailingStruct mailing) throws RemoteException {
        // sendDate is passed unchanged; its date-time encoding comes from the built-in Axis
        // Calendar mapping, not from TYPES.
        return callInt("scheduleMailing", new Object[] {new Integer(segmentID), sendDate, mailing});
    }

    public boolean moderateMailing(int moderateID, boolean accept, boolean sendRejectionMessage) throws RemoteException {
        return callBoolean("moderateMailing", new Object[] {new Integer(moderateID), Boolean.valueOf(accept), Boolean.valueOf(sendRejectionMessage)});
    }

    public int deleteMembers(String[] criteria) throws RemoteException {
        return callInt("deleteMembers", new Object[] {criteria});
    }

    public int createMemberBan(MemberBanStruct ban) throws RemoteException {
        return callInt("createMemberBan", new Object[] {ban});
    }

    public int createSingleMember(String emailAddress, String fullName, String listName) throws RemoteException {
        return callInt("createSingleMember", new Object[] {emailAddress, fullName, listName});
    }

    public int createManyMembers(TinyMemberStruct[] members, String listName, boolean sendWelcome) throws RemoteException {
        // TinyMemberStruct is registered in TYPES as a bean, so its array is encoded through that
        // mapping.
        return callInt("createManyMembers", new Object[] {members, listName, Boolean.valueOf(sendWelcome)});
    }

    public int createListAdmin(String emailAddress, String password, String listName, String fullName, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws RemoteException {
        // Seven arguments, the last three being the boxed flags, in the same order as the method's
        // parameters.
        return callInt("createListAdmin", new Object[] {emailAddress, password, listName, fullName,
            Boolean.valueOf(receiveListAdminMail), Boolean.valueOf(receiveModerationNotification), Boolean.valueOf(bypassListModeration)});
    }

    public boolean updateListAdmin(SimpleMemberStruct member, boolean isListAdmin, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws RemoteException {
        return callBoolean("updateListAdmin", new Object[] {member, Boolean.valueOf(isListAdmin),
            Boolean.valueOf(receiveListAdminMail), Boolean.valueOf(receiveModerationNotification), Boolean.valueOf(bypassListModeration)});
    }

    public boolean updateMemberDemographics(SimpleMemberStruct member, KeyValueType[] demographics) throws RemoteException {
        return callBoolean("updateMemberDemographics", new Object[] {member, demographics});
    }

    public boolean updateMemberKind(SimpleMemberStruct member, MemberKindEnum memberKind) throws RemoteException {
        return callBoolean("updateMemberKind", new Object[] {member, memberKind});
    }

    public boolean updateMemberEmail(SimpleMemberStruct member, String emailAddress) throws RemoteException {
        return callBoolean("updateMemberEmail", new Object[] {member, emailAddress});
    }

    public boolean updateMemberStatus(SimpleMemberStruct member, MemberStatusEnum memberStatus) throws RemoteException {
        return callBoolean("updateMemberStatus", new Object[] {member, memberStatus});
    }

    public boolean updateMemberPassword(SimpleMemberStruct member, String password) throws RemoteException {
        return callBoolean("updateMemberPassword", new Object[] {member, password});
    }

    public int copyMember(SimpleMemberStruct member, String emailAddress, String fullName, String listName) throws RemoteException {
        return callInt("copyMember", new Object[] {member, emailAddress, fullName, listName});
    }

    public int getMemberID(SimpleMemberStruct member) throws RemoteException {
        return callInt("getMemberID", new Object[] {member});
    }

    public String[] emailOnWhatLists(String emailAddress) throws RemoteException {
        // call converts the reply to a String array before the cast.
        return (String[]) call("emailOnWhatLists", String[].class, new Object[] {emailAddress});
    }

    public String[] emailPasswordOnWhatLists(String emailAddress, String password) throws RemoteException {
        return (String[]) call("emailPasswordOnWhatLists", String[].class, new Object[] {emailAddress, password});
    }

    public int sendMemberDoc(SimpleMemberStruct member, MessageTypeEnum docType) throws RemoteException {
        return callInt("sendMemberDoc", new Object[] {member, docType});
    }

    public boolean checkMemberPassword(SimpleMemberStruct member, String password) throws RemoteException {
        return callBoolean("checkMemberPassword", new Object[] {member, password});
    }

    public MemberStruct[] selectMembers(String[] criteria) throws RemoteException {
        return (MemberStruct[]) call("selectMembers", MemberStruct[].class, new Object[] {criteria});
    }

    public SimpleMemberStruct[] selectSimpleMembers(String[] criteria) throws RemoteException {
        return (SimpleMemberStruct[]) call("selectSimpleMembers", SimpleMemberStruct[].class, new Object[] {criteria});
    }

    public int unsubscribe(SimpleMemberStruct[] members) throws RemoteException {
        // The members array is wrapped as one element, as in selectContent, so the whole array is
        // one parameter; callInt unboxes the returned count.
        return callInt("unsubscribe", new Object[] {members});
    }
}
