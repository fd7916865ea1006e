/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.brivotia.game.module.room.cloud.ws;

public final class PeerConnectionManager$2$$ExternalSyntheticBackport0 {
}
