/*
 * Stand-in for the mailing-list server, which cannot be had here: the JDBC helpers of its
 * in-memory H2 database, made at start from lmapi.sql. Kept apart from LmApi because Axis reads
 * the service class's bytecode for parameter names and cannot read lambdas.
 */
package standin;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis.AxisFault;

import telvovel.KeyValueType;

/**
 * Wraps one static JDBC connection, which open must set before any other call. Every statement
 * goes through run, which binds the values in order and, through guard, rethrows any exception
 * other than an AxisFault as an AxisFault with its message. rows puts the column labels in row 0,
 * so one, column and beans read data from index 1. beans matches labels to bean properties
 * ignoring case, converting each value, with a static fromValue(String) as the last resort. where
 * joins the criteria with AND, casting each bound value to the type of the first column of that
 * name in the PUBLIC schema.
 */
class Db {
    private static final Pattern CRITERION =
        Pattern.compile("\\s*(\\w+)\\s*(<>|<=|>=|=|<|>|(?i:not like|like))\\s*(.*?)\\s*");
    private static Connection db;

    interface Work<T> {
        T run() throws Exception;
    }

    interface Statement<T> {
        T run(PreparedStatement statement) throws Exception;
    }

    static void open() throws Exception {
        db = DriverManager.getConnection("jdbc:h2:mem:lmapi;DATABASE_TO_UPPER=FALSE;"
            + "CASE_INSENSITIVE_IDENTIFIERS=TRUE;INIT=RUNSCRIPT FROM 'classpath:standin/lmapi.sql'");
    }

    static void signIn(String name, String password) throws AxisFault {
        if (one("select Email from admins where Name = ? and Password = ?", name, password) == null) {
            throw new AxisFault("Login failed: wrong user name or password");
        }
    }

    /** Runs work, turning what it throws into a fault whose message the client prints. */
    private static <T> T guard(Work<T> work) throws AxisFault {
        try {
            return work.run();
        } catch (AxisFault e) {
            throw e;
        } catch (Exception e) {
            throw new AxisFault(e.getMessage());
        }
    }

    private static <T> T run(String sql, Object[] values, Statement<T> work) throws AxisFault {
        return guard(() -> {
            try (PreparedStatement statement = db.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS)) {
                for (int i = 0; i < values.length; i++) {
                    statement.setObject(i + 1, values[i]);
                }
                return work.run(statement);
            }
        });
    }

    static int update(String sql, Object... values) throws AxisFault {
        return run(sql, values, statement -> statement.executeUpdate());
    }

    /** Answers the new row's key. */
    static int insert(String sql, Object... values) throws AxisFault {
        return run(sql, values, statement -> {
            statement.executeUpdate();
            ResultSet keys = statement.getGeneratedKeys();
            keys.next();
            return keys.getInt(1);
        });
    }

    /** Row 0 holds the column names, the rows follow. */
    static List<Object[]> rows(String sql, Object... values) throws AxisFault {
        return run(sql, values, statement -> {
            ResultSet result = statement.executeQuery();
            int columns = result.getMetaData().getColumnCount();
            List<Object[]> rows = new ArrayList<>();
            Object[] row = new Object[columns];
            for (int c = 0; c < columns; c++) {
                row[c] = result.getMetaData().getColumnLabel(c + 1);
            }
            rows.add(row);
            while (result.next()) {
                row = new Object[columns];
                for (int c = 0; c < columns; c++) {
                    row[c] = result.getObject(c + 1);
                }
                rows.add(row);
            }
            return rows;
        });
    }

    /** The first column of the first row, or null when there is no row. */
    static Object one(String sql, Object... values) throws AxisFault {
        List<Object[]> rows = rows(sql, values);
        return rows.size() > 1 ? rows.get(1)[0] : null;
    }

    static String[] column(String sql, Object... values) throws AxisFault {
        List<Object[]> rows = rows(sql, values);
        String[] column = new String[rows.size() - 1];
        for (int r = 1; r < rows.size(); r++) {
            column[r - 1] = (String) rows.get(r)[0];
        }
        return column;
    }

    /** Fills one bean a row, each property from the column of the same name. */
    @SuppressWarnings("unchecked")
    static <T> T[] beans(Class<T> type, List<Object[]> rows) throws AxisFault {
        return guard(() -> {
            T[] beans = (T[]) java.lang.reflect.Array.newInstance(type, rows.size() - 1);
            PropertyDescriptor[] properties = Introspector.getBeanInfo(type).getPropertyDescriptors();
            for (int r = 1; r < rows.size(); r++) {
                beans[r - 1] = type.newInstance();
                for (int c = 0; c < rows.get(0).length; c++) {
                    for (PropertyDescriptor property : properties) {
                        if (property.getName().equalsIgnoreCase((String) rows.get(0)[c]) && property.getWriteMethod() != null) {
                            property.getWriteMethod().invoke(beans[r - 1], convert(rows.get(r)[c], property.getPropertyType()));
                        }
                    }
                }
            }
            return beans;
        });
    }

    private static Object convert(Object value, Class<?> type) throws Exception {
        if (value == null || type.isInstance(value)) {
            return value;
        } else if (type == String.class) {
            return value.toString();
        } else if (type == String[].class) {
            return value.toString().split(",");
        } else if (type == Calendar.class) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((java.util.Date) value);
            return calendar;
        }
        return type.getMethod("fromValue", String.class).invoke(null, value.toString());
    }

    static String text(Object value) {
        return value == null ? null : value.toString();
    }

    /** Criteria such as "ListName = list1" joined with AND; each value is bound as a parameter. */
    static String where(String[] criteria, List<Object> values) throws AxisFault {
        String sql = "";
        for (String criterion : criteria) {
            Matcher matcher = CRITERION.matcher(criterion);
            if (!matcher.matches()) {
                throw new AxisFault("Bad criterion: " + criterion);
            }
            // Bound as the column's own type: H2 cannot compare a BOOLEAN column with text.
            Object type = one("select DATA_TYPE from INFORMATION_SCHEMA.COLUMNS where lower(COLUMN_NAME) = lower(?)"
                + " and TABLE_SCHEMA = 'PUBLIC'", matcher.group(1));
            sql += (sql.isEmpty() ? " where " : " and ") + matcher.group(1) + " " + matcher.group(2)
                + (type == null ? " ?" : " cast(? as " + type + ")");
            values.add(matcher.group(3));
        }
        return sql;
    }

    static List<Object[]> select(String sql, String[] criteria) throws AxisFault {
        List<Object> values = new ArrayList<>();
        sql += where(criteria, values);
        return rows(sql, values.toArray());
    }

    static String assignments(KeyValueType[] row, List<Object> values) {
        String sql = "";
        for (KeyValueType pair : row) {
            sql += (sql.isEmpty() ? "" : ", ") + pair.getName() + " = ?";
            values.add(pair.getValue());
        }
        return sql;
    }
}
