package app.picture2;

import app.ralrevel.ui.RalreVelActionLambda;
import app.sync4.ItemRepository;
import app.sync4.ItemScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambda; {@link #classId} selects which variant is drawn. */
public final class ShareImageScreenLambda implements Function2 {
    /**
     * Selects one of two variants. They differ in the key and the RalreVelActionLambda index passed
     * to j3.k.d, and in the flag value passed to ItemScaffold.show.
     */
    public final int classId;
    public final ItemRepository context;

    public ShareImageScreenLambda(ItemRepository itemRepository, int i) {
        this.classId = i;
        this.context = itemRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of changed and whether its low two bits equal 2 decide whether content is
                // emitted. Otherwise the composer's U() is called in place of drawing.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemScaffold.show(itemRepository, null, j3.k.d(83314996, new RalreVelActionLambda(itemRepository, 1), composer), composer, 384, 2);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                b3.v_2 composer2 = (b3.v_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    ItemRepository itemRepository2 = this.context;
                    // Uses flag 390 where the other variant uses 384, and RalreVelActionLambda
                    // index 0 where the other uses 1.
                    ItemScaffold.show(itemRepository2, null, j3.k.d(-1792785446, new RalreVelActionLambda(itemRepository2, 0), composer2), composer2, 390, 2);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
