/*
 * A serializable bean of one address and full name, used as the element of createManyMembers'
 * array; its no-argument constructor and setters let a bean deserializer build it field by field.
 */
package telvovel;

public class TinyMemberStruct implements java.io.Serializable {
    private String emailAddress;
    private String fullName;

    public TinyMemberStruct() {
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
