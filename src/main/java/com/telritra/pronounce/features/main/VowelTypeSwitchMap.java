/*
 * Maps each VowelType ordinal to a fixed case number from 1 to 6, filled once when the class
 * loads, so branching on a VowelType can rely on stable numbers rather than raw ordinals.
 */
package com.telritra.pronounce.features.main;

import com.telritra.pronounce.data.entities.VowelType;

public final class VowelTypeSwitchMap {
    /**
     * One slot per enum constant; a constant missing from the static block reads as 0.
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
