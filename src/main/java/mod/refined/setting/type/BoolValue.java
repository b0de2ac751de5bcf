/*
 * Holds one fixed Boolean and reports it as the BOOLEAN value type.
 */
package mod.refined.setting.type;

public class BoolValue implements Value {
    private final Boolean value;

    public BoolValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }

    @Override
    public ValueType type() {
        return ValueType.BOOLEAN;
    }
}
