/*
 * Loads a list of chat lines from a bundled JSON resource once, when the class initializes, and
 * returns one at random on request. The static block fills MESSAGES before getRandom can first
 * run.
 */
package jaltaza.difficultyoverhaul.Data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DeathMessages {

    private static final List<String> MESSAGES = new ArrayList<>();
    private static final Random RANDOM = new Random();

    static {
        // Any failure falls to the catch and adds one fallback line, so the list is not left
        // empty. That includes a missing resource, where the null stream makes the reader
        // constructor throw, and a missing messages array.
        try (InputStream stream = DeathMessages.class
                    .getResourceAsStream("/data/difficultyoverhaul/death_messages.json")) {
            JsonObject json = JsonParser.parseReader(
                    new InputStreamReader(stream)).getAsJsonObject();

            JsonArray array = json.getAsJsonArray("messages");
            array.forEach(e -> MESSAGES.add(e.getAsString()));

        } catch (Exception e) {
            MESSAGES.add("Du bist gestorben!");
        }
    }

    /**
     * nextInt(size) returns 0 to size-1, so with three messages each index is picked with a
     * one-in-three chance.
     */
    public static String getRandom() {
        return MESSAGES.get(RANDOM.nextInt(MESSAGES.size()));
    }
}
