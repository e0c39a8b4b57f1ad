/*
 * Type-safe enumeration of three string values, 0, 1 and 2, for Apache Axis SOAP binding. Each
 * constructor call registers its instance in the shared _table_, keyed by its value. fromValue and
 * fromString look values up there and throw IllegalArgumentException for any unknown value, null
 * included. The static getSerializer, getDeserializer and getTypeDesc methods supply Axis enum
 * serializers and the XML type name for this class.
 */
package telvovel;

public class ConfirmUnsubEnum implements java.io.Serializable {
    private String _value_;
    /**
     * This must be declared before the constants below. Static fields initialise in text order, so
     * if it came later the constructors would call put on null.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    protected ConfirmUnsubEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _value1 = "0";
    public static final String _value2 = "1";
    public static final String _value3 = "2";
    public static final ConfirmUnsubEnum value1 = new ConfirmUnsubEnum(_value1);
    public static final ConfirmUnsubEnum value2 = new ConfirmUnsubEnum(_value2);
    public static final ConfirmUnsubEnum value3 = new ConfirmUnsubEnum(_value3);
    public String getValue() { return _value_;}
    public static ConfirmUnsubEnum fromValue(String value)
          throws IllegalArgumentException {
        ConfirmUnsubEnum enumeration = (ConfirmUnsubEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static ConfirmUnsubEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison works because readResolve swaps each deserialised copy for the
     * registered instance with the same value.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * A value in the stream that is not in _table_ fails here with IllegalArgumentException.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ConfirmUnsubEnum.class);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://tempuri.org/ns1.xsd", "ConfirmUnsubEnum"));
    }
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
