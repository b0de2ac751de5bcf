/*
 * Holds one fixed Integer and reports it as the INTEGER value type.
 */
package mod.refined.setting.type;

public class IntValue implements Value {
    private final Integer value;

    public IntValue(Integer value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }

    @Override
    public ValueType type() {
        return ValueType.INTEGER;
    }
}
