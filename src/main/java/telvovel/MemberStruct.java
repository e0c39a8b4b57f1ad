/*
 * The full member record returned by selectMembers: address, join date, and demographics as
 * KeyValueType name/value pairs.
 */
package telvovel;

public class MemberStruct implements java.io.Serializable {
    private String emailAddress;
    private java.util.Calendar dateJoined;
    /**
     * The getter returns this array itself rather than a copy, and the array may be null when no
     * pairs were set.
     */
    private KeyValueType[] demographics;

    public MemberStruct() {
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public java.util.Calendar getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(java.util.Calendar dateJoined) {
        this.dateJoined = dateJoined;
    }

    public KeyValueType[] getDemographics() {
        return demographics;
    }

    public void setDemographics(KeyValueType[] demographics) {
        this.demographics = demographics;
    }
}
