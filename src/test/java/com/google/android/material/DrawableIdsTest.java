/*
 * Checks the R$drawable table: two IDs read at their expected values, and, by reflection over its
 * public fields, each ID carries 0x7f07 in its top 16 bits and a low 16-bit entry index used once.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Tests the drawable ID table as its callers use it.
 */
public class DrawableIdsTest {

    /**
     * A caller reads one inline constant and one blank final that the static block assigns.
     */
    @Test
    public void callerReadsInlineAndStaticBlockIds() {
        assertEquals(0x7f070076, R$drawable.abc_vector_test);
        assertEquals(0x7f0700aa, R$drawable.design_password_eye);
    }

    /**
     * Every public ID has the 0x7f07 package and type bytes, and no two share an entry index.
     */
    @Test
    public void everyIdIsA0x7f07DrawableWithAUniqueEntryIndex() throws IllegalAccessException {
        Set<Integer> entries = new HashSet<>();
        for (Field field : R$drawable.class.getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            // A null receiver reads the field as static.
            int id = field.getInt(null);
            // The unsigned shift keeps the top 16 bits, so 0x7f070076 gives 0x7f07.
            assertEquals(field.getName() + " is not a 0x7f07 ID", 0x7f07, id >>> 16);
            // A repeated index makes add return false; 0x7f070076 gives index 0x0076.
            assertTrue(field.getName() + " reuses an entry index", entries.add(id & 0xffff));
        }
    }
}
