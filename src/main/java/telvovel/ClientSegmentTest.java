/*
 * Fetches the segments of list1 through lm.selectSegments and prints six fields of each one,
 * followed by a blank line.
 */
package telvovel;

public class ClientSegmentTest extends Client
{

  public static void  runTests() throws Exception {

    System.out.println("=======================  SEGMENT TESTS ===============================");

    selectSegment();

  }

  private static void selectSegment() throws Exception
  {
    System.out.println("\nselectSegment "); 
    String[] sqlwhere = new String[1];
    // Each array entry is one condition, and here only the list name is filtered.
    sqlwhere[0] = "ListName = list1";

    SegmentStruct[] segments = lm.selectSegments(sqlwhere);
    // The count line prints even when it is zero, and in that case the loop prints nothing.
    System.out.println("Got " + segments.length + " segment:");

    for (int i=0;i<segments.length;i++) {
      System.out.println("SegmentID:      " + segments[i].getSegmentID());
      System.out.println("SegmentName:    " + segments[i].getSegmentName());
      System.out.println("Description:    " + segments[i].getDescription());
      System.out.println("SegmentType:    " + segments[i].getSegmentType());	
      System.out.println("ListName:       " + segments[i].getListName());
      System.out.println("NumTestRecords: " + segments[i].getNumTestRecords());
      System.out.println(""); 
    }

  }

}
