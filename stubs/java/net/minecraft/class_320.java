// Stand-in for the game's Session (class_320): the signed-in player's name.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public record class_320(String username) {
    public String method_1676() {
        return username;
    }

    public GameProfile method_1677() {
        return new GameProfile(UUID.nameUUIDFromBytes(username.getBytes()), username);
    }
}
