package com.lorlanor.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.framework.key.IKey;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Keys of new rows: unique within a sequence, and they carry the worker they came from.
 */
class KeyGenerationTest {

    @Test
    void keysOfOneSequenceNeverRepeat() {
        Set<Long> keys = new HashSet<Long>();
        for (int i = 0; i < 20000; i++) {
            assertTrue(keys.add(IdUtil.getSequence("TEST_KEYS")));
        }
    }

    @Test
    void aKeyTellsItsDatacenterAndWorker() {
        IKey.DEFAULT.setConfig(3, 17);
        try {
            String[] parts = IKey.DEFAULT.parse(IdUtil.getSequence("TEST_PARSE")).split("\\|");
            assertEquals("3", parts[1]);
            assertEquals("17", parts[3]);
        } finally {
            IKey.DEFAULT.setConfig(0, 0);
        }
    }
}
