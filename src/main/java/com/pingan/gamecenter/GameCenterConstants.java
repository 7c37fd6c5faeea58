/*
 * Holds the action string of the game center's broadcast intents.
 */
package com.pingan.gamecenter;

public class GameCenterConstants {
    public static final String BROADCAST_ACTION = "com.pingan.gamecenter.BROADCAST_ACTION";
}
