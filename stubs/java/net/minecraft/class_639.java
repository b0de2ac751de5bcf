// Stand-in for the game's ServerAddress (class_639): "host:port", port 25565 when left out.
package net.minecraft;

public record class_639(String host, int port) {
    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? new class_639(address, 25565) : new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public String method_2952() {
        return host;
    }

    public int method_2954() {
        return port;
    }
}
