/*
 * Holds one fixed String and reports it as the STRING value type.
 */
package mod.refined.setting.type;

public class TextValue implements Value {
    private final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return value;
    }

    @Override
    public ValueType type() {
        return ValueType.STRING;
    }
}
