/*
 * Holds a user's id, name, level and effect level for a room animation.
 */
package com.brivotia.game.module.arcadegame.bean;

public class RoomAnimBean {
    public String userId;
    public int userEffectLevel;
    public String userName;
    public int userLevel;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RoomAnimBean) {
            RoomAnimBean val = (RoomAnimBean) obj;
            // Equality uses userId only, so two beans with the same id but different levels are
            // equal; two null ids are also equal.
            return userId == null ? val.userId == null : userId.equals(val.userId);
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Matches equals: null id hashes to 0.
        return userId == null ? 0 : userId.hashCode();
    }
}
