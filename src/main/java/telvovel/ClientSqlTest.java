/*
 * Exercises row-level calls on the lyrWebDocs table in a fixed order: insert a row, update it,
 * select the whole table, then delete the row. The static newID carries the inserted row's ID from
 * sqlInsert into the where clauses of sqlUpdate and sqlDelete, so those must run after it. If
 * sqlInsert never sets it, newID stays 0.
 */
package telvovel;

/**
 * This is a test client used to call the LM SOAPI interfaces.
 */

public class ClientSqlTest extends Client
{
  static int newID;
  public static void  runTests() throws Exception {

    System.out.println("=======================  SQL TESTS ===============================");

    sqlInsert();
    sqlUpdate();
    sqlSelect();
    sqlDelete();


  }

  private static void sqlInsert() throws Exception
  {
    System.out.println("\nsqlInsert "); 
    // Each entry is a column name and its value as a string, the numeric WebDocTypeID included.
    // The slots start null and are filled with new objects before use.
    KeyValueType[] sqlinsrow = new KeyValueType[4];
    for (int i=0;i<sqlinsrow.length;i++)  sqlinsrow[i]= new KeyValueType();
    sqlinsrow[0].setName("Title");sqlinsrow[0].setValue("New Document");
    sqlinsrow[1].setName("Descript");sqlinsrow[1].setValue("Value => 'This is a test HTML doc created by soap.");
    sqlinsrow[2].setName("Body");sqlinsrow[2].setValue("<html><body><h1>This is a test</h1><b>Foo meets the bar</b></body></html>");
    sqlinsrow[3].setName("WebDocTypeID");sqlinsrow[3].setValue("3");

    newID = lm.sqlInsert("lyrWebDocs",sqlinsrow,true);

    System.out.println("Created new lyrWebDoc ID:  " + newID); 

  }

  private static void sqlUpdate() throws Exception
  {
    System.out.println("\nsqlUpdate "); 
    KeyValueType[] sqlupdtrow = new KeyValueType[3];
    for (int i=0;i<sqlupdtrow.length;i++) {
      sqlupdtrow[i]= new KeyValueType();
    }
    sqlupdtrow[0].setName("Title");sqlupdtrow[0].setValue("Updated Title for you!");
    sqlupdtrow[1].setName("IsTemplate");sqlupdtrow[1].setValue("T");
    sqlupdtrow[2].setName("IsReadonly");sqlupdtrow[2].setValue("T");

    // For example, a newID of 42 yields the clause WebDocID = 42.
    String whereClause = "WebDocID = " +  newID;
    if (lm.sqlUpdate("lyrWebDocs",sqlupdtrow,whereClause)) {
			    System.out.println("lyrWebDocs Updated successfully"); 
    } else {
			    System.out.println("lyrWebDocs UPDATE FAILED!!"); 
    }

  }

  private static void sqlSelect() throws Exception
  {
    System.out.println("\nsqlSelect "); 
    String  myQuery = "Select * from lyrWebDocs";
    String[][] valueRows = lm.sqlSelect(myQuery);
    String s = "";
    for (int i=0;i<valueRows.length;i++) {
      // The dashed separator is printed only above the rows at index 0 and 1.
      if (i < 2) System.out.println("-------------------------------------------------------------------------");
      s="";
      for (int j=0;j<valueRows[i].length;j++) {
        // A null cell adds nothing, not even a tab, so the later values in that row shift left one
        // column.
        if (valueRows[i][j]==null) {
        } else if (valueRows[i][j].length() > 5)
          s += valueRows[i][j].substring(0,5) + "...\t";
        else		 	
          s += valueRows[i][j] + "\t";							 
      }
      System.out.println(s);
    }

  }

  private static void sqlDelete() throws Exception
  {
    System.out.println("\nsqlDelete "); 

    String whereClause = "WebDocID = " +  newID;
    if (lm.sqlDelete("lyrWebDocs",whereClause)) {
         System.out.println("lyrWebDocs Deleted successfully"); 
    } else {
         System.out.println("lyrWebDocs DELETE FAILED!!"); 
    }
  }

}
