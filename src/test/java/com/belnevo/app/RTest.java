/*
 * Checks by reflection that each nested class of R holds int ids whose upper 16 bits form one
 * prefix per class, that no id appears twice across all classes, and that no two classes share a
 * prefix.
 */
package com.belnevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws Exception {
        Set<Integer> prefixes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typePrefixes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Reading with a null receiver only works for static fields; for example,
                // 0x7f020001 yields the prefix 0x7f02.
                int id = field.getInt(null);
                typePrefixes.add(id >>> 16);
                assertTrue("id repeats: " + field.getName(), ids.add(id));
            }
            String name = type.getSimpleName();
            assertEquals("prefixes of " + name, 1, typePrefixes.size());
            int prefix = typePrefixes.iterator().next();
            // The prefix's high byte must be 0x7f, so 0x7f02 passes.
            assertEquals(name, 0x7f, prefix >>> 8);
            assertTrue("prefix shared: " + name, prefixes.add(prefix));
        }
    }
}
