package mod.refined.core.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import mod.refined.Game;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    @BeforeEach
    void start() {
        Game.fresh();
    }

    @Test
    void listShowsEveryTweak() {
        Game.type("/refined list");
        List<String> chat = Game.chat();
        assertEquals(27, chat.size());
        assertEquals("Tweaks:", chat.get(0));
        assertEquals(" zoom off", chat.get(1));
        assertEquals(" alias off", chat.get(26));
    }
}
