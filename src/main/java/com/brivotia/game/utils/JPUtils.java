/*
 * Reads fields from a push message whose fields are separated by "@#".
 */
package com.brivotia.game.utils;

public class JPUtils {

    // Sample push message, fields separated by "@#"
    public static final String JP_MESSAGE = "Uektwg8mgf@#33511548@#http://pic.game.example/test/images/user/portrait/default_user_in.png@#3@#0@#2@#100020@#1017@#userektwg8mgj@#1@#Uektwg8mgf@#userektwg8mgj@#2";

    public static String getRoomID(String message) {
        String[] split = message.split("@#");
        // Returns the seventh field; a message with fewer fields throws
        // ArrayIndexOutOfBoundsException.
        return split[6];
    }

    public static int getType(String message) {
        String[] split = message.split("@#");
        // Parses the sixth field and adds one, so "2" gives 3; a non-numeric field throws
        // NumberFormatException.
        return Integer.parseInt(split[5]) + 1;
    }

}
