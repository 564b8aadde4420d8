/*
 * One GameVO lives in a static field, so every caller shares its single accounts value.
 */
package com.jalvivio.module;

/**
 * The game's shared state. accounts is set by StatisticsSDKUtil and read by TTSDKVideoAdUtil.
 */
public class GameManager {
    public static GameVO vo = new GameVO();

    public static class GameVO {
        public String accounts;
    }
}
