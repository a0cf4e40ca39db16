package com.lorlanor.common.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Keys of new rows never repeat, within one sequence or across sequences.
 */
class KeyGenerationTest {

    @Test
    void keysNeverRepeatAcrossSequences() {
        Set<Long> keys = new HashSet<Long>();
        for (int i = 0; i < 20000; i++) {
            assertTrue(keys.add(IdUtil.getSequence("TEST_KEYS_A")));
            assertTrue(keys.add(IdUtil.getSequence("TEST_KEYS_B")));
        }
    }
}
