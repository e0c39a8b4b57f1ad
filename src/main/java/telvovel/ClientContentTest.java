/*
 * Content test group: queries the server through the shared stub for content matching two text
 * criteria and prints details of the first few matches.
 */
package telvovel;

public  class ClientContentTest extends Client {

    public ClientContentTest() {
    }

    static public void runTests() throws Exception {
        System.out.println("=======================  CONTENT TESTS ===============================");
        selectContent();
    }


    private static void selectContent() throws Exception
    {
        System.out.println("\nselectContent ");
    //Select content using text criteria
    String[] criteria = new String[] {"IsTemplate = 1","Title like %sample%"};
    ContentStruct[] selectedContent = lm.selectContent(criteria);
    System.out.println("Got " +selectedContent.length + " content:");
    // The bound i <= 5 prints at most six items, indices 0 through 5, while the count line above
    // still reports the full result length.
    for (int i=0;i < selectedContent.length && i <= 5;i++) {
        System.out.println("HeaderTo:   " + selectedContent[i].getHeaderTo());
        System.out.println("IsTemplate: " +selectedContent[i].getIsTemplate());
        System.out.println("DocType:    " +selectedContent[i].getDocType());
        System.out.println("ContentID:  " +selectedContent[i].getContentID());
        System.out.println("Description:" +selectedContent[i].getDescription());
        System.out.println("NativeTitle:" +selectedContent[i].getNativeTitle());
        System.out.println("HeaderFrom: " +selectedContent[i].getHeaderFrom());
        System.out.println("Title:      " +selectedContent[i].getTitle());
        System.out.println("IsReadOnly: " +selectedContent[i].getIsReadOnly());
        System.out.println("DateCreated:" +selectedContent[i].getDateCreated());
        System.out.println("");
    }
    }


}
