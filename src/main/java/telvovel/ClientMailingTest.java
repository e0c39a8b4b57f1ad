/*
 * Mailing test group: picks stored content by title, imports it, turns the result into a full
 * mailing struct and fills in list, sender and delivery options. That one struct is sent
 * immediately, then sent directly to three addresses, then scheduled three times. Each scheduled
 * copy is moderated with a different pair of flags, and each remote step prints its returned ID or
 * status so the run can be followed on the console.
 */
package telvovel;

public class ClientMailingTest extends Client
{
    public ClientMailingTest() {
        //All static, don't need to create.
    }

    static public void runTests() throws Exception {
        System.out.println("=======================  MAILING TESTS ===============================");
        mailingTest();
    }

    private static void mailingTest() throws Exception
    {
        System.out.println("\nSelecting Content to send.");

        //Select the sample content by title
        String criteria[] = { "Title = content-sample-20"};
        ContentStruct[] selectedContent = lm.selectContent(criteria);

        // Takes the first match only; an empty result throws ArrayIndexOutOfBoundsException before
        // anything is sent.
        System.out.println("Got  ContentID: "+ selectedContent[0].getContentID());
        //Create faux mailing struct to work with
        System.out.println("\nImporting content " + selectedContent[0].getContentID() + " into Mailing");
        // importContent returns a SimpleMailingStruct; the helper below copies it into the
        // MailingStruct that the send calls take.
        MailingStruct mMailing = createMailingFromSimple(lm.importContent(selectedContent[0].getContentID() ));
        String senderEmail;
        System.out.println("Getting Login Email Address:  ");
        senderEmail = lm.currentUserEmailAddress();
        System.out.println("Got " + senderEmail);
        java.util.GregorianCalendar toDate = new java.util.GregorianCalendar();
          // The time of day stays at the current time.
          toDate.set(2005, java.util.Calendar.FEBRUARY, 1);
          mMailing.setDontAttemptAfterDate(toDate);
          mMailing.setListName("list1");
          mMailing.setRewriteDateWhenSent(new Boolean(true));
          mMailing.setBypassModeration(new Boolean(true));


int imessageID;
          // Overwrites the sender copied from the imported content with the logged-in user's
          // address, and the next line likewise replaces the subject.
          mMailing.setFrom(senderEmail);
          mMailing.setSubject("This is a test of the SOAP API system. This message was sent with JAVA!1");

          //Send immediately
          System.out.println("Sending mailing");
          // The returned ID feeds the status query below, which runs straight away, so the status
          // may reflect an unfinished send.
          imessageID =  lm.sendMailing(0, mMailing);
          System.out.println("Got InMailID: " +imessageID);

          System.out.println("Running MailingStatus. (my not be complete)");

       System.out.println(lm.mailingStatus( imessageID));

               System.out.println("Sending MailingDirect");
//Send direct to the given recipients
String mailingAddress[] = { "unknownUser@mailsink.example","Ben-Franklin@mailbin.example",  "Thomas-Aquinas@mailsink.example" };
// Paired with the addresses above by position, three of each.
int [] memberIds    = { 1, 2,3 };
int outMailID = lm.sendMailingDirect(mailingAddress, memberIds, mMailing);
// Only a positive return counts as success; zero or a negative value is reported as failure.
if ( outMailID > 0 ) {
    System.out.println("Direct Mailing Sent successfully! outMailID "+ outMailID);
}
else {
    System.out.println("Direct Mailing FAILED! "+ outMailID);
}

//Send scheduled approve
//first send a scheduled message
boolean ignoreMismatch = false;
System.out.println("");
System.out.println("Sending Scheduled Mailing");
// The same mailing struct is scheduled in each of the three rounds; moderation is attempted even
// when this call returns a non-positive ID.
int moderateID = lm.scheduleMailing(0, new java.util.GregorianCalendar(2020, 12, 29), mMailing);
if (moderateID> 0) {
    System.out.println(" Mailing Scheduled successfully! moderateID "+ moderateID);
}
else {
    System.out.println("Scheduled Mailing FAILED! "+ moderateID);
}
//Moderate
//Test approve
if ( lm.moderateMailing( moderateID,  true , ignoreMismatch) == true) {
    System.out.println("Moderate Approve successful! moderateID "+ moderateID);
}
else {
    System.out.println("Moderate Approve  FAILED! "+ moderateID);
}

System.out.println("");
System.out.println("Sending Scheduled Mailing");
//On scheduled message
moderateID = lm.scheduleMailing(0, new java.util.GregorianCalendar(2020, 12, 29), mMailing);
if (moderateID> 0) {
    System.out.println(" Mailing Scheduled successfully! moderateID "+ moderateID);
}
else {
    System.out.println("Scheduled Mailing FAILED! "+ moderateID);
}
//Moderate
//Test eject, no message, aka  Do Nothing
if ( lm.moderateMailing( moderateID,  false , false) == true) {
    System.out.println("Moderate ejection, no message successful! moderateID "+ moderateID);
}
else {
    System.out.println("Moderate ejection, no message  FAILED! "+ moderateID);
}

System.out.println("");
System.out.println("Sending Scheduled Mailing");
//On scheduled message
moderateID = lm.scheduleMailing(0, new java.util.GregorianCalendar(2020, 12, 29), mMailing);
if (moderateID> 0) {
    System.out.println(" Mailing Scheduled successfully! moderateID "+ moderateID);
}
else {
    System.out.println("Scheduled Mailing FAILED! "+ moderateID);
}
//Moderate
//Test eject, with message
if ( lm.moderateMailing( moderateID,  false , true) == true) {
    System.out.println("Moderate rejection, send rejection message  successful! moderateID "+ moderateID);
}
else {
    System.out.println("Moderate rejection, send rejection message   FAILED! "+ moderateID);
}

}

    /**
     * Copies thirteen fields one by one; list name, dates and moderation flags are not copied
     * here, and the caller sets them afterwards.
     */
    private static  MailingStruct createMailingFromSimple(SimpleMailingStruct simpleMail) throws Exception {
    MailingStruct mMailing = new MailingStruct();

        mMailing.setSubject(simpleMail.getSubject());
        mMailing.setIsHtmlSectionEncoded(simpleMail.getIsHtmlSectionEncoded());
        mMailing.setHtmlSectionEncoding(simpleMail.getHtmlSectionEncoding());
        mMailing.setHtmlMessage(simpleMail.getHtmlMessage());
        mMailing.setTo(simpleMail.getTo());
        mMailing.setCharSetID(simpleMail.getCharSetID());
        mMailing.setIsTextSectionEncoded(simpleMail.getIsTextSectionEncoded());
        mMailing.setTextSectionEncoding(simpleMail.getTextSectionEncoding());
        mMailing.setTitle(simpleMail.getTitle());
        mMailing.setTextMessage(simpleMail.getTextMessage());
        mMailing.setAttachments(simpleMail.getAttachments());
        mMailing.setFrom(simpleMail.getFrom());
        mMailing.setAdditionalHeaders(simpleMail.getAdditionalHeaders());
    return mMailing;
    }

}
