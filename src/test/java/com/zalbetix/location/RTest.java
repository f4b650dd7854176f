/*
 * Reflects over R's public nested classes and asserts that every public field value is unique
 * overall, has top byte 0x7f, and shares its second byte only with fields of its own class.
 */
package com.zalbetix.location;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsUniqueInTheAppPackageWithOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field.getName(), ids.add(id));
                assertTrue(field.getName(), id >>> 24 == 0x7f);
                // The shift binds tighter than the mask, so 0x7f0a0003 gives 0x0a.
                own.add(id >>> 16 & 0xff);
            }
            // addAll returns false if another class already claimed this byte.
            assertTrue(type.getName(), own.size() == 1 && types.addAll(own));
        }
    }
}
