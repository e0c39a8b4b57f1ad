/*
 * Checks rules that need no server. It checks the text Client.formatDate builds, and for each
 * enumeration class it checks that a code gives one shared instance that survives Java
 * serialization, that other spellings are refused, and that Axis gets enum serializers.
 */
package telvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.GregorianCalendar;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.ser.EnumDeserializer;
import org.apache.axis.encoding.ser.EnumSerializer;
import org.junit.Test;

public class RulesTest {
    /**
     * Each class listed needs a static String code field, the static fromString, fromValue,
     * getSerializer and getDeserializer, and getValue.
     */
    private static final Class<?>[] ENUMS = {AddHeadersAndFootersEnum.class, BanLogicEnum.class,
        ConfirmUnsubEnum.class, ListTypeEnum.class, MemberKindEnum.class, MemberStatusEnum.class,
        MessageTypeEnum.class, RecencyOperatorEnum.class};

    @Test
    public void formatDateNeitherPadsNorCountsMonthsFromZero() throws Exception {
        // Month 0 is January in GregorianCalendar, so these fields must print as 2005-1-3 9:5:7,
        // with no field padded to two digits.
        assertEquals("2005-1-3 9:5:7", Client.formatDate(new GregorianCalendar(2005, 0, 3, 9, 5, 7)));
    }

    /** Only a registered code, exactly as written, gives the shared instance, as Axis asks for it. */
    @Test
    public void enumsKeepOneInstanceACode() throws Exception {
        for (Class<?> type : ENUMS) {
            String code = null;
            for (Field field : type.getDeclaredFields()) {
                // The first static String field that reflection lists serves as the code; a class
                // with none leaves code null and fails by the case flip below.
                if (code == null && field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                    code = (String) field.get(null);
                }
            }
            Object constant = type.getMethod("fromString", String.class).invoke(null, code);
            assertEquals(code, type.getMethod("getValue").invoke(constant));

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(constant);
            // The object read back must be the very constant, not an equal copy.
            assertSame(constant, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());

            String otherCase = code.toLowerCase().equals(code) ? code.toUpperCase() : code.toLowerCase();
            // When flipping case changes nothing, as for a code without letters, "x" takes its
            // place; null must be refused too.
            for (String wrong : new String[] {otherCase.equals(code) ? "x" : otherCase, "x", null}) {
                try {
                    type.getMethod("fromValue", String.class).invoke(null, wrong);
                    fail(type.getSimpleName() + " took " + wrong);
                } catch (InvocationTargetException e) {
                    assertTrue(e.getCause() instanceof IllegalArgumentException);
                }
            }

            QName xmlType = new QName("http://tempuri.org/ns1.xsd", type.getSimpleName());
            Class<?>[] hook = {String.class, Class.class, QName.class};
            assertTrue(type.getMethod("getSerializer", hook).invoke(null, "Axis SAX", type, xmlType) instanceof EnumSerializer);
            assertTrue(type.getMethod("getDeserializer", hook).invoke(null, "Axis SAX", type, xmlType) instanceof EnumDeserializer);
        }
    }
}
