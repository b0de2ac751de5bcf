// Stand-in for the game's Window (class_1041): nothing is shown; it keeps and prints its title.
package net.minecraft;

public class class_1041 {
    private String title = "";

    public void method_24286(String title) {
        if (!title.equals(this.title)) {
            this.title = title;
            System.out.println("[title] " + title);
        }
    }

    public String method_24287() {
        return title;
    }

    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
