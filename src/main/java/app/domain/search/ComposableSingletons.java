/*
 * Holds ten composable lambdas that are built once, when the class is first initialized, and then
 * shared by every reader of these fields. Each one wraps a body in a RestartableLambda with its
 * own fixed integer and a false flag. Eight bodies are SingletonLambda objects, told apart only by
 * their selector, 3 through 10. The ninth body is an ItemLambda with selector 1, and the tenth is
 * the shared SearchIconLambda.
 */
package app.domain.search;

import account.SingletonLambda;
import app.runtime.RestartableLambda;
import app.webview.ItemLambda;

public abstract class ComposableSingletons {
    public static final RestartableLambda lambda1;
    public static final RestartableLambda lambda2;
    public static final RestartableLambda lambda3;
    public static final RestartableLambda lambda4;
    public static final RestartableLambda lambda5;
    public static final RestartableLambda lambda6;
    public static final RestartableLambda lambda7;
    public static final RestartableLambda lambda8;
    public static final RestartableLambda lambda9;
    public static final RestartableLambda lambda10;

    static {
        // Each body is created just before its wrapper, because the wrapper takes it as its second
        // argument.
        SingletonLambda body1 = new SingletonLambda(3);
        lambda1 = new RestartableLambda(-565413248, body1, false);
        SingletonLambda body2 = new SingletonLambda(4);
        lambda2 = new RestartableLambda(931539049, body2, false);
        SingletonLambda body3 = new SingletonLambda(5);
        lambda3 = new RestartableLambda(-752899447, body3, false);
        SingletonLambda body4 = new SingletonLambda(6);
        lambda4 = new RestartableLambda(343065410, body4, false);
        SingletonLambda body5 = new SingletonLambda(7);
        lambda5 = new RestartableLambda(-128931999, body5, false);
        SingletonLambda body6 = new SingletonLambda(8);
        lambda6 = new RestartableLambda(-1072926817, body6, false);
        SingletonLambda body7 = new SingletonLambda(9);
        lambda7 = new RestartableLambda(-1544924226, body7, false);
        SingletonLambda body8 = new SingletonLambda(10);
        lambda8 = new RestartableLambda(-1380625176, body8, false);
        ItemLambda itemBody = new ItemLambda(1);
        lambda9 = new RestartableLambda(1256430287, itemBody, false);
        // This is the existing singleton, not a new object, so lambda10 draws through the same
        // instance as any other user of SearchIconLambda.INSTANCE.
        SearchIconLambda iconBody = SearchIconLambda.INSTANCE;
        lambda10 = new RestartableLambda(-100358636, iconBody, false);
    }
}
