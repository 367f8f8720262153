// Stand-in for Minecraft's annotation: return values of the annotated package are non-null.
package net.minecraft;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
public @interface MethodsReturnNonnullByDefault {
}
