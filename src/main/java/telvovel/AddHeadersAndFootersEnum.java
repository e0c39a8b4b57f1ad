/*
 * Models a fixed set of three string codes as singleton objects, in the typesafe-enum style Apache
 * Axis uses for SOAP enumerations. Each constant's constructor registers it in a shared static
 * map. fromValue looks codes up in that map, and readResolve routes deserialized copies back
 * through it so identity-based equals keeps working. The static serializer, deserializer and
 * type-description hooks let Axis marshal the values as an XML enumeration.
 */
package telvovel;

public class AddHeadersAndFootersEnum implements java.io.Serializable {
    private String _value_;
    /**
     * Must be declared before the constants below: static fields initialise in source order, so
     * the constructors need this map to exist already.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected AddHeadersAndFootersEnum(String value) {
        _value_ = value;
        // A second instance built with the same code replaces the earlier map entry, so fromValue
        // then returns the newer one.
        _table_.put(_value_,this);
    }

    public static final String _N = "N";
    public static final String _A = "A";
    public static final String _I = "I";
    public static final AddHeadersAndFootersEnum N = new AddHeadersAndFootersEnum(_N);
    public static final AddHeadersAndFootersEnum A = new AddHeadersAndFootersEnum(_A);
    public static final AddHeadersAndFootersEnum I = new AddHeadersAndFootersEnum(_I);
    public String getValue() { return _value_;}
    /**
     * Exact, case-sensitive lookup: "N" returns the N constant, while "n" or any code never
     * registered throws IllegalArgumentException instead of returning null.
     */
    public static AddHeadersAndFootersEnum fromValue(String value)
          throws IllegalArgumentException {
        AddHeadersAndFootersEnum enumeration = (AddHeadersAndFootersEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static AddHeadersAndFootersEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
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
        new org.apache.axis.description.TypeDesc(AddHeadersAndFootersEnum.class);
    static {
        typeDesc.setXmlType(
            new javax.xml.namespace.QName("http://tempuri.org/ns1.xsd", "AddHeadersAndFootersEnum"));
    }
}
