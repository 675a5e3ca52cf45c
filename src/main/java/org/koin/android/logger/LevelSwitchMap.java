/*
 * Maps each Koin logger Level's ordinal to a case number for switching on levels: DEBUG 1, INFO 2,
 * ERROR 3; any other level stays 0.
 */
package org.koin.android.logger;

public final class LevelSwitchMap {
    public static final int[] $SwitchMap$org$koin$core$logger$Level = new int[org.koin.core.logger.Level.values().length];

    static {
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.DEBUG.ordinal()] = 1;
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.INFO.ordinal()] = 2;
        $SwitchMap$org$koin$core$logger$Level[org.koin.core.logger.Level.ERROR.ordinal()] = 3;
    }
}
