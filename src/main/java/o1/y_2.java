package o1;

import kotlin.jvm.functions.Function0;

/** The layout node's constructor (ComposeUiNode.Constructor) under the shrunk type the Java declares it as. */
public interface y_2 extends Function0 {
}
