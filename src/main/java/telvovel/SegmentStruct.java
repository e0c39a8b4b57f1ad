/*
 * A bean for one segment as returned by selectSegments, with all six properties held as strings.
 */
package telvovel;

public class SegmentStruct implements java.io.Serializable {
    /**
     * Held as text, whereas sendMailing and scheduleMailing take the segment ID as an int;
     * converting it with Integer.parseInt throws NumberFormatException for null or non-numeric
     * input.
     */
    private String segmentID;
    private String segmentName;
    private String description;
    private String segmentType;
    private String listName;
    /**
     * A count, yet typed as a string, and no range check applies here.
     */
    private String numTestRecords;

    public SegmentStruct() {
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getNumTestRecords() {
        return numTestRecords;
    }

    public void setNumTestRecords(String numTestRecords) {
        this.numTestRecords = numTestRecords;
    }
}
