/*
 * Restricts a member-kind value to registered strings, with one shared instance for each.
 * Construction fills the static map, fromValue resolves strings through it, and readResolve
 * returns the registered instance after Java deserialization. Only "nomail" is registered here.
 * The static methods supply Axis enum serializers, and the type description names the XML type
 * MemberKindEnum in the stub's namespace.
 */
package telvovel;

public class MemberKindEnum implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected MemberKindEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _nomail = "nomail";
    public static final MemberKindEnum nomail = new MemberKindEnum(_nomail);
    public String getValue() { return _value_;}
    public static MemberKindEnum fromValue(String value)
          throws IllegalArgumentException {
        MemberKindEnum enumeration = (MemberKindEnum)
            _table_.get(value);
        // Null and unregistered strings miss the map and raise IllegalArgumentException, which
        // carries no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static MemberKindEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Identity comparison is enough because each string maps to a single instance; this relies on
     * readResolve and fromValue never creating others.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * If the value read back is not registered, this throws IllegalArgumentException from
     * fromValue.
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
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(MemberKindEnum.class);
    static {
        typeDesc.setXmlType(
            new javax.xml.namespace.QName("http://tempuri.org/ns1.xsd", "MemberKindEnum"));
    }
}
