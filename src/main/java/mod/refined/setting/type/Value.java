/*
 * A setting default: the stored object and the type that selects its JSON form.
 */
package mod.refined.setting.type;

public interface Value {
    Object value();

    ValueType type();
}
