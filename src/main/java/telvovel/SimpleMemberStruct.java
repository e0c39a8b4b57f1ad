/*
 * Identifies one member by ID, address and list. The stub's update, copy, lookup, document,
 * password-check and unsubscribe operations take one to name their target member.
 */
package telvovel;

public class SimpleMemberStruct implements java.io.Serializable {
    /**
     * An Integer, so an unknown ID can stay null.
     */
    private Integer memberID;
    private String emailAddress;
    private String listName;

    public SimpleMemberStruct() {
    }

    public Integer getMemberID() {
        return memberID;
    }

    public void setMemberID(Integer memberID) {
        this.memberID = memberID;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }
}
