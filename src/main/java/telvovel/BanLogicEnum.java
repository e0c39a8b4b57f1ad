/*
 * Applies the same typesafe-enum pattern to the three string codes "A", "C" and "R". Each constant
 * registers itself in a static map at class initialisation, and fromValue and fromString resolve
 * codes through that map. readResolve swaps deserialized objects for the registered singletons,
 * and Axis gets enum serializers and the XML type description through the static hooks.
 */
package telvovel;

public class BanLogicEnum implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected BanLogicEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _A = "A";
    public static final String _C = "C";
    public static final String _R = "R";
    public static final BanLogicEnum A = new BanLogicEnum(_A);
    public static final BanLogicEnum C = new BanLogicEnum(_C);
    public static final BanLogicEnum R = new BanLogicEnum(_R);
    public String getValue() { return _value_;}
    public static BanLogicEnum fromValue(String value)
          throws IllegalArgumentException {
        BanLogicEnum enumeration = (BanLogicEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static BanLogicEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    /**
     * Equality is identity, which holds across serialization only because readResolve returns the
     * registered instance; hashCode uses the code string, so equal objects still hash alike.
     */
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    /**
     * mechType is ignored; the deserializer is built only from the Java class and XML type that
     * Axis passes in.
     */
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
    /**
     * Declared after the constants, so it is created once they exist; the static block then
     * attaches the XML type name.
     */
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(BanLogicEnum.class);
    static {
        typeDesc.setXmlType(
            new javax.xml.namespace.QName("http://tempuri.org/ns1.xsd", "BanLogicEnum"));
    }
}
