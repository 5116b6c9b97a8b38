/*
 * Holds one shared `g0_2` key, whose default comes from `SerializerSupplier(18)`, through which
 * `ComposeLambda` supplies the content scope.
 */
package app.animation;

import androidx.compose.runtime.g0_2;

import mypage.navigation.SerializerSupplier;

public abstract class ConverterHolder {
   public static final g0_2 converter = new g0_2(new SerializerSupplier(18));
}
