package org.koin.android.c;

public final class b_2 {
    /**
     * Indexed by ordinal; constants left unset stay 0 and match no case.
     */
    public static final int[] $SwitchMap$org$koin$a$e$b_2 = new int[org.koin.core.logger.Level.values().length];

    static {
        $SwitchMap$org$koin$a$e$b_2[org.koin.core.logger.Level.DEBUG.ordinal()] = 1;
        $SwitchMap$org$koin$a$e$b_2[org.koin.core.logger.Level.INFO.ordinal()] = 2;
        $SwitchMap$org$koin$a$e$b_2[org.koin.core.logger.Level.ERROR.ordinal()] = 3;
    }
}
