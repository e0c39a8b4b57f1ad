/*
 * Holds one content record as a serializable bean of text properties. The stub's selectContent
 * returns an array of them, and Axis fills each one through its public getter and setter pairs, so
 * the property names double as the element names on the wire.
 */
package telvovel;

public class ContentStruct implements java.io.Serializable {
    private String headerTo;
    /**
     * A flag carried as text rather than a boolean, so any test of it compares strings; isReadOnly
     * is kept the same way.
     */
    private String isTemplate;
    private String docType;
    private String contentID;
    private String description;
    private String nativeTitle;
    private String headerFrom;
    private String title;
    private String isReadOnly;
    /**
     * A date kept as a plain string and never parsed here, unlike the Calendar fields in
     * MailingStruct and MemberStruct.
     */
    private String dateCreated;

    public ContentStruct() {
    }

    public String getHeaderTo() {
        return headerTo;
    }

    public void setHeaderTo(String headerTo) {
        this.headerTo = headerTo;
    }

    public String getIsTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(String isTemplate) {
        this.isTemplate = isTemplate;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * An identifier kept as text; the stub's importContent takes an ID of the same String type.
     */
    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNativeTitle() {
        return nativeTitle;
    }

    public void setNativeTitle(String nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    public String getHeaderFrom() {
        return headerFrom;
    }

    public void setHeaderFrom(String headerFrom) {
        this.headerFrom = headerFrom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(String isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}
