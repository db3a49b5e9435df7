package d1;

import kotlin.jvm.functions.Function2;

/** A layout node setter (ComposeUiNode.SetCompositeKeyHash) under the shrunk type the Java declares it as. */
public interface f0_2 extends Function2 {
}
