/*
 * Reads and writes one float field by reflection, found by name on the given class and made
 * accessible once in the constructor. Failures on either access are swallowed.
 */
package o;

import java.lang.reflect.Field;

public class FloatFieldMirror {
    private Field targetField;

    /**
     * Only the name of field is used, so this throws NoSuchFieldException when cls itself does not
     * declare a field of that name.
     */
    public FloatFieldMirror(Class cls, Field field) throws NoSuchFieldException {
        this.targetField = cls.getDeclaredField(field.getName());
        this.targetField.setAccessible(true);
    }

    public float get(Object obj) {
        try {
            return this.targetField.getFloat(obj);
        } catch (Exception ignored) {
            // Any access failure, such as a receiver of the wrong class, reads as 0.0f.
            return 0.0f;
        }
    }

    public void set(Object obj, float f) {
        try {
            this.targetField.setFloat(obj, f);
        } catch (Exception ignored) {
        }
    }
}
