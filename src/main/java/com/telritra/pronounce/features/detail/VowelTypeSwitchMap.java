/*
 * Builds a lookup table from each VowelType constant's ordinal to a fixed case number from 1 to 6,
 * so a branch on VowelType can use numbers that stay the same if the enum's declaration order
 * changes.
 */
package com.telritra.pronounce.features.detail;

import com.telritra.pronounce.data.entities.VowelType;

public final class VowelTypeSwitchMap {
    /**
     * Sized to the enum's constant count; any slot the static block does not set stays 0.
     */
    public static final int[] $SwitchMap$com$luc$pronounce$data$entities$VowelType = new int[VowelType.values().length];

    static {
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.SHORT_VOWEL.ordinal()] = 1;
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.LONG_VOWEL.ordinal()] = 2;
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.DIPHTHONG.ordinal()] = 3;
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.VOICELESS_CONSONANT.ordinal()] = 4;
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.VOICED_CONSONANT.ordinal()] = 5;
        $SwitchMap$com$luc$pronounce$data$entities$VowelType[VowelType.OTHER_CONSONANT.ordinal()] = 6;
    }
}
