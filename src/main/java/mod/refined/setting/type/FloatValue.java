/*
 * Holds one fixed Float and reports it as the FLOAT value type.
 */
package mod.refined.setting.type;

public class FloatValue implements Value {
    private final Float value;

    public FloatValue(Float value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }

    @Override
    public ValueType type() {
        return ValueType.FLOAT;
    }
}
