/*
 * Stand-in for the mailing-list server, which cannot be had here: the lmapiSoap service, doing the
 * work on an in-memory H2 database made from lmapi.sql. It mails nothing: mailings and member
 * documents are recorded as rows with a status.
 */
package standin;

import static standin.Db.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;

import telvovel.*;

/**
 * Implements the service port on the Db helpers. Most methods first resolve names to keys: listID
 * by list name, and memberID by MemberID when given, else by address and list; both raise an
 * AxisFault when nothing matches. Then they run SQL and map the rows to the service beans.
 * addMember refuses banned domains and backs single, many, admin and copied members. record stores
 * each mailing with a status. deliver copies the list's members with status normal into
 * recipients: sendMailing does this at once, and moderateMailing does it only on accepting a
 * pending mailing. A rejection with notice instead adds the sender as the recipient.
 */
public class LmApi implements TelvovelSoap_PortType {
    private static int listID(String listName) throws AxisFault {
        Object id = one("select ListID from lists_ where ListName = ?", listName);
        if (id == null) {
            throw new AxisFault("List " + listName + " does not exist");
        }
        return (Integer) id;
    }

    private static int memberID(SimpleMemberStruct member) throws AxisFault {
        Object id;
        if (member.getMemberID() != null) {
            id = one("select MemberID from members where MemberID = ?", member.getMemberID());
        } else {
            listID(member.getListName());
            id = one("select MemberID from members where EmailAddress = ? and ListName = ?",
                member.getEmailAddress(), member.getListName());
        }
        if (id == null) {
            throw new AxisFault("No member " + (member.getMemberID() != null ? member.getMemberID()
                : member.getEmailAddress() + " on list " + member.getListName()));
        }
        return (Integer) id;
    }

    private static boolean setMember(SimpleMemberStruct member, String column, Object value) throws AxisFault {
        return update("update members set " + column + " = ? where MemberID = ?", value, memberID(member)) == 1;
    }

    /** Refuses an address whose domain the list bans with logic R. */
    private static int addMember(String emailAddress, String fullName, String listName) throws AxisFault {
        listID(listName);
        String domain = emailAddress.substring(emailAddress.indexOf('@') + 1);
        if (one("select BanID_ from bannedmembers_ where ListName_ = ? and Domain_ = ? and BanLogic_ = ?",
                listName, domain, BanLogicEnum._R) != null) {
            throw new AxisFault(emailAddress + " is banned from list " + listName);
        }
        return insert("insert into members (EmailAddress, FullName_, ListName) values (?, ?, ?)",
            emailAddress, fullName, listName);
    }

    private static int record(MailingStruct mailing, String status, Calendar sendDate) throws AxisFault {
        listID(mailing.getListName());
        return insert("insert into mailings (ListName, Subject, FromAddress, SendDate, Status) values (?, ?, ?, ?, ?)",
            mailing.getListName(), mailing.getSubject(), mailing.getFrom(),
            new Timestamp(sendDate.getTimeInMillis()), status);
    }

    private static void deliver(int mailingID) throws AxisFault {
        update("insert into recipients select m.MailingID, MemberID, EmailAddress from mailings m join members"
            + " on members.ListName = m.ListName where m.MailingID = ? and MemberStatus = 'normal'", mailingID);
    }

    public String apiVersion() {
        return "1.5.2a";
    }

    public String currentUserEmailAddress() throws AxisFault {
        return (String) one("select Email from admins where Name = ?", MessageContext.getCurrentContext().getUsername());
    }

    public ContentStruct[] selectContent(String[] criteria) throws AxisFault {
        return beans(ContentStruct.class, select("select WebDocID as ContentID, Title, Descript as Description,"
            + " WebDocTypeID as DocType, IsTemplate, IsReadonly as IsReadOnly, HeaderTo, HeaderFrom, NativeTitle,"
            + " DateCreated from lyrWebDocs", criteria));
    }

    public SimpleMailingStruct importContent(String contentID) throws AxisFault {
        SimpleMailingStruct[] found = beans(SimpleMailingStruct.class, rows("select Title, Title as Subject,"
            + " Body as HtmlMessage, HeaderFrom as \"From\", HeaderTo as \"To\" from lyrWebDocs where WebDocID = ?",
            contentID));
        if (found.length == 0) {
            throw new AxisFault("No content " + contentID);
        }
        return found[0];
    }

    public SegmentStruct[] selectSegments(String[] criteria) throws AxisFault {
        return beans(SegmentStruct.class, select("select * from segments", criteria));
    }

    public int sqlInsert(String table, KeyValueType[] row, boolean returnID) throws AxisFault {
        List<Object> values = new ArrayList<>();
        int id = insert("insert into " + table + " set " + assignments(row, values), values.toArray());
        return returnID ? id : 0;
    }

    public boolean sqlUpdate(String table, KeyValueType[] row, String sqlWhere) throws AxisFault {
        List<Object> values = new ArrayList<>();
        return update("update " + table + " set " + assignments(row, values) + " where " + sqlWhere, values.toArray()) > 0;
    }

    public String[][] sqlSelect(String query) throws AxisFault {
        List<Object[]> rows = rows(query);
        String[][] cells = new String[rows.size()][];
        for (int r = 0; r < cells.length; r++) {
            cells[r] = new String[rows.get(r).length];
            for (int c = 0; c < cells[r].length; c++) {
                cells[r][c] = text(rows.get(r)[c]);
            }
        }
        return cells;
    }

    public boolean sqlDelete(String table, String sqlWhere) throws AxisFault {
        return update("delete from " + table + " where " + sqlWhere) > 0;
    }

    public int createList(ListTypeEnum listType, String listName, String title, String fromName, String fromEmail, String domain, String comment) throws AxisFault {
        if (one("select ListID from lists_ where ListName = ?", listName) != null) {
            throw new AxisFault("List " + listName + " already exists");
        }
        return insert("insert into lists_ (ListType, ListName, Title, FromName, FromEmail, Domain, Comment)"
            + " values (?, ?, ?, ?, ?, ?, ?)", text(listType), listName, title, fromName, fromEmail, domain, comment);
    }

    public boolean deleteList(String listName) throws AxisFault {
        int listID = listID(listName);
        update("delete from members where ListName = ?", listName);
        return update("delete from lists_ where ListID = ?", listID) == 1;
    }

    public ListStruct[] selectLists(String listName, String siteName) throws AxisFault {
        return beans(ListStruct.class, rows("select * from lists_ where ? = '' or ListName = ?", listName, listName));
    }

    public boolean updateList(ListStruct list) throws AxisFault {
        String[] reports = list.getSubscriptionReports();
        return update("update lists_ set KeepOutmailPostings = ?, NoEmail = ?, DefaultSubject = ?,"
            + " ConfirmUnsubscribes = ?, MaxMessageSize = ?, RecencyWebEnabled = ?, RecencyMailCount = ?,"
            + " RecencyOperator = ?, SubscriptionReports = ? where ListID = ?", list.getKeepOutmailPostings(),
            list.getNoEmail(), list.getDefaultSubject(), text(list.getConfirmUnsubscribes()), list.getMaxMessageSize(),
            list.getRecencyWebEnabled(), list.getRecencyMailCount(), text(list.getRecencyOperator()),
            reports == null ? null : String.join(",", reports), listID(list.getListName())) == 1;
    }

    public int getListID(String listName) throws AxisFault {
        return listID(listName);
    }

    public int sendMailing(int segmentID, MailingStruct mailing) throws AxisFault {
        int mailingID = record(mailing, "sent", Calendar.getInstance());
        deliver(mailingID);
        return mailingID;
    }

    public String mailingStatus(int mailingID) throws AxisFault {
        Object status = one("select Status || ', ' || (select count(*) from recipients r where r.MailingID = m.MailingID)"
            + " || ' recipients' from mailings m where MailingID = ?", mailingID);
        if (status == null) {
            throw new AxisFault("No mailing " + mailingID);
        }
        return (String) status;
    }

    public int sendMailingDirect(String[] emailAddresses, int[] memberIDs, MailingStruct mailing) throws AxisFault {
        int mailingID = record(mailing, "sent", Calendar.getInstance());
        for (int i = 0; i < emailAddresses.length; i++) {
            update("insert into recipients values (?, ?, ?)", mailingID, memberIDs[i], emailAddresses[i]);
        }
        return mailingID;
    }

    public int scheduleMailing(int segmentID, Calendar sendDate, MailingStruct mailing) throws AxisFault {
        return record(mailing, "pending", sendDate);
    }

    /** Approves, ejects, or rejects with a notice to the sender a mailing waiting for moderation. */
    public boolean moderateMailing(int moderateID, boolean accept, boolean sendRejectionMessage) throws AxisFault {
        if (!"pending".equals(one("select Status from mailings where MailingID = ?", moderateID))) {
            return false;
        }
        update("update mailings set Status = ? where MailingID = ?",
            accept ? "sent" : sendRejectionMessage ? "rejected" : "ejected", moderateID);
        if (accept) {
            deliver(moderateID);
        } else if (sendRejectionMessage) {
            update("insert into recipients select MailingID, null, FromAddress from mailings where MailingID = ?", moderateID);
        }
        return true;
    }

    public int deleteMembers(String[] criteria) throws AxisFault {
        List<Object> values = new ArrayList<>();
        return update("delete from members" + where(criteria, values), values.toArray());
    }

    public int createMemberBan(MemberBanStruct ban) throws AxisFault {
        listID(ban.getListName());
        return insert("insert into bannedmembers_ (ListName_, BanLogic_, Domain_) values (?, ?, ?)",
            ban.getListName(), text(ban.getBanLogic()), ban.getDomain());
    }

    public int createSingleMember(String emailAddress, String fullName, String listName) throws AxisFault {
        return addMember(emailAddress, fullName, listName);
    }

    public int createManyMembers(TinyMemberStruct[] members, String listName, boolean sendWelcome) throws AxisFault {
        for (TinyMemberStruct member : members) {
            addMember(member.getEmailAddress(), member.getFullName(), listName);
        }
        return members.length;
    }

    public int createListAdmin(String emailAddress, String password, String listName, String fullName, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws AxisFault {
        int memberID = addMember(emailAddress, fullName, listName);
        update("update members set Password_ = ?, IsListAdm = true, ReceiveAdminMail = ?, ReceiveModerationNotice = ?,"
            + " BypassModeration = ? where MemberID = ?", password, receiveListAdminMail, receiveModerationNotification,
            bypassListModeration, memberID);
        return memberID;
    }

    public boolean updateListAdmin(SimpleMemberStruct member, boolean isListAdmin, boolean receiveListAdminMail, boolean receiveModerationNotification, boolean bypassListModeration) throws AxisFault {
        return update("update members set IsListAdm = ?, ReceiveAdminMail = ?, ReceiveModerationNotice = ?,"
            + " BypassModeration = ? where MemberID = ?", isListAdmin, receiveListAdminMail,
            receiveModerationNotification, bypassListModeration, memberID(member)) == 1;
    }

    public boolean updateMemberDemographics(SimpleMemberStruct member, KeyValueType[] demographics) throws AxisFault {
        List<Object> values = new ArrayList<>();
        String sql = "update members set " + assignments(demographics, values) + " where MemberID = ?";
        values.add(memberID(member));
        return update(sql, values.toArray()) == 1;
    }

    public boolean updateMemberKind(SimpleMemberStruct member, MemberKindEnum memberKind) throws AxisFault {
        return setMember(member, "MemberKind", text(memberKind));
    }

    public boolean updateMemberEmail(SimpleMemberStruct member, String emailAddress) throws AxisFault {
        return setMember(member, "EmailAddress", emailAddress);
    }

    public boolean updateMemberStatus(SimpleMemberStruct member, MemberStatusEnum memberStatus) throws AxisFault {
        return setMember(member, "MemberStatus", text(memberStatus));
    }

    public boolean updateMemberPassword(SimpleMemberStruct member, String password) throws AxisFault {
        return setMember(member, "Password_", password);
    }

    public int copyMember(SimpleMemberStruct member, String emailAddress, String fullName, String listName) throws AxisFault {
        int memberID = memberID(member);
        int copyID = addMember(emailAddress, fullName, listName);
        update("update members set (Comment_, Additional_, Password_, MemberKind, MemberStatus) = (select Comment_,"
            + " Additional_, Password_, MemberKind, MemberStatus from members where MemberID = ?) where MemberID = ?",
            memberID, copyID);
        return copyID;
    }

    public int getMemberID(SimpleMemberStruct member) throws AxisFault {
        return memberID(member);
    }

    public String[] emailOnWhatLists(String emailAddress) throws AxisFault {
        return column("select ListName from members where EmailAddress = ?", emailAddress);
    }

    public String[] emailPasswordOnWhatLists(String emailAddress, String password) throws AxisFault {
        return column("select ListName from members where EmailAddress = ? and Password_ = ?", emailAddress, password);
    }

    public int sendMemberDoc(SimpleMemberStruct member, MessageTypeEnum docType) throws AxisFault {
        return insert("insert into memberdocs (MemberID, DocType, Status) values (?, ?, 'recorded')",
            memberID(member), text(docType));
    }

    public boolean checkMemberPassword(SimpleMemberStruct member, String password) throws AxisFault {
        return one("select MemberID from members where MemberID = ? and Password_ = ?", memberID(member), password) != null;
    }

    /** The demographic columns come back as name and value pairs. */
    public MemberStruct[] selectMembers(String[] criteria) throws AxisFault {
        List<Object[]> rows = select("select EmailAddress, DateJoined, FullName_, Comment_, Additional_ from members", criteria);
        MemberStruct[] members = beans(MemberStruct.class, rows);
        for (int m = 0; m < members.length; m++) {
            KeyValueType[] demographics = new KeyValueType[3];
            for (int d = 0; d < demographics.length; d++) {
                demographics[d] = new KeyValueType();
                demographics[d].setName((String) rows.get(0)[d + 2]);
                demographics[d].setValue((String) rows.get(m + 1)[d + 2]);
            }
            members[m].setDemographics(demographics);
        }
        return members;
    }

    public SimpleMemberStruct[] selectSimpleMembers(String[] criteria) throws AxisFault {
        return beans(SimpleMemberStruct.class, select("select MemberID, EmailAddress, ListName from members", criteria));
    }

    public int unsubscribe(SimpleMemberStruct[] members) throws AxisFault {
        int count = 0;
        for (SimpleMemberStruct member : members) {
            count += setMember(member, "MemberStatus", "unsub") ? 1 : 0;
        }
        return count;
    }
}
