/*
 * A group setting's default: an ordered list of child properties stored under one JSON object,
 * reported as the LIST type.
 */
package mod.refined.setting.type;

import java.util.ArrayList;

import mod.refined.setting.Property;

public class GroupValue implements Value {
    private final ArrayList<Property> list = new ArrayList<>();

    @Override
    public Object value() {
        return list;
    }

    @Override
    public ValueType type() {
        return ValueType.LIST;
    }

    /**
     * Linear scan that returns the first child whose key is equal, or null; Settings.get treats
     * null as an undeclared key.
     */
    public Property get(String key) {
        for (Property property : list) {
            if (property.key().equals(key)) {
                return property;
            }
        }

        return null;
    }

    /**
     * Rejects LIST children so groups stay one level deep, which Settings.add and repair depend
     * on. It returns this, so calls can be chained.
     */
    public GroupValue put(Property property) {
        if (property.value().type() == ValueType.LIST) {
            throw new IllegalArgumentException("Nested lists are not supported");
        }

        list.add(property);
        return this;
    }
}
