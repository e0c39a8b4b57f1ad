/*
 * A name/value pair of strings, which the stub uses for table rows in sqlInsert and sqlUpdate and
 * for member demographics.
 */
package telvovel;

public class KeyValueType implements java.io.Serializable {
    private String name;
    private String value;

    public KeyValueType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
