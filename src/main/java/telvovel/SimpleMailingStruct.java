/*
 * Holds the parts of one message as strings: headers, subject, text and HTML bodies with their
 * encoding fields, attachments and extra headers. importContent returns one of these.
 * MailingStruct inherits these properties and adds list and delivery options for the send
 * operations.
 */
package telvovel;

public class SimpleMailingStruct implements java.io.Serializable {
    private String subject;
    /**
     * An encoding flag kept as text, paired by name with htmlSectionEncoding; the text section has
     * the same pair of fields, and neither pair is checked against each other here.
     */
    private String isHtmlSectionEncoded;
    private String htmlSectionEncoding;
    private String htmlMessage;
    /**
     * The to and from headers are free text, and nothing here splits or validates addresses.
     */
    private String to;
    private String charSetID;
    private String isTextSectionEncoded;
    private String textSectionEncoding;
    private String title;
    /**
     * The text body sits beside htmlMessage; both may be set at once, and this class requires
     * neither.
     */
    private String textMessage;
    /**
     * One string holds all attachments, and this bean neither splits nor checks it.
     */
    private String attachments;
    private String from;
    /**
     * Also a single string; any line layout within it is left to the caller.
     */
    private String additionalHeaders;

    public SimpleMailingStruct() {
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getIsHtmlSectionEncoded() {
        return isHtmlSectionEncoded;
    }

    public void setIsHtmlSectionEncoded(String isHtmlSectionEncoded) {
        this.isHtmlSectionEncoded = isHtmlSectionEncoded;
    }

    public String getHtmlSectionEncoding() {
        return htmlSectionEncoding;
    }

    public void setHtmlSectionEncoding(String htmlSectionEncoding) {
        this.htmlSectionEncoding = htmlSectionEncoding;
    }

    public String getHtmlMessage() {
        return htmlMessage;
    }

    public void setHtmlMessage(String htmlMessage) {
        this.htmlMessage = htmlMessage;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCharSetID() {
        return charSetID;
    }

    public void setCharSetID(String charSetID) {
        this.charSetID = charSetID;
    }

    public String getIsTextSectionEncoded() {
        return isTextSectionEncoded;
    }

    public void setIsTextSectionEncoded(String isTextSectionEncoded) {
        this.isTextSectionEncoded = isTextSectionEncoded;
    }

    public String getTextSectionEncoding() {
        return textSectionEncoding;
    }

    public void setTextSectionEncoding(String textSectionEncoding) {
        this.textSectionEncoding = textSectionEncoding;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAdditionalHeaders() {
        return additionalHeaders;
    }

    public void setAdditionalHeaders(String additionalHeaders) {
        this.additionalHeaders = additionalHeaders;
    }
}
