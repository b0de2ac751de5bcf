/*
 * Pairs a final key with a final Value; the one-argument constructor supplies ValueType.TRUE,
 * which Setting uses for every option written without a value.
 */
package mod.refined.setting;

import mod.refined.setting.type.Value;
import mod.refined.setting.type.ValueType;

public class Property {

    private final String key;
    private final Value value;

    public Property(String key, Value value) {
        this.key = key;
        this.value = value;
    }

    public Property(String key) {
        this.key = key;
        this.value = ValueType.TRUE;
    }

    public String key() {
        return key;
    }

    public Value value() {
        return value;
    }
}
