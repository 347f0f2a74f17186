package o;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class PeriodicAdvertisingParameters {
    static {
        String str = BluetoothLeUtils.ActionBar.viewModels$default;
    }

    // Collects the values of all public String fields of the given class.
    public static List<String> stringConstantsOf(Class<?> cls) {
        ArrayList<String> arrayList = new ArrayList<>();
        Field[] fields = cls.getFields();
        int length = fields.length;
        int i = 0;
        while (true) {
            if ((i < length ? '$' : '+') == '+') {
                return arrayList;
            }
            Field field = fields[i];
            try {
                Object obj = field.get(null);
                if (!(obj instanceof String)) {
                    obj = null;
                }
                String str = (String) obj;
                if (str != null) {
                    arrayList.add(str);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            i++;
        }
    }
}
