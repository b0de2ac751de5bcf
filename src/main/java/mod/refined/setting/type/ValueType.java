/*
 * The value kinds Settings can store, plus shared true and false BoolValue constants.
 */
package mod.refined.setting.type;

public enum ValueType {
    BOOLEAN,
    STRING,
    INTEGER,
    FLOAT,
    LIST;

    public static final BoolValue TRUE = new BoolValue(true);
    public static final BoolValue FALSE = new BoolValue(false);
}
