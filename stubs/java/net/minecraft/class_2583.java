// Stand-in for the game's Style (class_2583): an immutable colour, underline, click event and
// hover event, each unset part taken from a parent style.
package net.minecraft;

public record class_2583(class_124 color, Boolean underlined, class_2558 clickEvent, class_2568 hoverEvent) {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null);

    public class_124 method_10973() {
        return color;
    }

    public class_2558 method_10970() {
        return clickEvent;
    }

    public class_2568 method_10969() {
        return hoverEvent;
    }

    /**
     * Any formatting, even the underline, is kept as the colour here, whereas the game's Style
     * stores null for a formatting that is not a colour.
     */
    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, underlined, clickEvent, hoverEvent);
    }

    public class_2583 method_30938(boolean underlined) {
        return new class_2583(color, underlined, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, underlined, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, underlined, clickEvent, hoverEvent);
    }

    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, underlined != null ? underlined : parent.underlined,
                clickEvent != null ? clickEvent : parent.clickEvent, hoverEvent != null ? hoverEvent : parent.hoverEvent);
    }
}
