// Stand-in for androidx.core ViewCompat's private reflection cache, which R8 inlined into AppUtils
// as a read.
package viewcompat;

import java.lang.reflect.Field;

public final class ViewAccess {

    public static Field cachedField;
}
